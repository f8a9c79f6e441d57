/*
 * Shows report images, each with an upload progress bar, where upload progress and results arrive
 * by tag through refreshUpload and refreshState. Both update the bean's state and notify its row
 * with a payload, and the payload-aware onBindViewHolder then redraws only the progress bar,
 * leaving the image and delete listener as they were bound. Deletion is reported to the inherited
 * listener with the row's current position, and move swaps two entries.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ImageUploadBean;
import com.fenvera.dan.databinding.ItemReportImgBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

import java.util.Collections;
import java.util.List;

public class ReportAdapter extends BaseRecyclerViewAdapter<ImageUploadBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportImgViewHolder(parent, R.layout.item_report_img);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind; any payload, such as the 1 sent by the refresh
        // methods, only redraws the progress bar.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof ReportImgViewHolder) {
                ReportImgViewHolder viewHolder = (ReportImgViewHolder) holder;
                viewHolder.refreshUpload(data.get(position));
            }
        }
    }

    public class ReportImgViewHolder extends BaseRecyclerViewHolder<ImageUploadBean, ItemReportImgBinding> {

        public ReportImgViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ImageUploadBean data, int position) {
            ImageLoader.getInstance().displayImage(itemView.getContext(), data.getPath(), binding.imgContent);
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time because rows can move or be removed after
                    // binding; NO_POSITION during a pending removal skips the callback.
                    int at = getAdapterPosition();
                    if (listener != null && at != RecyclerView.NO_POSITION) {
                        listener.onClick(data, at);
                    }
                }
            });
            refreshUpload(data);
        }

        // state: 1 uploading, 2 succeeded, 3 failed
        private void refreshUpload(ImageUploadBean data) {
            int state = data.getState();
            if (2 == state) {
                binding.progressBar.setProgress(100);
                binding.progressBar.setProgColor(R.color.color_0BBA08);
            } else if (3 == state) {
                binding.progressBar.setProgress(100);
                binding.progressBar.setProgColor(R.color.color_EF424E);
            } else if (1 == state) {
                binding.progressBar.setProgress(data.getPercent());
                binding.progressBar.setProgColor(R.color.color_0BBA08);
            } else {
                // Any other state shows zero progress and keeps the bar's current color.
                binding.progressBar.setProgress(0);
            }
        }


    }

    public void refreshUpload(String tag, int percent) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ImageUploadBean bean = data.get(i);
            // Every bean with a matching tag is updated, because the loop does not stop at the
            // first match.
            if (bean.getTag().equals(tag)) {
                bean.setPercent(percent);
                bean.setState(1);
                notifyItemChanged(i, 1);
            }
        }
    }

    public final void move(int from, int to) {
        // The list and the animated move describe the same order only for adjacent positions, e.g.
        // swapping 0 and 2 of [a, b, c] gives [c, b, a], while a move from 0 to 2 shows b, c, a.
        Collections.swap(data, from, to);
        notifyItemMoved(from, to);
    }

    public void refreshState(String tag, boolean isSuccess) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ImageUploadBean bean = data.get(i);
            if (bean.getTag().equals(tag)) {
                if (isSuccess) {
                    bean.setState(2);
                } else {
                    bean.setState(3);
                }
                notifyItemChanged(i, 1);
                // Unlike refreshUpload, only the first bean with the tag is updated.
                break;
            }
        }
    }

}
