/*
 * Binds one card per badge entry, showing its image, title and how-to-get text, plus a tag whose
 * text, visibility and background depend on whether the entry is earned, time-limited, and whether
 * the list has more than one entry. Earned entries get an orange tag and a visible image
 * background; unearned ones get a grey tag and the background is hidden.
 */
package com.fenvera.dan.ui.badge.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BadgeDetailBean;
import com.fenvera.dan.databinding.ItemBadgeDetailBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

public class BadgeDetailAdapter extends BaseRecyclerViewAdapter<BadgeDetailBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every position uses the same card layout.
        return new GuideViewHolder(parent, R.layout.item_badge_detail);
    }

    public class GuideViewHolder extends BaseRecyclerViewHolder<BadgeDetailBean, ItemBadgeDetailBinding> {

        GuideViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(BadgeDetailBean bean, int position) {
            ImageLoader.getInstance().displayImage(itemView.getContext(), bean.getImage(), binding.image);
            binding.title.setText(bean.getTitle());
            binding.desc.setText(bean.getGetMethod());
            // For an unearned entry, a time-limited one shows "限时徽章"; any other shows its level
            // only when the list holds several entries.
            if (!bean.isGet()) {
                if (bean.isTimeLimit()) {
                    binding.badge.setText("限时徽章");
                } else {
                    // The level tag is shown only when there are several entries, e.g. 3 entries
                    // with level 2 gives "LV.2"; a list of one hides it.
                    if (getData().size() > 1) {
                        binding.badge.setText("LV." + bean.getLevel());
                        binding.badge.setVisibility(View.VISIBLE);
                    } else {
                        binding.badge.setVisibility(View.GONE);
                    }
                }
                binding.imageBg.setVisibility(View.GONE);
                // Background and image-background visibility are set in both branches because
                // holders are reused between earned and unearned entries.
                binding.badge.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.gradient_grey));
            } else {
                if (getData().size() > 1) {
                    binding.badge.setText("LV." + bean.getLevel());
                    binding.badge.setVisibility(View.VISIBLE);
                } else {
                    // The text is cleared as well as hidden so a reused holder carries no earlier
                    // level.
                    binding.badge.setText("");
                    binding.badge.setVisibility(View.GONE);
                }
                binding.badge.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.gradient_orange));
                binding.imageBg.setVisibility(View.VISIBLE);
            }
        }
    }
}
