/*
 * Drives a RecyclerView of badge groups in which position 0 is a header row and every later
 * position is a group title above a grid of that group's badges. The header reads only the counts
 * and profile fields stored through the setters, not the bean it is bound with, so those setters
 * should be called before the list binds. Each grid row passes the stored userId to a new
 * GridAdapter, which uses it when a badge cell is tapped.
 */
package com.fenvera.dan.ui.badge.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BadgeGroupBean;
import com.fenvera.dan.databinding.ItemBadgeBinding;
import com.fenvera.dan.databinding.ItemBadgeHeaderBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

public class BadgeAdapter extends BaseRecyclerViewAdapter<BadgeGroupBean> {
    /**
     * Both counts are shown in the header as "count/total", so 3 and 10 give "徽章贴纸：3/10".
     */
    private int badgeCount = 0;
    private int totalBadgeCount = 0;
    /**
     * A non-empty name switches the header to show this name and image; otherwise the current
     * user's avatar and "我" are shown.
     */
    private String name;
    private String image;
    private String userId;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType only for position 0, so exactly one header is
        // created at the top.
        if (viewType == 0) {
            return new HeadViewHolder(parent, R.layout.item_badge_header);
        }
        return new ViewHolder(parent, R.layout.item_badge);
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setTotalBadgeCount(int totalBadgeCount) {
        this.totalBadgeCount = totalBadgeCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; each other position returns type 1 and gets a
        // group row.
        if (position == 0) {
            return 0;
        }

        return 1;
    }

    public class HeadViewHolder extends BaseRecyclerViewHolder<BadgeGroupBean, ItemBadgeHeaderBinding> {

        HeadViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(BadgeGroupBean bean, int position) {
            binding.tag.setText("徽章贴纸：" + badgeCount + "/" + totalBadgeCount);
            // The choice rests on name alone: with a name set, image is passed to the loader even
            // if empty, and the default head drawable is the placeholder and fallback.
            if (!TextUtils.isEmpty(name)) {
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), image, R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.userImage);
                binding.name.setText(name + " ");
            } else {
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), UserBiz.getInstance().getUserAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.userImage);
                binding.name.setText("我");
            }
        }
    }

    public class ViewHolder extends BaseRecyclerViewHolder<BadgeGroupBean, ItemBadgeBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(BadgeGroupBean bean, int position) {
            binding.title.setText(bean.getTitle());
            // A fresh GridAdapter is built on every bind, so a recycled row always shows the
            // current group's badges; a null or empty userId makes the grid fall back to the
            // logged-in user.
            GridAdapter adapter = new GridAdapter(itemView.getContext(), bean.getBadgeList(), userId);
            binding.gridView.setAdapter(adapter);
        }
    }
}
