/*
 * Shows guide images from a list of image URL strings and gives each card left and right margins
 * by its position, with 16dp at the outer ends and 8dp between neighbours.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ItemMomentDetailGuideBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class MomentGuideAdapter extends BaseRecyclerViewAdapter<String> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MomentGuideViewHolder(parent, R.layout.item_moment_detail_guide);
    }

    public class MomentGuideViewHolder extends BaseRecyclerViewHolder<String, ItemMomentDetailGuideBinding> {
        /**
         * The card layout params are fetched once per holder and edited in place on each bind, so
         * every bind has to set all four margins again for a recycled holder.
         */
        private RecyclerView.LayoutParams layoutParams;
        private int space16 = 0;
        private int space8 = 0;
        public MomentGuideViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            space16 = DisplayUtil.dp2px(16);
            // The 8dp gap is half of the converted 16dp pixel value rather than its own
            // conversion, e.g. 48px gives 24px.
            space8 = (space16 / 2);
            layoutParams = (RecyclerView.LayoutParams) binding.cardView.getLayoutParams();
        }

        @Override
        protected void onBindViewHolder(String data, int position) {
            ImageLoader.getInstance().displayImage(itemView.getContext(), data, binding.img);
            // With three items the left margins come out 16, 8, 8 and the right margins 0, 0, 16;
            // a single item gets 16dp on both sides.
            if (getItemCount() > 1) {
                if (position == 0) {
                    layoutParams.setMargins(space16, 0, 0, 0);
                } else if (position == (MomentGuideAdapter.this.data.size() - 1)) {
                    layoutParams.setMargins(space8, 0, space16, 0);
                } else {
                    layoutParams.setMargins(space8, 0, 0, 0);
                }
            } else {
                if (layoutParams != null) {
                    layoutParams.setMargins(space16, 0, space16, 0);
                }
            }

        }
    }

}
