/*
 * Pages through the user's wallet transactions in a RecyclerView with pull-to-refresh and
 * load-more. getData requests page pageIndex with pageSize rows; the LiveData observer appends
 * each page, advances pageIndex and turns load-more off once a page comes back shorter than
 * pageSize. Refresh resets pageIndex to 1, and a first-page result clears the adapter and the
 * static temps list before filling them.
 */
package com.fenvera.dan.ui.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.WalletBean;
import com.fenvera.dan.databinding.ActivityWalletListBinding;
import com.fenvera.dan.ui.wallet.adapter.WalletAdapter;
import com.fenvera.dan.ui.wallet.model.WalletListModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WalletListActivity extends BaseActivity<WalletListModel, ActivityWalletListBinding> {


    /**
     * Static, so it is shared by every instance and outlives the activity; in this file it is only
     * cleared when page 1 arrives.
     */
    public static List<String> temps = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_wallet_list;
    }

    private WalletAdapter walletAdapter;
    /**
     * pageIndex is the next page to request and starts at 1; pageSize is both the request size and
     * the threshold for detecting the last page.
     */
    private int pageIndex = 1, pageSize = 20;

    @Override
    protected WalletListModel initViewModel() {
        return new WalletListModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.spaceView);
        walletAdapter = new WalletAdapter();
        binding.recyclerView.setAdapter(walletAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Load-more reuses the current pageIndex, which the observer has already moved past the
        // last page it received.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the server returns page 1 and the observer treats
                // the result as a replacement, not an append.
                pageIndex = 1;
                getData();
            }
        });
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
        initBack(binding.imgBack);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        pageIndex = 1;
        getData();
        viewModel.getListMutableLiveData().observe(this, new Observer<PageBean<List<WalletBean>>>() {
            @Override
            public void onChanged(PageBean<List<WalletBean>> bean) {
                // Both spinners are stopped for every result, including null, whichever gesture
                // started the request.
                stopSmartRefresh();
                // A null result shows the empty view and leaves pageIndex unchanged, so the next
                // request asks for the same page again.
                if (bean == null) {
                    showNoErrorView("没有交易记录~");
                    return;
                }
                List<WalletBean> list = bean.getList();
                // Only a first page clears existing rows; an empty first page disables load-more
                // and shows the empty view without advancing pageIndex.
                if (pageIndex == 1) {
                    walletAdapter.clear();
                    temps.clear();
                    if (list == null || list.isEmpty()) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        showNoErrorView("没有交易记录~");
                        return;
                    }
                }
                // A later page that comes back null is treated as an empty, last page.
                if (list == null) {
                    list = new ArrayList<>();
                }
                walletAdapter.addAll(list);
                walletAdapter.notifyDataSetChanged();
                // With pageSize 20, a full page of 20 keeps load-more on, while a page of 7 is
                // taken as the last one and turns it off.
                if (list.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                showContentView();
                // Advances only after a page has been delivered; for example, after page 1 arrives
                // the next load-more requests page 2.
                pageIndex++;
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void getData() {
        // Both paging values are sent to getTradeList as decimal strings, for example "1" and
        // "20".
        viewModel.getTradeList(String.valueOf(pageIndex), String.valueOf(pageSize));
    }
}
