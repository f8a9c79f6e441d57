/*
 * Shows user thumbnails as rounded images inside cards tinted from the picture itself. Each bind
 * loads the same thumbnail twice: once as a bitmap, whose colour swatch from DKColorUtil is
 * brightened and set as the card background, and once through ImageLoader for the visible image.
 */
package com.fenvera.dan.ui.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.UserHunterList;
import com.fenvera.dan.databinding.ItemHunterImgBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class UserHunterAdapter extends BaseRecyclerViewAdapter<UserHunterList> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HunterViewHolder(parent, R.layout.item_hunter_img);
    }

    public class HunterViewHolder extends BaseRecyclerViewHolder<UserHunterList, ItemHunterImgBinding> {

        public HunterViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(UserHunterList gatherList, int position) {
            // Loaded as a Bitmap so that colours can be sampled; DiskCacheStrategy.ALL keeps both
            // the source and the decoded result on disk.
            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .load(gatherList.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The swatch arrives in a callback. Its RGB value goes through
                            // getBrighterColor before it becomes the card colour.
                            DKColorUtil.getInstance().getColorRGB(resource, (swatch) -> {
                                int rgb = swatch.getRgb();
                                int brighterColor = DKColorUtil.getInstance().getBrighterColor(rgb);
                                binding.layout.setCardBackgroundColor(brighterColor);
                            });
                        }

                        // Nothing to release here, since the bitmap is only read inside
                        // onResourceReady and is not kept.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });

            // Corners are rounded by 16 dp converted to pixels, with ic_default_head1 as the
            // fallback images.
            ImageLoader.getInstance().displayImageRounded(itemView.getContext(), gatherList.getThumb(), R.drawable.ic_default_head1,
                    R.drawable.ic_default_head1, DisplayUtil.dp2px(16), binding.img);
        }
    }
}
