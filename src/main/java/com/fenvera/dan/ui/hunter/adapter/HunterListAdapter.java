/*
 * Binds each UserHunterList entry to a card row. It sets the title and a caption built from the
 * hunter type and time, adds extra bottom space to the last row, opens DanActivity with the toy id
 * on click, and shows a rounded thumbnail. The same thumbnail is also loaded as a bitmap into a
 * per-holder Glide target, and the color computed from it, brightened, tints the card. The holder
 * keeps that target in a field so a rebind can cancel the earlier load and drop stale color
 * results.
 */
package com.fenvera.dan.ui.hunter.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.UserHunterList;
import com.fenvera.dan.databinding.ItemHunterListPageBinding;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;

public class HunterListAdapter extends BaseRecyclerViewAdapter<UserHunterList> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HunterViewHolder(parent, R.layout.item_hunter_list_page);
    }

    public class HunterViewHolder extends BaseRecyclerViewHolder<UserHunterList, ItemHunterListPageBinding> {

        /**
         * Target of this holder's latest color load, null before the first bind; the color
         * callback compares against it by identity to detect a rebind.
         */
        private CustomTarget<Bitmap> colorTarget;

        public HunterViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(final UserHunterList badgeBean, int position) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            // The last row gets an 80dp bottom margin. The else branch resets it to 0 because
            // holders are recycled and would otherwise keep the larger margin.
            if (position == getItemCount() - 1) {
                layoutParams.setMargins(DisplayUtil.dp2px(16), DisplayUtil.dp2px(8), DisplayUtil.dp2px(16), DisplayUtil.dp2px(80));
            } else {
                layoutParams.setMargins(DisplayUtil.dp2px(16), DisplayUtil.dp2px(8), DisplayUtil.dp2px(16), DisplayUtil.dp2px(0));
            }

            binding.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Uses the badgeBean captured at bind time, so the click opens the toy this
                    // row was last bound to.
                    DanActivity.openActivity(itemView.getContext(), badgeBean.getToyId());
                }
            });
            binding.title.setText(badgeBean.getTitle());
            // Only hunterType 1 gets the "discovered new DAN" caption; any other value gets the
            // "helped complete" caption. The time is turned into a String by concatenation before
            // formatting.
            if (badgeBean.getHunterType() == 1) {
                binding.desc.setText(DateTimeUtil.fromTodayHome3(badgeBean.getHunterTime() + "") + " 发现新DAN");

            } else {
                binding.desc.setText(DateTimeUtil.fromTodayHome3(badgeBean.getHunterTime() + "") + " 帮助补全玩具DAN生录");

            }
            // Clearing the old target cancels a load still running for the previous item, so its
            // bitmap is not delivered to this row.
            if (colorTarget != null) {
                GlideApp.with(itemView.getContext()).clear(colorTarget);
            }
            colorTarget = new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap,
                                                    Transition<? super Bitmap> transition) {
                            // Captured because inside the IColorBack callback, this refers to the
                            // callback rather than the target.
                            final CustomTarget<Bitmap> self = this;
                            DKColorUtil.getInstance().getColorRGB(bitmap, new DKColorUtil.IColorBack() {
                                @Override
                                public void colorBack(PaletteSwatchBean bean) {
                                    // The callback writes to this holder's binding, so a color
                                    // computed after the view is rebound is dropped.
                                    if (colorTarget != self) {
                                        return;
                                    }
                                    binding.layout.setCardBackgroundColor(DKColorUtil.getInstance().getBrighterColor(bean.getRgb()));
                                }
                            });
                        }

                        // The bitmap is used only to compute a color and is never shown, so
                        // nothing needs releasing here.
                        @Override
                        public void onLoadCleared(final Drawable placeholder) {
                        }
                    };
            // DiskCacheStrategy.ALL caches both the source data and the decoded result.
            GlideApp.with(itemView.getContext()).asBitmap()
                    .load(badgeBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(colorTarget);

            ImageLoader.getInstance().displayImageRounded(itemView.getContext(), badgeBean.getThumb(),
                    R.drawable.ic_default_head1, R.drawable.ic_default_head1, DisplayUtil.dp2px(16), binding.img);
        }
    }

}
