/*
 * Shows a paged list of users for the type passed in the arguments: keyword search, fans or follow
 * lists (some for a given userId), or a shield list. The search type waits for filters from the
 * activity-scoped SearchFilterModel, and every other type loads on start in doBusiness. Keyword
 * results page by pageIndex. When the first search page is empty, the fragment switches to isAll
 * mode and loads recommendations paged by pageIndexRecommend. Non-search lists are also requested
 * with pageIndexRecommend, which only the recommendation observer advances. A tapped follow toggle
 * updates its row at once and is broadcast through DKEventBusManager, and follow events received
 * over EventBus update matching rows.
 */
package com.fenvera.dan.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.SearchKeyBean;
import com.fenvera.dan.bean.SearchUserBean;
import com.fenvera.dan.bean.SearchUserItem;
import com.fenvera.dan.databinding.FragmentSearchListBinding;
import com.fenvera.dan.ui.home.adapter.UserAdapter;
import com.fenvera.dan.ui.home.model.SearchFilterModel;
import com.fenvera.dan.ui.home.model.SearchUserModel;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUserFragment extends BaseFragment<SearchUserModel, FragmentSearchListBinding> implements UserAdapter.UserOnClickListener {

    /**
     * The next keyword-search page; only the search-result observer advances it.
     */
    private int pageIndex = 1;
    /**
     * The page for search recommendations and for all non-search list types.
     */
    private int pageIndexRecommend = 1;
    private int pageSize = 20;
    /**
     * One of the EnumConfig.UserListType values. It picks the request in getData and doBusiness,
     * and SHIELD also puts the adapter in shield mode.
     */
    private int userListType;
    private String userId;
    /**
     * Set once the first keyword page comes back empty; from then on, getData requests
     * recommendations instead. Refresh and each new filter clear it.
     */
    private boolean isAll = false;
    private String keyword;
    private UserAdapter userAdapter;
    private SearchFilterModel searchFilterModel;

    private String isSaveSearchRecord = "0";  //是否保存搜索记录

    public static SearchUserFragment newInstance(int userListType, String userId) {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle arg = new Bundle();
        arg.putInt("userListType", userListType);
        // Only the FANS and FOLLOW requests use userId.
        arg.putString("userId", userId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected SearchUserModel initViewModel() {
        return createModel(SearchUserModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        userId = getArguments().getString("userId");
        userListType = getArguments().getInt("userListType");
        userAdapter = new UserAdapter();
        userAdapter.setShield(userListType == EnumConfig.UserListType.SHIELD);
        userAdapter.setUserOnClickListener(this);
        binding.recyclerView.setAdapter(userAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets both counters and leaves recommendation mode, so a search refresh tries
                // the keyword again first.
                isAll = false;
                pageIndex = 1;
                pageIndexRecommend = 1;
                getData();
            }
        });
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This instance is shared with the host activity and its other fragments, so a filter
        // posted there reaches this observer.
        searchFilterModel = new ViewModelProvider(getActivity()).get(SearchFilterModel.class);
        searchFilterModel.getSearchFilters().observe(this, new Observer<SearchKeyBean>() {
            @Override
            public void onChanged(SearchKeyBean searchKeyBean) {
                // Each accepted filter restarts from keyword page one and drops recommendation
                // mode before requesting.
                if (searchKeyBean.isCanLoad()) {
                    isAll = false;
                    pageIndex = 1;
                    pageIndexRecommend = 1;
                    keyword = searchKeyBean.getKey();
                    isSaveSearchRecord = searchKeyBean.getIsSaveSearchRecord();
                    getData();
                }
            }
        });

        viewModel.getListMutableLiveData().observe(this, new Observer<List<SearchUserItem>>() {
            @Override
            public void onChanged(List<SearchUserItem> searchUserItems) {
                if (pageIndex == 1) {
                    userAdapter.clear();
                    // An empty first page switches to recommendations at once. Execution then
                    // continues: with 0 items, load-more goes off and pageIndex becomes 2, while
                    // getSearchRecommend(1, 20) is already under way.
                    if (searchUserItems.isEmpty()) {
                        isAll = true;
                        pageIndexRecommend = 1;
                        getData();
                    }
                }
                userAdapter.addAll(searchUserItems);
                userAdapter.notifyDataSetChanged();
                stopSmartRefresh();
                // For example, 20 items enable load-more and 12 items disable it.
                if (searchUserItems.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                pageIndex++;
            }
        });

        viewModel.getListRecommendMutableLiveData().observe(this, new Observer<List<SearchUserItem>>() {
            @Override
            public void onChanged(List<SearchUserItem> searchUserItems) {
                // The first recommendation page replaces whatever rows the search produced.
                if (pageIndexRecommend == 1) {
                    userAdapter.clear();
                }
                userAdapter.addAll(searchUserItems);
                userAdapter.notifyDataSetChanged();
                if (searchUserItems.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                stopSmartRefresh();
                // For the five non-search types, an empty first page shows the empty view and
                // returns without advancing pageIndexRecommend. SEARCH recommendations skip this
                // check and always reach showContentView.
                if (userListType == EnumConfig.UserListType.FANS || userListType == EnumConfig.UserListType.ME || userListType == EnumConfig.UserListType.FOLLOW || userListType == EnumConfig.UserListType.FOLLOWME || userListType == EnumConfig.UserListType.SHIELD) {
                    if (pageIndexRecommend == 1 && searchUserItems.isEmpty()) {
                        showNoErrorView("");
                        return;
                    }
                }
                // showContentView brings the list back if an earlier empty view had replaced it.
                pageIndexRecommend++;
                showContentView();
            }
        });

        viewModel.getUserBeanMutableLiveData().observe(this, new Observer<SearchUserBean>() {
            @Override
            public void onChanged(SearchUserBean searchUserBean) {
                if (userAdapter != null) {
                    // Updates the row at the index carried in the result, using the mutual-follow
                    // flag taken from it.
                    userAdapter.refreshUserFollow(searchUserBean.getIndex(), searchUserBean.isFollowEach());
                }
            }
        });

        viewModel.getShieldUserLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (userAdapter != null) {
                    // Removes the row whose id this LiveData delivers, matching by id rather than
                    // position.
                    userAdapter.deleteUser(userId);
                }
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void getData() {
        viewModel.cleanDisposable();
        // SEARCH chooses between keyword results and recommendations by isAll; the other types
        // ignore keyword and isSaveSearchRecord.
        if (userListType == EnumConfig.UserListType.SEARCH) {
            if (isAll) {
                viewModel.getSearchRecommend(pageIndexRecommend, pageSize);
            } else {
                //正常搜索
                viewModel.getData(keyword, pageIndex, pageSize, isSaveSearchRecord);
            }
        } else if (userListType == EnumConfig.UserListType.FANS) {
            getFansUserData();
        } else if (userListType == EnumConfig.UserListType.ME) {
            getMeFansUserData();
        } else if (userListType == EnumConfig.UserListType.FOLLOW) {
            getFollowUserData();
        } else if (userListType == EnumConfig.UserListType.FOLLOWME) {
            getFollowMeUserData();
        } else if (userListType == EnumConfig.UserListType.SHIELD) {
            getShieldData();
        }
    }

    /**
     * Each list-type loader below pages by pageIndexRecommend, not pageIndex.
     */
    private void getShieldData() {
        //黑名单
        viewModel.getShieldUserList(pageIndexRecommend, pageSize);
    }

    private void getFansUserData() {
        //指定用户的粉丝列表
        viewModel.getFansUserList(userId, pageIndexRecommend, pageSize);
    }


    private void getMeFansUserData() {
        //我的粉丝列表
        viewModel.getUserList(pageIndexRecommend, pageSize);
    }

    private void getFollowUserData() {
        //指定用户的关注列表
        viewModel.getUserFollowList(userId, pageIndexRecommend, pageSize);
    }


    private void getFollowMeUserData() {
        viewModel.getUserMeFollowList(pageIndexRecommend, pageSize);
    }


    @Override
    protected void doBusiness() {
        // SEARCH has no branch here, because it loads only after a filter arrives.
        if (userListType == EnumConfig.UserListType.FANS) {
            //指定用户的粉丝列表
            getFansUserData();
        } else if (userListType == EnumConfig.UserListType.ME) {
            //我的粉丝列表
            getMeFansUserData();
        } else if (userListType == EnumConfig.UserListType.FOLLOW) {
            //指定用户的关注列表
            getFollowUserData();
        } else if (userListType == EnumConfig.UserListType.FOLLOWME) {
            getFollowMeUserData();
        } else if (userListType == EnumConfig.UserListType.SHIELD) {
            getShieldData();
        }
    }


    @Override
    public void onFollow(int position, String userId, boolean isFollow) {
        // Without a login nothing changes: no row flip, no request and no event.
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        if (userAdapter != null) {
            // The row flips before the request. isFollow is the state before the tap, so the view
            // model receives the old value and the event carries the new one.
            userAdapter.setUserFollow(position, !isFollow);
        }
        viewModel.postFollowUser(position, userId, isFollow);
        DKEventBusManager.getInstance().postFollowUserEvent(userId, !isFollow);
    }

    @Override
    public void onCancelShield(int position, String userId) {
        viewModel.postCancelShieldUser(userId);
    }

    @Override
    protected void showError(Object o) {
        super.showError(o);
        // Also ends any running refresh or load-more animation when a request fails.
        stopSmartRefresh();
    }

    @Override
    public void toUserDetail(String userId) {
        UserDetailActivity.openActivity(getContext(), userId, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it changes adapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent event) {
        if (event == null) {
            return;
        }

        // 1001: follow state changed
        if (event.getEventType() == DKMessageEvent.EventType.REFRESHUSERFOLLOW) {
            String userId = event.getUserId();
            boolean isFollow = event.isFollow();
            boolean isFollowEach = event.isFollowEach();
            if (userAdapter != null) {
                // Rows are matched by userId, so any list showing that user reflects the new
                // follow and mutual-follow state.
                userAdapter.setUserFollow(userId, isFollow, isFollowEach);
            }
        }
    }
}
