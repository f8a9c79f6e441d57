/*
 * Recycler adapter that shows LocationInfoBean places, each with a title, an address and a rounded
 * thumbnail. Taps go to one optional onAddressClickListener: a tap on the row body asks for the
 * place's detail, and a tap on the location icon asks for navigation.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.databinding.ItemLikeAddressBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class AddressAdapter extends BaseRecyclerViewAdapter<LocationInfoBean> {

    /**
     * Optional; when null, row and icon taps are ignored. It is read at click time, so setting it
     * after rows are bound still takes effect.
     */
    private onAddressClickListener onAddressClickListener;

    public void setOnAddressClickListener(AddressAdapter.onAddressClickListener onAddressClickListener) {
        this.onAddressClickListener = onAddressClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(parent, R.layout.item_like_address);
    }

    public class AddressViewHolder extends BaseRecyclerViewHolder<LocationInfoBean, ItemLikeAddressBinding> {

        /**
         * Corner radius for the thumbnail, 8dp converted to pixels once per holder.
         */
        int space8 = DisplayUtil.dp2px(8);

        public AddressViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        protected void onBindViewHolder(final LocationInfoBean locationInfoBean, int position) {
            binding.tvName.setText(locationInfoBean.getTitle());
            binding.tvAddress.setText(locationInfoBean.getAddress());
            // The map placeholder is used both while loading and when the thumbnail fails.
            ImageLoader.getInstance().displayImageRounded(itemView.getContext(), locationInfoBean.getThumb(), R.drawable.ic_default_map, R.drawable.ic_default_map, space8, binding.imgHead);
            // Listeners are set again on every bind, so a recycled holder reports the bean it
            // currently shows, captured as final in the parameter.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddressClickListener != null) {
                        onAddressClickListener.toDetail(locationInfoBean);
                    }
                }
            });
            binding.imgLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddressClickListener != null) {
                        onAddressClickListener.onNavigation(locationInfoBean);
                    }
                }
            });
        }
    }

    /**
     * Both callbacks receive the bound LocationInfoBean itself, not its position.
     */
    public interface onAddressClickListener {
        void toDetail(LocationInfoBean locationInfoBean);

        void onNavigation(LocationInfoBean locationInfoBean);
    }
}
