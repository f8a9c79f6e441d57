/*
 * Shows a list of image URL strings, binding each one into the image view of item_danl through
 * ImageLoader, with the same holder type at every position. The holder keeps no state of its own,
 * so a recycled row shows only the URL it was last bound to.
 */
package com.fenvera.dan.ui.dan.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ItemDanlBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

public class DanAdapter extends BaseRecyclerViewAdapter<String> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuideViewHolder(parent, R.layout.item_danl);
    }


    public static class GuideViewHolder extends BaseRecyclerViewHolder<String, ItemDanlBinding> {

        GuideViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(String url, int position) {
            ImageLoader.getInstance().displayImage(itemView.getContext(), url, binding.image);
        }
    }
}
