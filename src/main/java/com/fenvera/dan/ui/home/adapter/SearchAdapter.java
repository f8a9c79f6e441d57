/*
 * Drives a search screen list that mixes four row kinds, each chosen by SearchItem.getItemType():
 * section titles, one search-history row, topic results and an empty-result message. Each row's
 * view type picks its holder in onCreateViewHolder, and holders pass every tap to the single
 * OnSearchClickListener instead of acting on it. Follow state lives on each result's
 * UniversalBean. refreshTopicFollow writes that state and posts a payload update, so only the
 * follow button is redrawn. History edits change the history row's string list in place, and the
 * whole row is dropped from the list once that list is empty.
 */
package com.fenvera.dan.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.SearchItem;
import com.fenvera.dan.bean.UniversalBean;
import com.fenvera.dan.databinding.ItemSearchContentBinding;
import com.fenvera.dan.databinding.ItemSearchHistoryBinding;
import com.fenvera.dan.databinding.ItemSearchTitleBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.FlowLayoutManager;
import com.fenvera.dklib.widget.SpaceItemDecoration;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;

import java.util.Iterator;
import java.util.List;

public class SearchAdapter extends BaseRecyclerViewAdapter<SearchItem> {

    /**
     * Every holder reads this at click time, so setting it after rows are bound still takes
     * effect. While it is null, taps are ignored.
     */
    private OnSearchClickListener onSearchClickListener;

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. The only payload this class posts comes from
        // refreshTopicFollow, so a non-empty payload on a content row just rewrites the follow
        // button from the bean and leaves the title, thumbnail and image strip untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof ContentViewHolder) {
                ((ContentViewHolder) holder).refreshFollow(data.get(position).getUniversalBean().isFollow());
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case SearchItem.TITLE:
                return new TitleViewHolder(parent, R.layout.item_search_title);
            case SearchItem.HISTORY:
                return new HistoryViewHolder(parent, R.layout.item_search_history);
            case SearchItem.CONTENT:
                return new ContentViewHolder(parent, R.layout.item_search_content);
            case SearchItem.SEARCHEMPTY:
                return new BaseRecyclerViewHolder(parent, R.layout.item_search_empty) {
                    @Override
                    protected void onBindViewHolder(Object bean, int position) {
                        TextView tvTitle = itemView.findViewById(R.id.tv_title);
                        tvTitle.setText("非常抱歉 ( >﹏<。)，DAN酱没有找到符合的话题，换个关键词试试？");
                    }
                };
        }
        return null;
    }

    /**
     * Positions at or past the end are ignored, which is how the topicId overload's "not found"
     * result ends up doing nothing. topicId is not used here. When the bean is missing, the state
     * write is skipped but the row is still redrawn.
     */
    public void refreshTopicFollow(int position, String topicId, boolean follow) {
        if (position < data.size()) {
            UniversalBean bean = data.get(position).getUniversalBean();
            if (bean != null) {
                bean.setFollow(follow);
            }
            // The payload 1 sends the rebind to the payloads branch of onBindViewHolder.
            notifyItemChanged(position, 1);
        }
    }

    public void refreshTopicFollow(String topicId, boolean follow) {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        // Scans in order for the first content row whose topic id matches. If nothing matches, the
        // loop runs to the end and position equals data.size(). For example, 6 rows with no match
        // give 6, which the overload then ignores.
        int position = 0;
        for (SearchItem item : data) {
            if (item.getItemType() == SearchItem.CONTENT) {
                if (topicId.equals(item.getUniversalBean().getTopicId())) {
                    break;
                }
            }
            position++;
        }
        refreshTopicFollow(position, topicId, follow);
    }

    /**
     * Only the first history row is touched. A key that is already present leaves the list
     * unchanged, so a repeated search is not moved to the front. The list holds at most 20
     * entries: at 20 the last one is dropped before the new key goes in at index 0, so the size
     * stays 20. Without a history row nothing happens.
     */
    public void addHistory(String key) {
        for (SearchItem searchItem : data) {
            if (searchItem.getItemType() == SearchItem.HISTORY) {
                if (!searchItem.getHistoryData().contains(key)) {
                    List<String> list = searchItem.getHistoryData();
                    if (list.size() >= 20) {
                        list.remove(list.size() - 1);
                    }
                    list.add(0, key);
                    // Rebinds every row, which reloads the nested history list through
                    // HistoryViewHolder.onBindViewHolder.
                    notifyDataSetChanged();
                }
                break;
            }
        }
    }

    // Removes the history row once it has no entries left
    private void checkHistory() {
        for (SearchItem searchItem : data) {
            if (searchItem.getItemType() == SearchItem.HISTORY) {
                List<String> list = searchItem.getHistoryData();
                if (list == null || list.isEmpty()) {
                    deleteHistory();
                }
                break;
            }
        }
    }

    /**
     * Removes the first equal string from the history list. checkHistory then drops the whole
     * history row if that left the list empty. The edited list itself gets no notify; only the row
     * removal is announced.
     */
    public void deleteHistory(String key) {
        for (SearchItem searchItem : data) {
            if (searchItem.getItemType() == SearchItem.HISTORY) {
                List<String> list = searchItem.getHistoryData();
                if (list != null) {
                    list.remove(key);
                }
                break;
            }
        }
        checkHistory();
    }

    /**
     * Removes the first history row through the iterator, so data is never changed while a
     * for-each loop is walking it.
     */
    public void deleteHistory() {
        Iterator<SearchItem> iterator = data.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getItemType() == SearchItem.HISTORY) {
                iterator.remove();
                notifyItemRemoved(position);
                // By now data.size() is already one smaller, so this range covers every row after
                // the removed one. With 5 rows and history at 1, it rebinds positions 1 to 3. The
                // rebind matters because ContentViewHolder captures its position in the follow
                // click listener at bind time.
                notifyItemRangeChanged(position, data.size() - position);
                break;
            }
            position++;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    /**
     * Firing these callbacks changes no adapter data. Callers apply the results through
     * refreshTopicFollow, addHistory or deleteHistory.
     */
    public interface OnSearchClickListener {
        void toTopicDetail(String topicId, String title);

        void toPublish(String topicId, String title);

        /**
         * isFollow is the state before the tap, read from the bean when the button is clicked.
         */
        void onFollow(int position, String topicId, boolean isFollow);

        void onClickHistory(String history);

        void onDeleteHistory();

        void onDeleteHistory(String history);

        void toCommentDetail(String momentId);
    }


    /**
     * Shows the history strings as a flowing set of chips in a nested list. The nested adapter and
     * its spacing decoration are set up once per holder, so a rebind only swaps the data and does
     * not stack decorations.
     */
    public class HistoryViewHolder extends BaseRecyclerViewHolder<SearchItem, ItemSearchHistoryBinding> {

        private int space4 = 0;
        private HistoryAdapter historyAdapter;

        public HistoryViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            historyAdapter = new HistoryAdapter();
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            binding.recyclerView.setLayoutManager(flowLayoutManager);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(historyAdapter);
            space4 = DisplayUtil.dp2px(4.0f);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space4);
            binding.recyclerView.addItemDecoration(spaceItemDecoration);

            // Chip taps and chip deletes are only forwarded. The list changes only when the caller
            // invokes addHistory or deleteHistory(key).
            historyAdapter.setHistoryListener(new HistoryAdapter.HistoryListener() {
                @Override
                public void onClick(String key) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onClickHistory(key);
                    }
                }

                @Override
                public void onDelete(String key) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onDeleteHistory(key);
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(SearchItem bean, int position) {
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onDeleteHistory();
                    }
                }
            });
            // The nested adapter is refilled from the history list on each bind, which is how
            // changes from addHistory and deleteHistory appear after a notify.
            historyAdapter.clear();
            historyAdapter.addAll(bean.getHistoryData());
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders one topic result: title, thumbnail, follow and publish buttons, and a horizontal
     * strip of moment images. Tapping an image opens the matching comment detail.
     */
    public class ContentViewHolder extends BaseRecyclerViewHolder<SearchItem, ItemSearchContentBinding> {

        private int space8 = 0;
        private MomentImgAdapter momentImgAdapter;

        public ContentViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            momentImgAdapter = new MomentImgAdapter();
            binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            space8 = DisplayUtil.dp2px(8.0f);
            int space16 = DisplayUtil.dp2px(16.0f);
            CommonItemDecoration decoration = new CommonItemDecoration(space16, 0, space16, 0, space16, 0);
            binding.recyclerView.addItemDecoration(decoration);
            binding.recyclerView.setAdapter(momentImgAdapter);

            momentImgAdapter.setOnItemClickListener(new OnItemClickListener<UniversalBean.MomentImageBean>() {
                @Override
                public void onClick(UniversalBean.MomentImageBean bean, int position) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.toCommentDetail(bean.getMomentId());
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(SearchItem bean, final int position) {
            final UniversalBean universalBean = bean.getUniversalBean();
            binding.tvTitle.setText(universalBean.getTitle());

            // The follow button reads UniversalBean.isFollow(), while the publish button below
            // follows SearchItem.isFollow(). The two flags are separate.
            refreshFollow(universalBean.isFollow());
            ImageLoader.getInstance().displayImageRounded(itemView.getContext(), universalBean.getThumb(), R.drawable.ic_default_topic,
                    R.drawable.ic_default_topic, space8, binding.imgHead);

            List<UniversalBean.MomentImageBean> momentImageList = universalBean.getMomentImageList();
            // The strip is hidden for a null or empty image list, but the nested adapter below is
            // still refilled with that same list.
            if (momentImageList != null && !momentImageList.isEmpty()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }

            // isTow() selects the shaded row background with a white follow button. Otherwise the
            // row is transparent and uses the default button.
            if (universalBean.isTow()) {
                itemView.setBackgroundResource(R.color.color_F5F8FB);
                binding.tvFocus.setBackgroundResource(R.drawable.btn_focus_white);
            } else {
                binding.tvFocus.setBackgroundResource(R.drawable.btn_focus);
                itemView.setBackgroundResource(R.color.color_transparent);
            }

            // When the item's own follow flag is set, the publish button and its spacer are hidden
            // together.
            if (bean.isFollow()) {
                binding.space.setVisibility(View.GONE);
                binding.tvPublish.setVisibility(View.GONE);
            } else {
                binding.space.setVisibility(View.VISIBLE);
                binding.tvPublish.setVisibility(View.VISIBLE);
            }
            momentImgAdapter.clear();
            momentImgAdapter.addAll(momentImageList);
            momentImgAdapter.notifyDataSetChanged();

            // position and universalBean are captured at bind time, so the callback gets the row's
            // position as of its last bind.
            binding.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.onFollow(position, universalBean.getTopicId(), universalBean.isFollow());
                    }
                }
            });
            binding.tvPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.toPublish(universalBean.getTopicId(), universalBean.getTitle());
                    }
                }
            });

            binding.llyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchClickListener != null) {
                        onSearchClickListener.toTopicDetail(universalBean.getTopicId(), universalBean.getTitle());
                    }
                }
            });
        }

        /**
         * Called from both a full bind and a payload rebind. It sets the label and the checked
         * state together so they stay consistent.
         */
        private void refreshFollow(boolean isFollow) {
            if (isFollow) {
                binding.tvFocus.setText("已关注");
                binding.tvFocus.setChecked(true);
            } else {
                binding.tvFocus.setText("关注");
                binding.tvFocus.setChecked(false);
            }
        }
    }

    /**
     * Shows a section heading taken from SearchItem.getTitle().
     */
    public class TitleViewHolder extends BaseRecyclerViewHolder<SearchItem, ItemSearchTitleBinding> {

        public TitleViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(SearchItem bean, int position) {
            binding.tvTitle.setText(bean.getTitle());
        }
    }
}
