/*
 * Shows a list of expo entries as image-only rows. Each entry's thumbnail is loaded through the
 * shared ImageLoader into the row's image view. No other field of the entry is bound, and the rows
 * have no click handling.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ExhibitionDetailBean;
import com.fenvera.dan.databinding.ItemRobotExpoImgBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

public class ExhibitionExpoAdapter extends BaseRecyclerViewAdapter<ExhibitionDetailBean.ExhibitionExpoBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExhibitionExpoViewHolder(parent, R.layout.item_robot_expo_img);
    }


    class ExhibitionExpoViewHolder extends BaseRecyclerViewHolder<ExhibitionDetailBean.ExhibitionExpoBean, ItemRobotExpoImgBinding> {

        public ExhibitionExpoViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ExhibitionDetailBean.ExhibitionExpoBean exhibitionExpoBean, int position) {
            // The load uses the card's context and the entry's thumb as its source.
            ImageLoader.getInstance().displayImage(binding.cardContent.getContext(),exhibitionExpoBean.getThumb(),binding.img);
        }
    }
}
