/*
 * Lists users who liked something, each row showing avatar, nickname, a verification badge and a
 * time text. addAll prepares incoming beans before storing them: an avatar given as a JSON string
 * is replaced by its file value, and a display time string is built from the raw creation time.
 * Binding then only reads fields that are ready.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.UserLikeBean;
import com.fenvera.dan.databinding.ItemDynamicUserLikeBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.JsonCheckUtil;

import java.util.List;

public class UserLikeAdapter extends BaseRecyclerViewAdapter<UserLikeBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserLikeViewHolder(parent, R.layout.item_dynamic_user_like);
    }

    @Override
    public void addAll(List<UserLikeBean> data) {

        // Beans are changed in place, so the objects in the caller's list are altered too.
        for (UserLikeBean userLikeBean : data) {
            String createTime = userLikeBean.getCreateTime();
            String avatar = userLikeBean.getAvatar();

            // 头像
            JsonCheckUtil jsonCheckUtil = new JsonCheckUtil();
            // Only avatars that validate as JSON and contain a file key are rewritten with that
            // value. A plain URL, or JSON without a file key, is kept unchanged.
            if (jsonCheckUtil.validate(avatar)) {
                JSONObject avatarObj = JSON.parseObject(avatar);
                if (avatarObj.containsKey("file")) {
                    String file = avatarObj.getString("file");
                    userLikeBean.setAvatar(file);
                }
            }

            // The formatted time is computed once per bean here, and the holder later reads it as
            // createTimeStr.
            userLikeBean.setCreateTimeStr(DateTimeUtil.fromToday5(createTime).toString());
        }

        // Items are stored only after conversion, so bound rows see the prepared avatar and time.
        super.addAll(data);
    }

    public class UserLikeViewHolder extends BaseRecyclerViewHolder<UserLikeBean, ItemDynamicUserLikeBinding> {

        public UserLikeViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(UserLikeBean model, int position) {
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), model.getAvatar(),
                    R.drawable.ic_default_head2, R.drawable.ic_default_head2, binding.imgHead);
            binding.tvName.setText(model.getNickname());

            boolean authentication = model.isAuthentication();
            // Blue verification outranks plain authentication; without either, the badge is hidden
            // and takes no space.
            if (model.isBlueAuth()) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (authentication) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }

            binding.tvTime.setText(model.getCreateTimeStr());
        }
    }
}
