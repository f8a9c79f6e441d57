/*
 * Shows expo entries as vertical rows with a thumbnail, the entry's title and its position text,
 * with the image loaded through the shared ImageLoader.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ExhibitionDetailBean;
import com.fenvera.dan.databinding.ItemRobotExpoImgVerticalBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

public class ExhibitionVerticalExpoAdapter extends BaseRecyclerViewAdapter<ExhibitionDetailBean.ExhibitionExpoBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExhibitionExpoViewHolder(parent, R.layout.item_robot_expo_img_vertical);
    }


    class ExhibitionExpoViewHolder extends BaseRecyclerViewHolder<ExhibitionDetailBean.ExhibitionExpoBean, ItemRobotExpoImgVerticalBinding> {

        public ExhibitionExpoViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ExhibitionDetailBean.ExhibitionExpoBean exhibitionExpoBean, int position) {
            ImageLoader.getInstance().displayImage(binding.cardContent.getContext(),exhibitionExpoBean.getThumb(),binding.img);
            binding.tvTitle.setText(exhibitionExpoBean.getTitle());
            // The position value fills the description view of the row.
            binding.tvDesc.setText(exhibitionExpoBean.getPosition());
        }
    }

}
