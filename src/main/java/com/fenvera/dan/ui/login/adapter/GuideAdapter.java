/*
 * Shows a list of guide pages, each a picture with a caption: the adapter builds one
 * GuideViewHolder per row from the item_guide layout, and the holder copies the bean's image
 * resource and description text into its bound views.
 */
package com.fenvera.dan.ui.login.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.GuideBean;
import com.fenvera.dan.databinding.ItemGuideBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;

public class GuideAdapter extends BaseRecyclerViewAdapter<GuideBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout and holder type.
        return new GuideAdapter.GuideViewHolder(parent, R.layout.item_guide);
    }

    public static class GuideViewHolder extends BaseRecyclerViewHolder<GuideBean, ItemGuideBinding> {

        GuideViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(GuideBean item, int position) {
            binding.image.setImageResource(item.getImageId());
            binding.tvDesc.setText(item.getDesc());
        }
    }
}
