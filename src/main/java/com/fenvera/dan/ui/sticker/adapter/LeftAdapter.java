/*
 * Binds the left-hand sticker category list from StickerJsonBean items. A normal item shows its
 * title, background colour and thumbnail, and the selected one is marked by a visible line and a
 * white background instead of #f5f6f5. Items with an empty id are drawn only as a white row with
 * the line shown; no text, image or click handler is set for them. A tap on a normal item's
 * content area passes its position to the listener set through setOnLeftClickListener.
 */
package com.fenvera.dan.ui.sticker.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerJsonBean;
import com.fenvera.dan.databinding.ItemHomeLeftBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;

public class LeftAdapter extends BaseRecyclerViewAdapter<StickerJsonBean> {

    private OnLeftClickListener onLeftClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_home_left);
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<StickerJsonBean, ItemHomeLeftBinding> {


        ViewHolder(ViewGroup group, int layout) {
            super(group, layout);
        }

        @Override
        protected void onBindViewHolder(StickerJsonBean item, int position) {
            // An empty or null id marks a placeholder row, and only its line and background are
            // set.
            if (TextUtils.isEmpty(item.getId())) {
                binding.line.setVisibility(View.VISIBLE);
                binding.layoutParent.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                binding.title.setText(item.getTitle());
                // getBackgroundColor must return a string that Color.parseColor accepts, such as
                // "#RRGGBB". Any other value makes parseColor throw.
                binding.cardView.setCardBackgroundColor(Color.parseColor(item.getBackgroundColor()));
                GlideApp.with(itemView.getContext()).load(item.getThumbModel().getFile()).into(binding.image);
                binding.line.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                binding.layoutParent.setBackgroundColor(item.isSelected() ? Color.parseColor("#ffffff") : Color.parseColor("#f5f6f5"));
                binding.layoutContent.setOnClickListener(v -> {
                    // With no listener registered the tap is ignored. The position sent is the one
                    // captured when this row was bound.
                    if (onLeftClickListener == null) return;
                    onLeftClickListener.onClick(position);
                });
            }

        }
    }

    public interface OnLeftClickListener {
        void onClick(int position);
    }
}
