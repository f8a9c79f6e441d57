/*
 * Adapter showing a list of tip strings, one per text row. When built with type 1, each row's
 * title gets 16dp left and right padding and 12dp top padding when its holder is created.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ItemSecondTipBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.util.DisplayUtil;

public class SecondCaptureTipAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Fixed at construction and read only when holders are created, so changing it would not
     * affect rows that already exist.
     */
    private int type;


    public SecondCaptureTipAdapter(int type) {
        this.type = type;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondCaptureTipViewHolder(parent, R.layout.item_second_tip);
    }

    class SecondCaptureTipViewHolder extends BaseRecyclerViewHolder<String, ItemSecondTipBinding> {

        public SecondCaptureTipViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            if (type == 1) {
                int left = DisplayUtil.dp2px(16.0F);
                int top = DisplayUtil.dp2px(12.0F);
                int right = left;
                binding.tvTitle.setPadding(left, top, right, 0);
            }
        }

        @Override
        protected void onBindViewHolder(String listBean, int position) {
            // A null or empty string skips setText, so the row keeps the text it already had.
            if (!TextUtils.isEmpty(listBean)) {
                binding.tvTitle.setText(listBean);
            }
        }
    }
}
