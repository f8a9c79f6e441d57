/*
 * Shows the static item_footer row; the holder binds nothing, so the adapter's entries only decide
 * how many footer rows appear.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ItemFooterBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;

/**
 * The row under the robot list that says there is nothing more to load.
 */
public class FooterAdapter extends BaseRecyclerViewAdapter<String> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(parent, R.layout.item_footer);
    }

    class FooterViewHolder extends BaseRecyclerViewHolder<String, ItemFooterBinding> {

        FooterViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Nothing depends on the bound string; the layout alone gives the row's content.
         */
        @Override
        protected void onBindViewHolder(String bean, int position) {
        }
    }
}
