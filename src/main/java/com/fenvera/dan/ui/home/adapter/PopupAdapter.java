/*
 * Shows unlock popups, one row per PopupBean, with description and button text chosen by the popup
 * type. The close button removes its row through deleteItem, which then calls checkCount, and once
 * no rows are left the listener's needFinish is called; the submit button reports the row position
 * and bean to onClick.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.PopupBean;
import com.fenvera.dan.databinding.ItemPopupBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

public class PopupAdapter extends BaseRecyclerViewAdapter<PopupBean> {

    public void setOnPopupClickListener(onPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    private onPopupClickListener onPopupClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopupViewHolder(parent, R.layout.item_popup);
    }

    public class PopupViewHolder extends BaseRecyclerViewHolder<PopupBean, ItemPopupBinding> {

        public PopupViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(PopupBean data, int position) {
            String popupType = data.getPopupType();
            // Only the types badge, skin and icon set the description and button text; any other
            // type leaves those two views as they were.
            if ("badge".equals(popupType)) {
                binding.tvDesc.setText("恭喜你成功解锁了一枚新徽章！");
                binding.tvSubmit.setText("开心地收下o(*≧▽≦)ツ");
            } else if ("skin".equals(popupType)) {
                binding.tvDesc.setText("恭喜你成功解锁了一套新玩具柜皮肤！");
                binding.tvSubmit.setText("立即去使用=\u035f\u035f\u035e\u035e( \u2022\u0300\u0434\u2022\u0301)");
            } else if ("icon".equals(popupType)) {
                binding.tvDesc.setText("恭喜你成功解锁了一枚新应用图标！");
                binding.tvSubmit.setText("立即去使用=\u035f\u035f\u035e\u035e( \u2022\u0300\u0434\u2022\u0301)");
            }

            ImageLoader.getInstance().displayImage(itemView.getContext(), data.getImage(), binding.imgIcon);
            binding.tvTitle.setText(data.getTitle());

            // Both click handlers capture the position passed to this bind, which is why
            // deleteItem rebinds the rows that follow a removal.
            binding.imgClose.setOnClickListener(view -> deleteItem(position));
            binding.tvSubmit.setOnClickListener(view -> {
                if (onPopupClickListener != null) {
                    onPopupClickListener.onClick(position, data);
                }
            });
        }
    }

    public void deleteItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down by one and are rebound so their captured positions
        // match, e.g. removing index 1 of four rows rebinds indexes 1 and 2 of the three that
        // remain.
        notifyItemRangeChanged(position, data.size() - position);
        checkCount();
    }

    public void checkCount() {
        // needFinish is only called if a listener is set at the moment the count reaches zero.
        if (getItemCount() == 0) {
            if (onPopupClickListener != null) {
                onPopupClickListener.needFinish();
            }
        }
    }

    public interface onPopupClickListener {
        void onClick(int position, PopupBean bean);

        void needFinish();
    }

}
