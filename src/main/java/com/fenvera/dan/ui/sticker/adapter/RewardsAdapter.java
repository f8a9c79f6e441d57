/*
 * Renders a reward ranking list from RewardItemBean items. Each row fills two parallel sets of
 * avatar and nickname views with the same data, and the position decides which set is visible.
 * Positions 0 to 2 use the top layout with a rank image and a card colour per rank, and later
 * positions use the bottom layout. Every row also shows a verification badge and a single-line
 * introduction. A tap logs an analytics event and then opens that user's detail page.
 */
package com.fenvera.dan.ui.sticker.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.RewardItemBean;
import com.fenvera.dan.databinding.ItemRewardsBinding;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dkshare.AnalyticsUtil;

public class RewardsAdapter extends BaseRecyclerViewAdapter<RewardItemBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_rewards);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<RewardItemBean, ItemRewardsBinding> {

        public ViewHolder(ViewGroup group, int layout) {
            super(group, layout);
        }

        @Override
        protected void onBindViewHolder(RewardItemBean item, int position) {
            // Both avatar views and both titles get the same data, because only one of layoutTop
            // and layoutBot is visible for any given position.
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), item.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), item.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image2);
            binding.title.setText(item.getNickname());
            binding.title2.setText(item.getNickname());
            // Line breaks are removed so the introduction shows as a single line; a null
            // introduction shows as empty text.
            String desc = item.getIntroduction() == null ? "" : item.getIntroduction().replaceAll("\n", "");
            binding.desc.setText(desc);
            itemView.setOnClickListener(view -> {
                // The event name and label record a user tap that came from this reward list.
                AnalyticsUtil.onEvent(itemView.getContext(), "clickuser", "rewardlist");
                UserDetailActivity.openActivity(itemView.getContext(), item.getUserId(), false);
            });
            boolean realName = item.isAuthentication();
            // Blue verification wins: an item with both flags shows only the blue badge. With
            // neither flag the badge is hidden, which also clears a badge left on a recycled row.
            if (item.isBlueAuth()) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (realName) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }
            // Positions 0 to 2 get podium styling; for example, position 1 shows ic_rewards_2 on a
            // #E9ECEF card. From position 3 on, the top layout is hidden and the bottom one shown.
            if (position < 3) {
                binding.layoutTop.setVisibility(View.VISIBLE);
                binding.layoutBot.setVisibility(View.GONE);
                switch (position) {
                    case 0:
                        binding.rrr.setImageResource(R.mipmap.ic_reward_1);
                        binding.cardView.setCardBackgroundColor(Color.parseColor("#FFF2C8"));
                        break;
                    case 1:
                        binding.rrr.setImageResource(R.mipmap.ic_rewards_2);
                        binding.cardView.setCardBackgroundColor(Color.parseColor("#E9ECEF"));
                        break;
                    case 2:
                        binding.rrr.setImageResource(R.mipmap.ic_rewards_3);
                        binding.cardView.setCardBackgroundColor(Color.parseColor("#FBE1B2"));
                        break;
                }
            } else {
                binding.layoutTop.setVisibility(View.GONE);
                binding.layoutBot.setVisibility(View.VISIBLE);
            }
        }
    }
}
