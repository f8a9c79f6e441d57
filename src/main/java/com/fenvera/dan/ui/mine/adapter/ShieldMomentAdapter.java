/*
 * Lists moments the user has shielded, each with a picture, a nickname and rich-text content. Taps
 * are reported to an optional listener as either opening the moment or cancelling the shield.
 * addAll prepares the rich-text models once, before the rows bind. deleteMoment removes a row by
 * moment id and notifies the RecyclerView of the removal.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.databinding.ItemShieldBinding;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.Iterator;
import java.util.List;

public class ShieldMomentAdapter extends BaseRecyclerViewAdapter<HomeBean.ContentBean> {

    /**
     * Optional callback; while it is null, taps on the row and on the cancel button do nothing.
     */
    private onShieldClickListener onShieldClickListener;

    public void setOnShieldClickListener(ShieldMomentAdapter.onShieldClickListener onShieldClickListener) {
        this.onShieldClickListener = onShieldClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShieldViewHolder(parent, R.layout.item_shield);
    }

    public class ShieldViewHolder extends BaseRecyclerViewHolder<HomeBean.ContentBean, ItemShieldBinding> {
        private int space8 = DisplayUtil.dp2px(8);

        public ShieldViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(HomeBean.ContentBean contentBean, int position) {
            List<String> image = contentBean.getImage();
            // Only the first image is shown, as a circle; with no images the default head is shown.
            if (image != null && !image.isEmpty()){
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), image.get(0),
                        R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHead);
            } else {
                ImageLoader.getInstance().clear(itemView.getContext(), binding.imgHead);
                binding.imgHead.setImageResource(R.drawable.ic_default_head1);
            }

            binding.tvTitle.setText(contentBean.getNickname());

            // The name and topic models used here are the ones built in addAll.
            binding.tvDesc.setRichText(contentBean.getContent(),contentBean.getNameModuleList(),contentBean.getTopicModuleList());

            // The whole row body opens the moment by its id.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onShieldClickListener != null){
                        onShieldClickListener.onDetail(contentBean.getMomentId());
                    }
                }
            });

            // Only notifies the listener; the row stays in the list until deleteMoment is called
            // with the same id.
            binding.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onShieldClickListener != null){
                        onShieldClickListener.onCancelShield(contentBean.getMomentId());
                    }
                }
            });

        }
    }

    @Override
    public void addAll(List<HomeBean.ContentBean> datas) {
        // Unlike the notice adapter, a null list skips the base addAll entirely. Non-null beans
        // are mutated in place, so adding the same bean twice pads its content twice.
        if (datas != null) {

            for (HomeBean.ContentBean listBean : datas) {
                if (listBean != null) {
                    listBean.setContent(listBean.getContent() + "  ");
                    //@
                    listBean.setNameModuleList(RichTextUtil.atUserToRichUser(listBean.getAtUserList()));
                    //#
                    listBean.setTopicModuleList(RichTextUtil.topicToRichTopic(listBean.getTopicList()));
                }
            }

            super.addAll(datas);

        }
    }

    public interface onShieldClickListener {
        void onCancelShield(String momentId);
        void onDetail(String momentId);
    }

    /**
     * Linear search that removes only the first bean whose id matches, and does nothing when none
     * match; each bean's id must be non-null because equals is called on it.
     */
    public void deleteMoment(String momentId) {
        int index = 0;
        Iterator<HomeBean.ContentBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            HomeBean.ContentBean listBean = iterator.next();
            if (listBean.getMomentId().equals(momentId)) {
                iterator.remove();

                // With 5 items and a match at index 1, this sends notifyItemRemoved(1) and then
                // notifyItemRangeChanged(1, 3), since data.size() is already 4. The second call
                // rebinds later rows so their positions are refreshed.
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, data.size() - 1);
                break;
            }
            index++;
        }
    }
}
