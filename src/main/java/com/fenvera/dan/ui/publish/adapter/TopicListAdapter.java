/*
 * Renders a sectioned list of TopicListItem entries with two kinds of row. getItemViewType returns
 * each item's own type, and onCreateViewHolder maps TITLE to a header holder and CONTENT to a row
 * holder. The models in this package feed it both topic lists and user lists. A content row shows
 * a circular avatar or a rounded thumbnail depending on the item's user flag, and changes its
 * margin, text colour and image visibility depending on its new-user flag.
 */
package com.fenvera.dan.ui.publish.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.TopicListItem;
import com.fenvera.dan.databinding.ItemTopicContentBinding;
import com.fenvera.dan.databinding.ItemTopicTitleBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class TopicListAdapter extends BaseRecyclerViewAdapter<TopicListItem> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TopicListItem.TITLE:
                return new TitleViewHolder(parent, R.layout.item_topic_title);
            case TopicListItem.CONTENT:
                return new ContentViewHolder(parent, R.layout.item_topic_content);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so the data must hold only TITLE or CONTENT
        // items for onCreateViewHolder to find a matching case.
        return data.get(position).getItemType();
    }

    public class ContentViewHolder extends BaseRecyclerViewHolder<TopicListItem, ItemTopicContentBinding> {

        /**
         * Pixel sizes are converted once per holder from 16dp and 8dp and are used for the title's
         * left margin and the image corner radius.
         */
        private int space16 = 0;

        private int space8 = 0;

        public ContentViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            this.space16 = DisplayUtil.dp2px(16);
            this.space8 = DisplayUtil.dp2px(8);
        }

        @Override
        protected void onBindViewHolder(TopicListItem item, int position) {
            HomeBean.TopicBean topicBean = item.getTopicBean();
            binding.tvTitle.setText(topicBean.getTitle());
            // New-user rows hide the image and take the wider 16dp title margin set below. Other
            // rows keep the image and an 8dp margin.
            binding.img.setVisibility(item.isNewUser() ? View.GONE : View.VISIBLE);
            if (item.isNew()) {
                binding.tvNew.setVisibility(View.VISIBLE);
            } else {
                binding.tvNew.setVisibility(View.GONE);
            }
            // The margin and colour are set in both branches because holders are recycled. Setting
            // them in only one branch would leave a row with the previous item's values.
            if (item.isNewUser()) {
                ((ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams()).setMargins(space16, 0, 0, 0);
                binding.tvTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_564DE2));
            } else {
                ((ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams()).setMargins(space8, 0, 0, 0);
                binding.tvTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_2C3033));
            }
            // User rows get a circle-cropped avatar with a head placeholder. UserListModel marks
            // these rows with setUser(true). Topic rows get 8dp rounded corners with a topic
            // placeholder.
            if (item.isUser()) {
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), topicBean.getThumb(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.img);
            } else {
                ImageLoader.getInstance().displayImageRounded(itemView.getContext(), topicBean.getThumb(), R.drawable.ic_default_topic, R.drawable.ic_default_topic, space8, binding.img);
            }
        }
    }

    public class TitleViewHolder extends BaseRecyclerViewHolder<TopicListItem, ItemTopicTitleBinding> {

        public TitleViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(TopicListItem item, int position) {
            // A header row shows only the item's title text.
            binding.tvTitle.setText(item.getTitle());
        }
    }
}
