/*
 * Supplies the blank row placed after a list; its single holder forces the row to 96 dp and binds
 * nothing, so the list entry's string value is never read.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ItemShuntSpaceBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.util.DisplayUtil;

/**
 * A trailing blank row, so that the last items of a capture list clear the bottom button bar.
 */
public class CaptureSpaceAdapter extends BaseRecyclerViewAdapter<String> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpaceViewHolder(parent, R.layout.item_shunt_space);
    }

    class SpaceViewHolder extends BaseRecyclerViewHolder<String, ItemShuntSpaceBinding> {

        SpaceViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The height is overridden after the layout is inflated, so the row is 96 dp whatever
            // item_shunt_space declares.
            itemView.getLayoutParams().height = DisplayUtil.dp2px(96);
        }

        @Override
        protected void onBindViewHolder(String bean, int position) {
        }
    }
}
