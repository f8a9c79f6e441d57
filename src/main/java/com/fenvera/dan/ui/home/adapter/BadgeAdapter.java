/*
 * Shows badge images in a RecyclerView. Each item either loads its image through the shared
 * ImageLoader or, if it is flagged as a "more" entry, shows a fixed more-icon instead.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.UserPageBean;
import com.fenvera.dan.databinding.ItemBadgeImgBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

public class BadgeAdapter extends BaseRecyclerViewAdapter<UserPageBean.BadgeBean> {
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BadgeViewHolder(viewGroup, R.layout.item_badge_img);
    }

    public class BadgeViewHolder extends BaseRecyclerViewHolder<UserPageBean.BadgeBean, ItemBadgeImgBinding> {
        public BadgeViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(UserPageBean.BadgeBean bean, int position) {
            // A "more" entry shows the local icon and returns early, so no image load is started
            // and its image field is never read.
            if (bean.isMore()) {
                binding.img.setImageResource(R.drawable.ic_badge_more);
                return;
            }
            ImageLoader.getInstance().displayImage(itemView.getContext(), bean.getImage(), binding.img);
        }
    }
}
