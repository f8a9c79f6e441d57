/*
 * Shows brand member cards, each with an avatar, a nickname, an intro, an optional WeChat id, a
 * badge for the member's authentication level and an action button that opens the member's
 * profile. Card width depends on how many members are listed: a lone card spans the screen width
 * minus 32dp, and otherwise each card is 240dp wide. The holder is an inner class so that it can
 * read the adapter's getData() size during bind.
 */
package com.fenvera.dan.ui.dan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.MemberList;
import com.fenvera.dan.databinding.ItemBrandMemberBinding;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class BrandMemberAdapter extends BaseRecyclerViewAdapter<MemberList> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(parent, R.layout.item_brand_member);
    }

    public class BrandViewHolder extends BaseRecyclerViewHolder<MemberList, ItemBrandMemberBinding> {


        BrandViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(MemberList memberList, int position) {

            // The params are cast to LinearLayout.LayoutParams, so layoutContent must sit directly
            // inside a LinearLayout in item_brand_member, or the cast throws.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            // The width is set on every bind because recycled holders keep the width from their
            // previous bind.
            if (getData().size() == 1) {
                layoutParams.width = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(32);
            } else {
                layoutParams.width = DisplayUtil.dp2px(240);
            }
            binding.layoutContent.setLayoutParams(layoutParams);


            binding.desc.setText(memberList.getAuthIntro());

            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), memberList.getAvatar(),
                    R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image
            );

            binding.name.setText(memberList.getNickname());
            // An empty or null WeChat id hides the line with INVISIBLE, which still reserves its
            // space, so the card keeps the same layout either way.
            if (!TextUtils.isEmpty(memberList.getWechat())) {
                binding.wexin.setText("微信号：" + memberList.getWechat());
                binding.wexin.setVisibility(View.VISIBLE);
            } else {
                binding.wexin.setVisibility(View.INVISIBLE);
            }
            binding.tag.setVisibility(memberList.isAuthentication() ? View.VISIBLE : View.GONE);

            boolean isAuthor = memberList.isAuthentication();
            // Blue authentication wins: the blue icon shows whenever isBlueAuth is true, whatever
            // isAuthentication returns. The yellow icon shows only for authenticated members
            // without blue, and the badge is hidden otherwise. This branch sets the final icon and
            // visibility.
            if (memberList.isBlueAuth()) {
                binding.tag.setImageResource(R.drawable.ic_real_blue);
                binding.tag.setVisibility(View.VISIBLE);
            } else if (isAuthor) {
                binding.tag.setImageResource(R.drawable.ic_real_yellow);
                binding.tag.setVisibility(View.VISIBLE);
            } else {
                binding.tag.setVisibility(View.GONE);
            }

            // Without a user id the action button is hidden, so no profile screen is opened with
            // an empty id.
            if (TextUtils.isEmpty(memberList.getUserId())) {
                binding.action.setVisibility(View.GONE);
            } else {
                binding.action.setVisibility(View.VISIBLE);
                binding.action.setOnClickListener(v -> {
                    UserDetailActivity.openActivity(itemView.getContext(), memberList.getUserId(), false);
                });
            }
        }
    }
}
