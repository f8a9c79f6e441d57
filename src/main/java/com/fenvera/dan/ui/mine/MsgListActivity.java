/*
 * Shows one category of the user's messages, chosen by the msgType extra, as a paged
 * pull-to-refresh list. Refresh and load-more both call doBusiness, which asks MessageModel for
 * page pageIndex. The page comes back through the LiveData observed in initData, which fills
 * AtAdapter, advances pageIndex and decides whether load-more stays on. Row taps come back through
 * AtAdapter.OnClickListener and open a screen picked by msgType and, for liked items, by likeType.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.MessageListBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.databinding.ActivityMsgAtListBinding;
import com.fenvera.dan.ui.home.CommentActivity;
import com.fenvera.dan.ui.home.DynamicCommentDetailActivity;
import com.fenvera.dan.ui.home.DynamicDetailActivity;
import com.fenvera.dan.ui.home.TopicDetailActivity;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.mine.adapter.AtAdapter;
import com.fenvera.dan.ui.mine.model.MessageModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MsgListActivity extends BaseActivity<MessageModel, ActivityMsgAtListBinding> implements AtAdapter.OnClickListener {

    /**
     * Next page to request, counting from 1; it is set back to 1 on refresh and raised by one only
     * after a page has been added to the adapter.
     */
    private int pageIndex = 1;
    /**
     * Items asked for per page; a page shorter than this is taken as the last one.
     */
    private int pageSize = 20;
    private AtAdapter atAdapter;
    private String msgType;

    /**
     * Callers pass one of the msgType values checked below; the same string sets the title, is
     * handed to AtAdapter and is sent as the message type on every request.
     */
    public static void openActivity(Context context, String msgType) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("msgType", msgType);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_msg_at_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        msgType = getIntent().getStringExtra("msgType");
        atAdapter = new AtAdapter(msgType);
        atAdapter.setOnClickListener(this);
        binding.recyclerView.setAdapter(atAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer clear the adapter before it adds the fresh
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
        // A msgType not listed here leaves the title empty.
        String title = "";
        if ("atMe".equals(msgType)) {
            title = "@我的";
        } else if ("comment".equals(msgType)) {
            title = "评论";
        } else if ("beLike".equals(msgType)) {
            title = "被喜欢";
        } else if ("notice".equals(msgType)) {
            title = "公告";
        }
        binding.tvTitle.setText(title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, new Observer<PageBean<List<MessageListBean>>>() {
            @Override
            public void onChanged(final PageBean<List<MessageListBean>> bean) {
                // Both spinners are stopped first, so neither keeps running whatever the response
                // holds.
                stopSmartRefresh();
                if (bean != null) {
                    List<MessageListBean> list = bean.getList();
                    // Page 1 replaces the list; an empty or missing first page shows the empty
                    // view and turns off load-more.
                    if (pageIndex == 1) {
                        atAdapter.clear();
                        if (list == null || list.isEmpty()) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                            showNoErrorView("");
                            return;
                        }
                    }
                    // A missing list on a later page stops further load-more attempts and keeps
                    // the rows already shown.
                    if (list == null) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    atAdapter.addAll(list);
                    atAdapter.notifyDataSetChanged();
                    // Example: with pageSize 20, a page of 20 items keeps load-more on and moves
                    // pageIndex from 1 to 2, while a page of 7 turns load-more off.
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
        // The numbers are sent as strings, and the result is delivered only through the LiveData
        // observed in initData.
        viewModel.getMsgList(msgType, String.valueOf(pageIndex), String.valueOf(pageSize));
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

    @Override
    public void onContentViewClick(MessageListBean bean) {
        // The target depends on the list's msgType; for notice, or any other type, a tap does
        // nothing.
        if ("atMe".equals(msgType)) {
            //@我的
            DynamicDetailActivity.openActivity(this, bean.getMomentId());
        } else if ("comment".equals(msgType)) {
            //评论
            HomeBean.ContentBean contentBean = new HomeBean.ContentBean();
            // Only the comment id, the nickname and the parent moment's deleted flag are copied
            // into the ContentBean that is passed to CommentActivity in replyOrRelay mode.
            contentBean.setCommentId(bean.getCommentId());
            contentBean.setNickname(bean.getNickname());
            contentBean.setDelete(bean.isParentMomentDelete());

            CommentActivity.openActivity(this, "replyOrRelay", contentBean);
        } else if ("beLike".equals(msgType)) {
            //被喜欢
            String likeType = bean.getLikeType();
            // Only likeType 3 and 4 open a screen; any other value does nothing.
            if ("3".equals(likeType)) {
                //喜欢动态
                DynamicDetailActivity.openActivity(this, bean.getParentMomentId());
            } else if ("4".equals(likeType)) {
                //喜欢评论
                DynamicCommentDetailActivity.openActivity(this, "", bean.getRootCommentId());
            }
        }
    }

    @Override
    public void onThumbClick(MessageListBean bean) {
        // Thumbnail taps open the moment, or for comment messages the root comment's detail page;
        // other msgTypes do nothing.
        if ("atMe".equals(msgType)) {
            //@我的
            DynamicDetailActivity.openActivity(this, bean.getMomentId());
        } else if ("comment".equals(msgType)) {
            //评论
            DynamicCommentDetailActivity.openActivity(this, "", bean.getRootCommentId());
        } else if ("beLike".equals(msgType)) {
            //被喜欢
            DynamicDetailActivity.openActivity(this, bean.getParentMomentId());
        }
    }

}
