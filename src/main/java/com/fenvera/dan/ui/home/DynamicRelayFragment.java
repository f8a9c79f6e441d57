/*
 * Shows a paged list of the relays of one moment, through a MomentModel obtained with createModel.
 * doBusiness calls the model's cleanDisposable and then requests page pageIndex. The relay
 * LiveData observer clears the list on page 1, shows the empty view when the first page has
 * nothing, appends items, and enables load-more only for a full page. pageIndex is then raised 200
 * ms later. A relay refresh event starts again from page 1.
 */
package com.fenvera.dan.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.databinding.FragmentDynamicRelayBinding;
import com.fenvera.dan.ui.home.adapter.RelayAdapter;
import com.fenvera.dan.ui.home.model.MomentModel;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicRelayFragment extends BaseFragment<MomentModel, FragmentDynamicRelayBinding> {

    private RelayAdapter relayAdapter;
    /**
     * Holds the moment id, which is stored under the key "commentId" and read back under the same
     * key.
     */
    private String momentId;

    private int pageIndex = 1;
    /**
     * Threshold for a full page as well as the requested size.
     */
    private int pageSize = 20;

    public static DynamicRelayFragment newInstance(String momentId) {
        DynamicRelayFragment fragment = new DynamicRelayFragment();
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
    protected void initView(Bundle savedInstanceState, View v) {
        momentId = getArguments().getString("commentId");
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        relayAdapter = new RelayAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(relayAdapter);
        binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        // Pull-to-refresh is off, so only load-more and refresh events start a load.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doBusiness();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                doBusiness();
            }
        });
        relayAdapter.setOnHomeClickListener(new RelayAdapter.OnRelayClickListener() {
            @Override
            public void onTopic(String topicId, String topicName) {
                TopicDetailActivity.openActivity(getContext(), topicId, topicName);
            }

            @Override
            public void onUserClick(String userId) {
                UserDetailActivity.openActivity(getContext(), userId, false);
            }

            @Override
            public void onClickRelay(int position, String momentId) {
                // Opens the moment id passed by the adapter for the tapped row, not this
                // fragment's momentId.
                DynamicDetailActivity.openActivity(getContext(), momentId);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getUserRelayLiveData().observe(this, new Observer<List<HomeBean.ContentBean>>() {
            @Override
            public void onChanged(List<HomeBean.ContentBean> beans) {
                if (pageIndex == 1) {
                    relayAdapter.clear();
                    // A null or empty first page shows the empty text and turns load-more off.
                    // pageIndex is not advanced in that case.
                    if (beans == null || beans.isEmpty()) {
                        showNoErrorView("还没有人转发");
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        stopSmartRefresh();
                        return;
                    }
                }
                stopSmartRefresh();
                relayAdapter.addAll(beans);
                relayAdapter.notifyDataSetChanged();
                // Example: 20 items keep load-more on, while 12 turn it off.
                if (beans.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                showContentView();
                // pageIndex is raised 200 ms after the page is shown. Until that runs, doBusiness
                // would still request the page just shown.
                new Handler().postDelayed(()-> ++pageIndex, 200);
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        // Runs before every request, including reloads from page 1.
        viewModel.cleanDisposable();
        viewModel.getUserRelayList(momentId, String.valueOf(pageIndex),
                String.valueOf(pageSize));
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_dynamic_relay;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent event) {
        if (event == null){
            return;
        }
        switch (event.getEventType()) {
            case DKMessageEvent.EventType.REFRESHCOMMENTRELAY:
                // Reloads on every such event, with no pending-load guard and no count check,
                // unlike the comment list.
                pageIndex = 1;
                doBusiness();
                break;
        }
    }

}
