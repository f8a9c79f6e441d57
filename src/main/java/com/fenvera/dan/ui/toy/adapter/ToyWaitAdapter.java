/*
 * Drives a single-choice grid of waiting items, each showing a thumb, title and check mark on a
 * coloured card. When an item has no stored colour (0), its thumb is loaded as a bitmap,
 * DKColorUtil derives an RGB from it, and the result is stored on the item so later binds use it
 * directly. Items with an empty id render as invisible placeholders. Tapping any row clears every
 * item's check, marks the tapped one checked and redraws the list.
 */
package com.fenvera.dan.ui.toy.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.WaitingList;
import com.fenvera.dan.databinding.ItemToyWaitBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;

public class ToyWaitAdapter extends BaseRecyclerViewAdapter<WaitingList> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_toy_wait);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<WaitingList, ItemToyWaitBinding> {

        /**
         * The item this holder last bound. The asynchronous colour callback compares against it to
         * tell whether the holder has since been recycled for another item.
         */
        private WaitingList bound;

        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(final WaitingList item, int position) {
            bound = item;
            // INVISIBLE rather than GONE keeps the cell's space, so a placeholder still occupies
            // its grid slot.
            if (TextUtils.isEmpty(item.getId())) {
                binding.check.setVisibility(View.INVISIBLE);
                binding.name.setVisibility(View.INVISIBLE);
                binding.image.setVisibility(View.INVISIBLE);
                binding.cardView.setVisibility(View.INVISIBLE);
            } else {
                binding.check.setVisibility(View.VISIBLE);
                binding.name.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.VISIBLE);
                binding.cardView.setVisibility(View.VISIBLE);
            }

            // 0 means "not yet computed". An item whose derived colour is itself 0 is sampled
            // again on every bind.
            if (item.getColor() == 0) {
                GlideApp.with(itemView.getContext())
                        .asBitmap()
                        .load(item.getThumb())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                DKColorUtil.getInstance().getColorRGB(bitmap, bean -> {
                                    // The colour is stored on its item, and shown only while this
                                    // holder still shows that item.
                                    if (bound == item) {
                                        binding.cardView.setCardBackgroundColor(bean.getRgb());
                                    }
                                    item.setColor(bean.getRgb());
                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                // A stored colour is applied synchronously, with no bitmap load.
                binding.cardView.setCardBackgroundColor(item.getColor());
            }
            // The thumb is also shown through ImageLoader regardless of the colour path above.
            ImageLoader.getInstance().displayImage(itemView.getContext(), item.getThumb(), binding.image);
            binding.name.setText(item.getTitle());
            binding.check.setImageDrawable(itemView.getContext().getResources().getDrawable(item.isCheck() ? R.mipmap.select : R.mipmap.unselect));
            itemView.setOnClickListener(view -> {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setCheck(false);
                }
                // The loop has already cleared this item, so the toggle always sets it to true;
                // tapping a checked row keeps it checked.
                item.setCheck(!item.isCheck());
                // The full refresh is needed because the previously checked row, wherever it is,
                // must redraw its unselected icon.
                notifyDataSetChanged();
            });
        }
    }
}
