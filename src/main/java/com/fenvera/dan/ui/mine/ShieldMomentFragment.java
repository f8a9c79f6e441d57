/*
 * Lists the user's blocked moments in pages of 20, with pull-to-refresh and load-more. pageIndex
 * is the shared state. Refresh resets it to 1, each non-null page result raises it by one, and
 * doBusiness always asks the model for the current pageIndex. A first page that is empty shows the
 * empty view. When an unblock succeeds, the model emits the id and the adapter drops that moment.
 */
package com.fenvera.dan.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.databinding.FragmentShieldBinding;
import com.fenvera.dan.ui.home.DynamicDetailActivity;
import com.fenvera.dan.ui.mine.adapter.ShieldMomentAdapter;
import com.fenvera.dan.ui.mine.model.ShieldModel;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShieldMomentFragment extends BaseFragment<ShieldModel, FragmentShieldBinding> implements ShieldMomentAdapter.onShieldClickListener {

    private ShieldMomentAdapter shieldMomentAdapter;
    /**
     * The next page to request, starting at 1. Only onRefresh resets it, and only a non-null
     * result advances it.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server; a reply shorter than this means there are no more pages.
     */
    private int pageSize = 20;

    public static ShieldMomentFragment newInstance() {
        ShieldMomentFragment fragment = new ShieldMomentFragment();
        return fragment;
    }

    @Override
    protected ShieldModel initViewModel() {
        return createModel(ShieldModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_shield;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        shieldMomentAdapter = new ShieldMomentAdapter();
        shieldMomentAdapter.setOnShieldClickListener(this);
        binding.recyclerView.setAdapter(shieldMomentAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses doBusiness without changing pageIndex, because the previous
                // result has already advanced it.
                doBusiness();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                doBusiness();
            }
        });

        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getLiveData().observe(this, new Observer<PageBean<List<HomeBean.ContentBean>>>() {
            @Override
            public void onChanged(PageBean<List<HomeBean.ContentBean>> bean) {
                // Both spinners are stopped on every result, since the same observer serves
                // refresh and load-more.
                stopSmartRefresh();
                // A null result leaves pageIndex unchanged, so the next refresh or load-more asks
                // for the same page again.
                if (bean == null) {
                    showNoErrorView("");
                    return;
                }
                List<HomeBean.ContentBean> list = bean.getList();
                // A first page replaces the adapter's contents. An empty first page turns off
                // load-more and shows the empty view without advancing pageIndex.
                if (pageIndex == 1) {
                    shieldMomentAdapter.clear();
                    if (list == null || list.isEmpty()) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        showNoErrorView("");
                        return;
                    }
                }
                shieldMomentAdapter.addAll(list);
                shieldMomentAdapter.notifyDataSetChanged();
                // With 45 blocked moments: page 1 and page 2 return 20 each and keep load-more on
                // (pageIndex goes 1→2→3). Page 3 returns 5, which is fewer than 20, so load-more
                // is turned off.
                if (list.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                pageIndex++;
                showContentView();
            }
        });
        viewModel.getShieldMomentLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The emitted id of a successfully unblocked moment is removed from the list
                // shown.
                shieldMomentAdapter.deleteMoment(s);
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        viewModel.getShieldMomentList(String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    public void onDetail(String momentId) {
        DynamicDetailActivity.openActivity(getContext(), momentId);
    }

    @Override
    public void onCancelShield(String id) {
        // Only posts the request; the row disappears when the model's unblock LiveData emits this
        // id.
        viewModel.postCancelShieldMoment(id);
    }
}
