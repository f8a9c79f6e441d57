/*
 * Shows a list of images one card each, loading each item's image and styling its card from the
 * item's gray-background flag.
 */
package com.fenvera.dan.ui.sticker.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerDetailItemList;
import com.fenvera.dan.databinding.StickerDetailItemBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class StickerDetailAdapter extends BaseRecyclerViewAdapter<StickerDetailItemList> {

    private OnRightClickListener onRightClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerDetailAdapter.ViewHolder(parent, R.layout.sticker_detail_item);
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<StickerDetailItemList, StickerDetailItemBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(StickerDetailItemList item, int position) {
            ImageLoader.getInstance().displayImage(itemView.getContext(), item.getImage(), binding.image);
            // Gray items get a light gray card with 16dp corners, and all others a white card with
            // square corners. Both the color and the radius are set on every bind, so a recycled
            // card does not keep the previous item's style.
            binding.cardView.setCardBackgroundColor(Color.parseColor(item.isGrayBackground() ? "#F5F6F5" : "#ffffff"));
            if (item.isGrayBackground()) {
                // CardView.setRadius takes pixels, so the dp value is converted first.
                binding.cardView.setRadius(DisplayUtil.dp2px(16));
            } else {
                binding.cardView.setRadius(DisplayUtil.dp2px(0));
            }
        }

    }

    public interface OnRightClickListener {
        void onClick(String url);
    }
}
