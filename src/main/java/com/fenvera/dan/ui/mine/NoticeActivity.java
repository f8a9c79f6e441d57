/*
 * Lists notice-type messages as a paged pull-to-refresh list backed by NoticeAdapter. Refresh and
 * load-more both call doBusiness, which always requests type notice for page pageIndex. The
 * LiveData observed in initData then fills the adapter, advances pageIndex and decides whether
 * load-more stays on. Taps on a user or a topic inside a row come back through
 * NoticeAdapter.OnClickListener and open the matching detail screen.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.MessageListBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.databinding.ActivityNoticeBinding;
import com.fenvera.dan.ui.home.TopicDetailActivity;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.mine.adapter.NoticeAdapter;
import com.fenvera.dan.ui.mine.model.MessageModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class NoticeActivity extends BaseActivity<MessageModel, ActivityNoticeBinding> implements NoticeAdapter.OnClickListener {

    /**
     * Next page to request, counting from 1; it is set back to 1 on refresh and increased only
     * after a page is added.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer items than this ends paging.
     */
    private int pageSize = 20;
    private NoticeAdapter noticeAdapter;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        noticeAdapter = new NoticeAdapter();
        noticeAdapter.setOnClickListener(this);
        binding.recyclerView.setAdapter(noticeAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With pageIndex at 1, the observer clears the adapter before it adds the new
                // first page.
                pageIndex = 1;
                doBusiness();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doBusiness();
            }
        });
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
        initBack(binding.imgBack);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, new Observer<PageBean<List<MessageListBean>>>() {
            @Override
            public void onChanged(final PageBean<List<MessageListBean>> bean) {
                // Refresh and load-more spinners are stopped before any branch, so every response
                // ends them.
                stopSmartRefresh();
                if (bean != null) {
                    List<MessageListBean> list = bean.getList();
                    if (pageIndex == 1) {
                        noticeAdapter.clear();
                        if (list == null || list.isEmpty()) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                            showNoErrorView("");
                            return;
                        }
                    }
                    // A null list on a later page returns without changing load-more, pageIndex or
                    // the rows already shown.
                    if (list == null) {
                        return;
                    }
                    noticeAdapter.addAll(list);
                    noticeAdapter.notifyDataSetChanged();
                    // For example, a full page of 20 keeps load-more on and moves pageIndex to 2,
                    // while a page of 12 turns load-more off.
                    if (list.size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    pageIndex++;
                    showContentView();
                }else if(bean == null){
                    showNoErrorView("");
                }
            }
        });
    }

    @Override
    protected void doBusiness() {
        // The type is fixed to notice. pageIndex and pageSize are sent as strings, and the reply
        // arrives through the observer in initData.
        viewModel.getMsgList("notice", String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    protected MessageModel initViewModel() {
        return createModel(MessageModel.class);
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onUserClick(String userId) {
        UserDetailActivity.openActivity(this, userId, false);
    }

    @Override
    public void onTopic(String topicId, String title) {
        TopicDetailActivity.openActivity(this, topicId, title);
    }

}
