/*
 * Shows a vertical list that mixes three row kinds, chosen by each ExhibitionItem's own item type:
 * a title row, a content row holding a horizontal strip of capture images, and an empty spacer.
 * Each content row owns its own ExhibitionImageAdapter, which is refilled on every bind. The
 * capture listener is handed to that inner adapter when the row is created, so taps and selections
 * in the strip reach the caller.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ExhibitionItem;
import com.fenvera.dan.databinding.ItemCaptureTitleBinding;
import com.fenvera.dan.databinding.ItemRobotExhibitionCaptureBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;

public class ExhibitionCaptureAdapter extends BaseRecyclerViewAdapter<ExhibitionItem> {

    /**
     * Passed on to the inner image adapters of content rows created after it is set.
     */
    private OnCaptureClickListener onCaptureClickListener;

    public void setOnCaptureClickListener(OnCaptureClickListener onCaptureClickListener) {
        this.onCaptureClickListener = onCaptureClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types are the ExhibitionItem constants returned by getItemViewType.
        switch (viewType) {
            case ExhibitionItem.TITLE:
                return new ExhibitionTitleViewHolder(parent, R.layout.item_capture_title);
            case ExhibitionItem.CONTENT:
                return new ExhibitionContentViewHolder(parent, R.layout.item_robot_exhibition_capture);
            case ExhibitionItem.SPACE:
                // Spacer row: its layout alone provides the gap, so nothing is bound.
                return new BaseRecyclerViewHolder(parent, R.layout.item_comment_space) {
                    @Override
                    protected void onBindViewHolder(Object data, int position) {

                    }
                };
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    class ExhibitionContentViewHolder extends BaseRecyclerViewHolder<ExhibitionItem,ItemRobotExhibitionCaptureBinding> {

        /**
         * One inner adapter per holder. It is reused when the row is recycled for another item.
         */
        private ExhibitionImageAdapter exhibitionImageAdapter = new ExhibitionImageAdapter();
        public ExhibitionContentViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            binding.recyclerView.setAdapter(exhibitionImageAdapter);
            int dp12 = DisplayUtil.dp2px(12);
            int dp16 = DisplayUtil.dp2px(16);
            binding.recyclerView.addItemDecoration(new CommonItemDecoration(dp12,0,dp16,0,dp16,dp12));
            // Horizontal and not reversed, so the images scroll left to right.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,false));
            if (onCaptureClickListener != null) exhibitionImageAdapter.setOnCaptureClickListener(onCaptureClickListener);
        }

        @Override
        protected void onBindViewHolder(ExhibitionItem data, int position) {
            // The previous item's images are cleared before the new list is added, then
            // notifyDataSetChanged redraws the strip.
            exhibitionImageAdapter.clear();
            exhibitionImageAdapter.addAll(data.getExhibitionBeans());
            exhibitionImageAdapter.notifyDataSetChanged();
        }
    }


    class ExhibitionTitleViewHolder extends BaseRecyclerViewHolder<ExhibitionItem, ItemCaptureTitleBinding> {

        public ExhibitionTitleViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ExhibitionItem exhibitionItem, int position) {
            // The title row binds only the item's title text.
            binding.tvTitle.setText(exhibitionItem.getTitle());
        }
    }
}
