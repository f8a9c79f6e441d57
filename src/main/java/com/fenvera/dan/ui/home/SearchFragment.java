/*
 * Paged topic list whose requests are chosen by type in getData. Pages come back through three
 * LiveData streams, plain lists, keyword matches and recommendations, and all end in setList,
 * which clears on page 1 and advances pageIndex. For the search type the keyword comes from
 * SearchActivity's SearchFilterModel, and an empty first page of matches switches to recommended
 * topics. Adapter callbacks open topic, moment and publish screens, toggle follows and edit the
 * local history.
 */
package com.fenvera.dan.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.SearchItem;
import com.fenvera.dan.bean.request.PublishRequestBean;
import com.fenvera.dan.databinding.FragmentSearchBinding;
import com.fenvera.dan.ui.home.adapter.SearchAdapter;
import com.fenvera.dan.ui.home.model.SearchFilterModel;
import com.fenvera.dan.ui.home.model.SearchModel;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.SearchBiz;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of topics, by type: 1 the search screen's start (history and what everybody searches),
 * 2 topics found by the search keyword (recommended ones when none is found), 3 the topics the user
 * follows, 4 the topics another user follows.
 */
public class SearchFragment extends BaseFragment<SearchModel, FragmentSearchBinding> implements SearchAdapter.OnSearchClickListener {

    /**
     * Items requested per page in every paged call.
     */
    private static final int PAGE_SIZE = 20;

    private int type;
    private String userId;
    /**
     * The next page to request; reset to 1 by a refresh or a new keyword and increased by setList
     * after each paged result.
     */
    private int pageIndex = 1;
    /**
     * When true, search pages come from the recommendation call instead of the keyword search.
     */
    private boolean isRecommend;
    private String keyword;
    /**
     * Stays "0" until a search bean supplies a value.
     */
    private String isSaveSearchRecord = "0";
    private SearchAdapter adapter;

    /**
     * userId is only used by the type that lists another user's followed topics.
     */
    public static SearchFragment newInstance(int type, String userId) {
        SearchFragment fragment = new SearchFragment();
        Bundle arg = new Bundle();
        arg.putInt("type", type);
        arg.putString("userId", userId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected SearchModel initViewModel() {
        return createModel(SearchModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        adapter = new SearchAdapter();
        adapter.setOnSearchClickListener(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setEnableLoadMore(type != EnumConfig.TopicListType.DEFAULTTOPIC);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 and leaves recommend mode, so the keyword itself
                // is tried again.
                pageIndex = 1;
                isRecommend = false;
                getData();
            }
        });
        // The base fragment switches between these views in showContentView and showNoErrorView.
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
    }

    @Override
    protected void initData(Bundle arguments) {
        // initData runs before initView (onViewCreated comes before onActivityCreated).
        type = arguments.getInt("type");
        userId = arguments.getString("userId");
        // The start list arrives here without paging.
        viewModel.getListDefaultLiveData().observe(this, this::setList);
        viewModel.getListMutableLiveData().observe(this, items -> {
            // No topic matches the keyword: show recommended topics instead.
            if (pageIndex == 1 && items.isEmpty()) {
                isRecommend = true;
                getData();
                return;
            }
            setList(items);
        });
        viewModel.getListRecommendLiveData().observe(this, this::setList);
        if (type == EnumConfig.TopicListType.SEARCH) {
            // Same activity-scoped model that SearchActivity.search writes to; each new bean
            // restarts the search from page 1.
            new ViewModelProvider(getActivity()).get(SearchFilterModel.class).getSearchFilters().observe(this, bean -> {
                if (bean.isCanLoad()) {
                    keyword = bean.getKey();
                    isSaveSearchRecord = bean.getIsSaveSearchRecord();
                    pageIndex = 1;
                    isRecommend = false;
                    getData();
                }
            });
        }
    }

    private void setList(List<SearchItem> items) {
        // Stops whichever spinner, refresh or load more, started the request.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // pageIndex is still 1 for a first page, so the new items replace the old ones.
        if (pageIndex == 1) {
            adapter.clear();
        }
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
        // The start list has no paging. For the others, load more turns off as soon as a page
        // comes back empty. Example: page 1 with 20 items sets pageIndex to 2 and keeps load more
        // on; an empty page 3 turns it off.
        if (type != EnumConfig.TopicListType.DEFAULTTOPIC) {
            binding.smartRefreshLayout.setEnableLoadMore(!items.isEmpty());
            pageIndex++;
        }
        // Only the two follow lists show the empty view; the other types show the list even when
        // it is empty.
        if (adapter.getItemCount() == 0 && (type == EnumConfig.TopicListType.FOLLOWTOPICME || type == EnumConfig.TopicListType.FOLLOWTOPIC)) {
            showNoErrorView("");
        } else {
            showContentView();
        }
    }

    private void getData() {
        if (type == EnumConfig.TopicListType.DEFAULTTOPIC) {
            // The start list ignores pageIndex and always loads in full.
            viewModel.getUniversalTopic();
        } else if (type == EnumConfig.TopicListType.SEARCH) {
            // Before the first search there is no keyword, so refresh and load more do nothing.
            if (keyword == null) {
                return;
            }
            if (isRecommend) {
                viewModel.getSearchRecommend(pageIndex, PAGE_SIZE);
            } else {
                viewModel.getSearchTopic(keyword, pageIndex, PAGE_SIZE, isSaveSearchRecord);
            }
        } else if (type == EnumConfig.TopicListType.FOLLOWTOPICME) {
            viewModel.getMeFollowTopic(pageIndex, PAGE_SIZE);
        } else if (type == EnumConfig.TopicListType.FOLLOWTOPIC) {
            viewModel.getFollowTopic(userId, pageIndex, PAGE_SIZE);
        }
    }

    @Override
    protected void doBusiness() {
        // The search results wait for a keyword.
        if (type != EnumConfig.TopicListType.SEARCH) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start list shows the search history, which a search has just changed.
        if (type == EnumConfig.TopicListType.DEFAULTTOPIC) {
            getData();
        }
    }

    @Override
    public void toTopicDetail(String topicId, String title) {
        // Opened with the topic's id and title.
        TopicDetailActivity.openActivity(getContext(), topicId, title);
    }

    @Override
    public void toPublish(String topicId, String title) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        PublishRequestBean requestBean = new PublishRequestBean();
        List<HomeBean.TopicBean> topics = new ArrayList<>();
        HomeBean.TopicBean topic = new HomeBean.TopicBean();
        topic.setTopicId(topicId);
        topic.setTitle(title);
        topics.add(topic);
        requestBean.setTopicList(topics);
        // Publishing starts with this one topic already chosen.
        PublishActivity.openActivity(getActivity(), requestBean, EnumConfig.REQUESET_PUBLISH_CLICK);
    }

    @Override
    public void onFollow(int position, String topicId, boolean isFollow) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        // The row is flipped to the opposite state right away without waiting for the request's
        // result.
        viewModel.postFollowTopic(topicId, isFollow);
        adapter.refreshTopicFollow(position, topicId, !isFollow);
    }

    @Override
    public void onClickHistory(String history) {
        // Only reacts when hosted by SearchActivity; "0" keeps the server from storing a keyword
        // chosen from history.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).search(history, "0");
        }
    }

    @Override
    public void onDeleteHistory() {
        // Clears the whole local "searchKey" history, and the adapter drops those rows so the list
        // matches without a reload.
        SearchBiz.getInstance().deleteHistory("searchKey");
        adapter.deleteHistory();
    }

    @Override
    public void onDeleteHistory(String history) {
        // Removes just this entry, both from the local "searchKey" store and from the list.
        SearchBiz.getInstance().deleteHistory(history, "searchKey");
        adapter.deleteHistory(history);
    }

    @Override
    public void toCommentDetail(String momentId) {
        // Opens the moment's detail screen by its id.
        DynamicDetailActivity.openActivity(getContext(), momentId);
    }
}
