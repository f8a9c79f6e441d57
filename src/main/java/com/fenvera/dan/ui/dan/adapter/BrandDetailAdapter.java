/*
 * Shows a ranking of BriskBean users for one brand: position 0 is drawn as a header whose text
 * names the brand, and every later position is drawn as a user row with avatar, name, counts and a
 * value. Because the header takes position 0, the first entry of the data list is used up by the
 * header and is not shown as a user. setUserName must be called before binding, or the header text
 * contains "null" where the brand name should be.
 */
package com.fenvera.dan.ui.dan.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BriskBean;
import com.fenvera.dan.databinding.ItemBrandDetailBinding;
import com.fenvera.dan.databinding.ItemBrandHeaderBindingImpl;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

import java.text.DecimalFormat;

public class BrandDetailAdapter extends BaseRecyclerViewAdapter<BriskBean> {

    /**
     * Inserted twice into the header text; it is only set through setUserName.
     */
    private String brandName;


    public void setUserName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeadViewHolder(parent, R.layout.item_brand_header);
        } else {
            return new ViewHolder(parent, R.layout.item_brand_detail);
        }
    }

    /**
     * Returns 0 only for position 0, which onCreateViewHolder maps to the header layout; every
     * other position returns 1 and gets a user row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    /**
     * An inner class, so it can read brandName from the adapter.
     */
    public class HeadViewHolder extends BaseRecyclerViewHolder<BriskBean, ItemBrandHeaderBindingImpl> {

        HeadViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        /**
         * The bean is ignored here; the header text depends only on brandName.
         */
        @Override
        protected void onBindViewHolder(BriskBean bean, int position) {
            binding.content.setText("我们会根据大家在「" + brandName + "」品牌下的活跃情况计算出相应的活跃值前50名，非常感谢各位小伙伴共同守护「" + brandName + "\u300d( \u2022\u0300\u1107\u2022 \u0301)\ufeed\u2727");
        }
    }

    public static class ViewHolder extends BaseRecyclerViewHolder<BriskBean, ItemBrandDetailBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(BriskBean bean, int position) {
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), bean.getAvatar(),
                    R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image
            );

            binding.name.setText(bean.getNickname());
            binding.desc.setText("发布动态 " + bean.getPublishTrendsCount() + "  获得喜欢 " + bean.getGetLikeCount());
            // "#.0" gives exactly one decimal place and no forced leading zero. For example, 12.34
            // becomes "12.3" and 0.5 becomes ".5".
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            String p = decimalFormat.format(bean.getBriskValue());
            binding.value.setText(p + "g");

            // The listener is set again on every bind, so a recycled row opens the profile of the
            // bean it now shows.
            binding.layoutContent.setOnClickListener(v -> {
                UserDetailActivity.openActivity(itemView.getContext(), bean.getUserId(), false);
            });
        }
    }
}
