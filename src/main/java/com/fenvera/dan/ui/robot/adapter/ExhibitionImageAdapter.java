/*
 * Shows capture entries as fixed-size image cards, each with a title and a selection checkbox, and
 * forwards taps to an optional OnCaptureClickListener. Tapping the card asks for the entry's
 * detail, passing its id, its stored colour and the image view. Toggling the checkbox writes the
 * choice into the bean before the listener is told, so the listener can read the selection from
 * the data.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ExhibitionBean;
import com.fenvera.dan.databinding.ItemToyCaptureBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class ExhibitionImageAdapter extends BaseRecyclerViewAdapter<ExhibitionBean> {

    private OnCaptureClickListener onCaptureClickListener;

    public void setOnCaptureClickListener(OnCaptureClickListener onCaptureClickListener) {
        this.onCaptureClickListener = onCaptureClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExhibitionImageViewHolder(parent, R.layout.item_toy_capture);
    }


    class ExhibitionImageViewHolder extends BaseRecyclerViewHolder<ExhibitionBean, ItemToyCaptureBinding> {

        public ExhibitionImageViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The card and its content width are set to 104 dp in code, so every card in the strip
            // is the same square.
            ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
            layoutParams.height = DisplayUtil.dp2px(104);
            layoutParams.width = DisplayUtil.dp2px(104);
            binding.conContent.getLayoutParams().width = DisplayUtil.dp2px(104);
        }

        @Override
        protected void onBindViewHolder(ExhibitionBean listBean, int position) {
            binding.tvTitle.setText(listBean.getTitle());
            // setChecked does not fire the click listener. Restoring the state on bind therefore
            // neither changes the bean nor calls onSelect.
            binding.cbChoose.setChecked(listBean.isChoose());
            ImageLoader.getInstance().displayImage(itemView.getContext(),listBean.getThumb(),binding.imgHead);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCaptureClickListener != null) onCaptureClickListener.onDetail(listBean.getId(), listBean.getRgb(), binding.imgHead);
                }
            });
            binding.cbChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When onClick runs the checkbox has already toggled, so isChecked is the new
                    // state.
                    listBean.setChoose(binding.cbChoose.isChecked());
                    if (onCaptureClickListener != null) onCaptureClickListener.onSelect();
                }
            });
        }
    }
}
