/*
 * Recycler adapter that lists saved drafts with their text, first image and a formatted creation
 * time. addAll formats each draft's time before storing the list. Binding reads the draft's form
 * object for the content and the thumbnail. Delete and open taps go to an optional
 * onDraftListener, by draft id or by bean. deleteDraft removes a draft by id from the stored data
 * and tells the view about the removal.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.DraftBean;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.databinding.ItemDraftBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.Iterator;
import java.util.List;

public class DraftAdapter extends BaseRecyclerViewAdapter<DraftBean> {

    private onDraftListener onDraftListener;

    public void setOnDraftListener(DraftAdapter.onDraftListener onDraftListener) {
        this.onDraftListener = onDraftListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DraftViewHolder(parent, R.layout.item_draft);
    }


    /**
     * Walks the data with an iterator so the match can be removed while its position is counted.
     * Only the first draft with the given id is removed, and an unknown id changes nothing.
     * Example: removing position 2 of 5 notifies removal at 2, then a change starting at 2 with
     * count 3 (the new size 4 minus one).
     */
    public void deleteDraft(String draftId) {
        Iterator<DraftBean> iterator = data.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            DraftBean db = iterator.next();
            if (draftId.equals(db.getDraftId())) {
                iterator.remove();
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, data.size() - 1);
                break;
            }
            position++;
        }
    }

    @Override
    public void addAll(List<DraftBean> list) {
        // Each draft's time string is computed once here, so binding only reads getCreateTimeStr.
        for (DraftBean db : list) {
            db.setCreateTimeStr(DateTimeUtil.fromToday5(db.getCreateTime()).toString());
        }
        super.addAll(list);
    }

    public interface onDraftListener {
        void onDetail(DraftBean draft);

        void onDelete(String draftId);
    }

    public class DraftViewHolder extends BaseRecyclerViewHolder<DraftBean, ItemDraftBinding> {

        /**
         * Thumbnail corner radius, 8dp converted to pixels.
         */
        private int space8 = DisplayUtil.dp2px(8);

        public DraftViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        protected void onBindViewHolder(final DraftBean draftBean, int position) {
            DraftBean.FormBean formBean = draftBean.getFormObject();
            if (formBean != null) {
                binding.tvContent.setText(formBean.getContent());
                List<FileModelBean> imageList = formBean.getImageList();
                // Only the first image of the draft is shown; with no images, the default thumbnail is
                // shown.
                binding.imgHead.setVisibility(View.VISIBLE);
                if(imageList != null && !imageList.isEmpty()){
                    FileModelBean fileModelBean = imageList.get(0);
                    ImageLoader.getInstance().displayImageRounded(itemView.getContext(), fileModelBean.getUrl(), R.drawable.ic_default, R.drawable.ic_default, space8, binding.imgHead);
                } else {
                    // The view is cleared first and then set to the default image, because this
                    // holder may have shown another draft's picture.
                    ImageLoader.getInstance().clear(itemView.getContext(), binding.imgHead);
                    binding.imgHead.setImageResource(R.drawable.ic_default);
                }
            } else {
                binding.tvContent.setText("");
                // imgHead is hidden here; it is shown again when a draft with a form is bound.
                binding.imgHead.setVisibility(View.GONE);
            }
            binding.tvTime.setText(draftBean.getCreateTimeStr());
            // The delete listener gets only the draft id. Removing the row happens through
            // deleteDraft, which this adapter never calls itself.
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDraftListener != null) {
                        onDraftListener.onDelete(draftBean.getDraftId());
                    }
                }
            });

            // Open taps pass the whole bound draft, so the listener has its form object and id.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDraftListener != null) {
                        onDraftListener.onDetail(draftBean);
                    }
                }
            });
        }
    }
}
