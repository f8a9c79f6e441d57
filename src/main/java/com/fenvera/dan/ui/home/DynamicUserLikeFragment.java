/*
 * Shows a paged list of the users who liked one moment, using the moment id read from the fragment
 * arguments. doBusiness asks MomentModel for page pageIndex, and the LiveData observer set up in
 * initData clears, fills or extends the adapter from each result. The observer also advances
 * pageIndex and turns load-more on or off based on page size. A load-more gesture fetches the next
 * page, while a REFRESTLIKELIST event from EventBus reloads from page 1. Tapping a row opens that
 * user's detail screen.
 */
package com.fenvera.dan.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.UserLikeBean;
import com.fenvera.dan.databinding.FragmentDynamicLikeBinding;
import com.fenvera.dan.ui.home.adapter.UserLikeAdapter;
import com.fenvera.dan.ui.home.model.MomentModel;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 点赞用户列表 */
public class DynamicUserLikeFragment extends BaseFragment<MomentModel, FragmentDynamicLikeBinding> {

    private UserLikeAdapter userLikeAdapter;
    private String momentId;
    /**
     * Number of the next page to request; starts at 1, is reset to 1 before a full reload, and is
     * advanced by the observer after each page it appends.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is treated as the last one; for example 20 rows keeps load-more
     * enabled, while 7 rows disables it.
     */
    private int pageSize = 20;

    /**
     * Builds the fragment with its moment id in the arguments bundle, so the id is restored with
     * the fragment; initView reads it back under the same "commentId" key.
     */
    public static DynamicUserLikeFragment newInstance(String momentId) {
        DynamicUserLikeFragment fragment = new DynamicUserLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("commentId", momentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MomentModel initViewModel() {
        return createModel(MomentModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        momentId = getArguments().getString("commentId");
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        userLikeAdapter = new UserLikeAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(userLikeAdapter);
        binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        // Only the load-more gesture is active; page-1 reloads come from onMessageEvent, though
        // onRefresh still resets pageIndex if it is ever fired.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                doBusiness();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                doBusiness();
            }
        });
        userLikeAdapter.setOnItemClickListener(new OnItemClickListener<UserLikeBean>() {
            @Override
            public void onClick(UserLikeBean userLikeBean, int position) {
                UserDetailActivity.openActivity(getContext(), userLikeBean.getUserId(), false);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getUserLikeLiveData().observe(this, new Observer<List<UserLikeBean>>() {
            @Override
            public void onChanged(List<UserLikeBean> userLikeBeanList) {
                // On page 1 the adapter is cleared first, so a reload replaces the list instead of
                // appending to it; an empty first page shows the empty message and returns without
                // advancing pageIndex.
                if (pageIndex == 1) {
                    userLikeAdapter.clear();
                    if (userLikeBeanList == null || userLikeBeanList.isEmpty()) {
                        showNoErrorView("还没有人喜欢");
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        stopSmartRefresh();
                        return;
                    }
                }
                stopSmartRefresh();
                userLikeAdapter.addAll(userLikeBeanList);
                userLikeAdapter.notifyDataSetChanged();
                if (userLikeBeanList.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                // After the first page arrives pageIndex becomes 2, so the next load-more requests
                // page 2.
                pageIndex++;
                showContentView();
            }
        });
    }

    /**
     * Both are finished because the caller does not track which animation, refresh or load-more,
     * is running.
     */
    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessageEvent receive DKMessageEvent posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent event) {
        if (event == null) {
            return;
        }
        // A REFRESTLIKELIST event reloads from page 1, so the observer clears the old rows before
        // showing the new ones.
        if (event.getEventType() == DKMessageEvent.EventType.REFRESTLIKELIST) {
            pageIndex = 1;
            doBusiness();
        }
    }

    @Override
    protected void doBusiness() {
        // The model's disposables are cleared before each request; the page number and size are
        // sent as strings.
        viewModel.cleanDisposable();
        viewModel.getUserLikeList(momentId, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_dynamic_like;
    }
}
