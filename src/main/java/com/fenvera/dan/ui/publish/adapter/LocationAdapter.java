/*
 * Renders location search results as RecyclerView rows by reusing the topic row layout. Each
 * holder hides that layout's badge, shows the location title and loads the location thumbnail with
 * rounded corners.
 */
package com.fenvera.dan.ui.publish.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.databinding.ItemTopicContentBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class LocationAdapter extends BaseRecyclerViewAdapter<LocationInfoBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(parent, R.layout.item_topic_content);
    }

    private class LocationViewHolder extends BaseRecyclerViewHolder<LocationInfoBean, ItemTopicContentBinding> {

        private int space8 = 0;

        public LocationViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The corner radius is converted from 8dp to pixels once per holder, so each bind
            // reuses the same value.
            this.space8 = DisplayUtil.dp2px(8);
        }

        @Override
        protected void onBindViewHolder(LocationInfoBean bean, int position) {
            // The row layout is shared with topic rows, and its badge view has no use for a
            // location, so it is always hidden.
            binding.tvNew.setVisibility(View.GONE);
            binding.tvTitle.setText(bean.getTitle());
            // The map drawable serves as both the loading and the error placeholder, and space8 is
            // passed as the corner radius in pixels.
            ImageLoader.getInstance().displayImageRounded(itemView.getContext(), bean.getThumb(), R.drawable.ic_default_map, R.drawable.ic_default_map, space8, binding.img);
        }
    }

}
