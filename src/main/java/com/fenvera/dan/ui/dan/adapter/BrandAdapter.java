/*
 * Lists toy groups, one row per group, each row showing a label built from the group's time and a
 * horizontal nested list of that group's toys filled by a new BrandItemAdapter. Every bind
 * replaces the inner list's layout manager, adapter and item decoration, and picks the
 * decoration's spacing from the row's position in this adapter's data.
 */
package com.fenvera.dan.ui.dan.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ToyGroupList;
import com.fenvera.dan.databinding.ItemBrandListBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;

public class BrandAdapter extends BaseRecyclerViewAdapter<ToyGroupList> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(parent, R.layout.item_brand_list);
    }


    /**
     * Declared as an inner class so that the bind can read the outer adapter's getData() to find
     * the last row.
     */
    public class BrandViewHolder extends BaseRecyclerViewHolder<ToyGroupList, ItemBrandListBinding> {

        BrandViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(ToyGroupList toyGroupList, int position) {
            binding.time.setText(toyGroupList.getTime() + "年度");
            BrandItemAdapter adapter = new BrandItemAdapter();
            binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            // Item decorations stay on the inner RecyclerView when its holder is recycled, so they
            // are removed before this position's decoration is added; otherwise the spacings would
            // pile up.
            int count = binding.recyclerView.getItemDecorationCount();
            for (int i = 0; i < count; i++) {
                binding.recyclerView.removeItemDecorationAt(i);
            }

            // The position picks the spacing: the first row gets 4dp as the third value and 12dp
            // as the fifth, the last row gets 16dp as the fifth, and all others get 12dp. With a
            // single row, position 0 matches the first branch, so the last-row spacing never
            // applies.
            if (position == 0){
                binding.recyclerView.addItemDecoration(new CommonItemDecoration(0, 0, DisplayUtil.dp2px(4f), 0, DisplayUtil.dp2px(12f), 0));
            }else if (position == getData().size()-1){
                binding.recyclerView.addItemDecoration(new CommonItemDecoration(0, 0, 0, 0, DisplayUtil.dp2px(16f), 0));
            }else {
                binding.recyclerView.addItemDecoration(new CommonItemDecoration(0, 0, 0, 0, DisplayUtil.dp2px(12f), 0));
            }

            // The adapter is attached before its items are added, so notifyDataSetChanged is what
            // makes the new toys appear.
            binding.recyclerView.setAdapter(adapter);
            adapter.addAll(toyGroupList.getToyList());
            adapter.notifyDataSetChanged();
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
