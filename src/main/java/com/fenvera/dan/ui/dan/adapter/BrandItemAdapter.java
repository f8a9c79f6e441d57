/*
 * Shows toy cards in a horizontal list, each with a thumbnail, a title, an info text and a tag for
 * coop toys, and tints the card with a color taken from the same thumbnail. The thumbnail is
 * requested twice: once through ImageLoader into the image view, and once as a Bitmap through
 * Glide, which is handed to DKColorUtil for color extraction. The color arrives asynchronously, so
 * the holder remembers which toy it is bound to and drops colors for any other toy. Tapping a card
 * opens DanActivity with the toy's id.
 */
package com.fenvera.dan.ui.dan.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.ToyList;
import com.fenvera.dan.databinding.ItemBrandListItemBinding;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;

public class BrandItemAdapter extends BaseRecyclerViewAdapter<ToyList> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(parent, R.layout.item_brand_list_item);
    }

    public static class BrandViewHolder extends BaseRecyclerViewHolder<ToyList, ItemBrandListItemBinding> {

        /**
         * The toy this holder was last bound to. The color callback compares against it by
         * reference to discard results that arrive after the holder has been recycled.
         */
        private ToyList bound;

        BrandViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(ToyList toyList, int position) {
            // Set before the bitmap request starts, so that a callback for this toy already sees a
            // match.
            bound = toyList;

            ImageLoader.getInstance().displayImage(itemView.getContext(), toyList.getThumb(), binding.image);
            binding.title.setText(toyList.getTitle());
            binding.price.setText(toyList.getInfo());
            binding.tag.setVisibility(toyList.isCoop() ? View.VISIBLE : View.GONE);

            // DiskCacheStrategy.ALL keeps both the source and the transformed data on disk, so
            // this second request for the same thumbnail URL can be served from the disk cache.
            GlideApp.with(itemView.getContext()).asBitmap().load(toyList.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The color comes back through a callback and is applied to the card
                            // only while this holder still shows the same toy.
                            DKColorUtil.getInstance().getColorRGB(resource, paletteSwatchBean -> {
                                if (bound == toyList) {
                                    binding.cardView.setCardBackgroundColor(paletteSwatchBean.getRgb());
                                }
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

            // Replaced on every bind, so a tap always opens the toy currently shown.
            itemView.setOnClickListener(v -> {
                DanActivity.openActivity(itemView.getContext(), toyList.getId());
            });
        }
    }
}
