/*
 * Shows the user's stickers as cards with a thumbnail, a title and a background colour taken from
 * the bean. Tapping a card logs an analytics event and opens that sticker's detail screen.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerMineBean;
import com.fenvera.dan.databinding.ItemMineStickerBinding;
import com.fenvera.dan.ui.sticker.StickerDetailActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dkshare.AnalyticsUtil;

public class MineStickerAdapter extends BaseRecyclerViewAdapter<StickerMineBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineStickerAdapter.ViewHolder(parent, R.layout.item_mine_sticker);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<StickerMineBean, ItemMineStickerBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(StickerMineBean bean, int position) {
            GlideApp.with(itemView.getContext()).load(bean.getThumb()).into(binding.image);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as null or an empty colour, so the bean's colour must be in a form it accepts.
            binding.cardView.setCardBackgroundColor(Color.parseColor(bean.getBackgroundColor()));
            binding.title.setText(bean.getTitle());
            // The analytics event is logged before navigation, using the fixed category me_other
            // and the label sticker.
            itemView.setOnClickListener(v -> {
                AnalyticsUtil.onEvent(itemView.getContext(), "me_other", "sticker");
                StickerDetailActivity
                        .openActivity(itemView.getContext(), bean.getStickerId());
            });
        }
    }
}
