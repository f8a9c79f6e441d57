/*
 * Shows a paged list of comments on a moment, or of replies to one comment when isDetail is set,
 * and hands reply, relay, like, delete and report actions to other screens or to the shared model.
 * Each load goes through doBusiness, which waits 250 ms and then asks MomentModel for page
 * pageIndex. The comment LiveData observer clears the list on page 1, appends the items, adds an
 * extra type-44 item when the page is short, and advances pageIndex. The content LiveData fills
 * commentBean, which is the target the bottom bar opens the comment screen with. EventBus refresh
 * events restart at page 1, and startLoad blocks further events until data or an error comes back.
 */
package com.fenvera.dan.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CommentBean;
import com.fenvera.dan.bean.CommentItem;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.databinding.FragmentDynamicCommentBinding;
import com.fenvera.dan.ui.home.adapter.CommentAdapter;
import com.fenvera.dan.ui.home.model.MomentModel;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DialogHelp;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicCommentFragment extends BaseFragment<MomentModel, FragmentDynamicCommentBinding> implements CommentAdapter.OnCommentClickListener {

    private CommentAdapter commentAdapter;

    /**
     * Read from the arguments, but in detail mode it is replaced by the moment id of the first
     * comment on page 1. Later replies, relays and look-more therefore use the moment of the
     * loaded thread.
     */
    private String momentId;
    /**
     * Used only by detail-mode requests and when commentBean is filled in detail mode.
     */
    private String commentId;
    /**
     * Chooses which request doBusiness sends and which type string the bottom bar passes on.
     */
    private boolean isDetail;
    /**
     * Target of the bottom bar. It is built from the first comment in detail mode, or taken from
     * the content LiveData. While it is null the bottom bar does nothing, because
     * toCommentActivity returns on a null bean.
     */
    private HomeBean.ContentBean commentBean;

    /**
     * 1-based page to request next. Setting it to 1 restarts the list, and it goes up by one after
     * each page is shown.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request, and the count of type-11 items that loadMore treats as a
     * full page.
     */
    private int pageSize = 20;

    public static DynamicCommentFragment newInstance(String momentId, String commentId, boolean isDetail) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("momentId", momentId);
        bundle.putString("commentId", commentId);
        bundle.putBoolean("isDetail", isDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MomentModel initViewModel() {
        // Scoped to the activity, so this fragment gets the same MomentModel instance, and the
        // same LiveData, as any other code that asks the activity's ViewModelProvider for it.
        return new ViewModelProvider(getActivity()).get(MomentModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        // Expects the argument bundle written by newInstance.
        momentId = getArguments().getString("momentId");
        commentId = getArguments().getString("commentId");
        isDetail = getArguments().getBoolean("isDetail");

        commentAdapter = new CommentAdapter();
        commentAdapter.setOnCommentClickListener(this);
        binding.recyclerView.setAdapter(commentAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        // Pull-to-refresh is off, so only load-more starts a load here, and it keeps pageIndex so
        // the next page is fetched.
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
        binding.llyBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the comment screen with commentBean. Only the type string
                // differs: a reply in detail mode, a comment otherwise.
                if (isDetail) {
                    toCommentActivity("replyOrRelay", commentBean);
                } else {
                    toCommentActivity("commentOrRelay", commentBean);
                }
            }
        });
    }

    public String getMomentId() {
        return momentId;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getCommentItemMutableLiveData().observe(this, new Observer<List<CommentItem>>() {
            @Override
            public void onChanged(List<CommentItem> commentList) {
                // Page 1 replaces the list instead of appending to it, whether it came from a
                // refresh event or the first load.
                if (pageIndex == 1) {
                    commentAdapter.clear();
                    // In detail mode the first item carries the comment being replied to. Its
                    // moment id becomes momentId, and commentBean is pointed at this comment so
                    // the bottom bar replies to it.
                    if (isDetail && !commentList.isEmpty()){
                        if (commentBean == null) {
                            commentBean = new HomeBean.ContentBean();
                        }
                        if (commentList.size() > 0) {
                            CommentBean bean = commentList.get(0).getCommentBean();
                            momentId = bean.getMomentId();
                            commentBean.setMomentId(momentId);
                            commentBean.setCommentId(commentId);
                            commentBean.setNickname(bean.getNickname());
                            // The delete flag on the target comes from whether the parent moment
                            // was deleted, not the comment.
                            commentBean.setDelete(bean.isParentMomentDelete());
                        }
                    }
                    // Clears the guard set by onMessageEvent, so the next refresh event can
                    // trigger a reload, also when page 1 comes back empty.
                    startLoad = false;
                    // An empty first page stops the spinners, turns off load-more and shows the
                    // empty text. pageIndex stays at 1.
                    if (commentList.isEmpty()) {
                        stopSmartRefresh();
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        showNoErrorView("还没有人评论");
                        return;
                    }
                }
                // Example: a page with 20 type-11 items keeps load-more on. A page with 7 turns it
                // off, and a type-44 item is appended to the delivered list before the adapter
                // receives it.
                boolean canLoad = loadMore(commentList);
                if (!canLoad) {
                    commentList.add(new CommentItem(44));
                }
                commentAdapter.addAll(commentList);
                commentAdapter.notifyDataSetChanged();
                stopSmartRefresh();
                // Also advances on an empty later page, which still gets the type-44 item because
                // zero is fewer than pageSize.
                pageIndex++;
                binding.smartRefreshLayout.setEnableLoadMore(canLoad);
                showContentView();

            }
        });
        // The first value is kept as commentBean itself. Later values copy only image, content and
        // nickname into it, so the moment id, comment id and delete flag set from the comment list
        // remain. A null first value leaves commentBean null.
        viewModel.getContentBeanMutableLiveData().observe(this, new Observer<HomeBean.ContentBean>() {
            @Override
            public void onChanged(HomeBean.ContentBean contentBean) {
                if (commentBean == null) {
                    commentBean = contentBean;
                } else if (contentBean != null) {
                    commentBean.setImage(contentBean.getImage());
                    commentBean.setContent(contentBean.getContent());
                    commentBean.setNickname(contentBean.getNickname());
                }
            }
        });
    }

    /**
     * Set by a refresh event and cleared when page 1 arrives or a load fails. Refresh events that
     * arrive in between are dropped.
     */
    boolean startLoad = false;


    // Only items of type 11 count toward a full page
    private boolean loadMore(List<CommentItem> homeList) {
        // A null list counts as a full page, so load-more stays enabled.
        if (homeList == null) {
            return true;
        }
        int size = 0;
        for (CommentItem item : homeList) {
            if (item.getItemType() == 11) {
                size++;
            }
        }
        if (size < pageSize) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Ends whichever animation is running, refresh or load-more, so both callers can use the same
     * call.
     */
    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    @Override
    protected void doBusiness() {
        // The request is built when the delay ends, so it uses the pageIndex of that moment. A
        // reset to 1 made during the 250 ms is still honoured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDetail) {
                    viewModel.getMomentDetail(commentId, String.valueOf(pageIndex),
                            String.valueOf(pageSize));
                } else {
                    viewModel.getMomentList(momentId, String.valueOf(pageIndex),
                            String.valueOf(pageSize));

                }
                pageSize = 20;
            }
        }, 250);
    }

    @Override
    public void toUserDetail(String userId) {
        UserDetailActivity.openActivity(getActivity(), userId, false);
    }

    @Override
    public void toTopicDetail(String topicId, String topicName) {
        TopicDetailActivity.openActivity(getContext(), topicId, topicName);
    }

    @Override
    public void onReply(CommentBean commentBean) {
        // A null or deleted comment gets no reply screen.
        if (commentBean == null){
            return;
        }
        if (commentBean.isDelete()) {
            return;
        }
        // The new bean targets the tapped comment. When commentBean has a parent id, its parent
        // moment is passed along. Otherwise commentBean's nickname, content and image are copied
        // as the quoted content.
        HomeBean.ContentBean replyBean = new HomeBean.ContentBean();
        replyBean.setMomentId(momentId);
        replyBean.setCommentId(commentBean.getCommentId());
        replyBean.setNickname(commentBean.getNickname());
        replyBean.setDelete(commentBean.isParentMomentDelete());
        if (this.commentBean != null) {
            if (!TextUtils.isEmpty(this.commentBean.getParentId())) {
                replyBean.setParentMoment(this.commentBean.getParentMoment());
            } else {
                replyBean.setCommentNickName(this.commentBean.getNickname());
                replyBean.setCommentContent(this.commentBean.getContent());
                replyBean.setImage(this.commentBean.getImage());
            }
        }
        toCommentActivity("replyOrRelay", replyBean);
    }

    @Override
    public void onRelay(CommentBean commentBean) {
        if (commentBean == null){
            return;
        }
        if (commentBean.isDelete()) {
            return;
        }
        // Built like the reply bean, but it also carries the tapped comment's author, text,
        // at-user list and topic list. The parent id is then set to -99 after the copying.
        HomeBean.ContentBean replyBean = new HomeBean.ContentBean();
        replyBean.setMomentId(momentId);
        replyBean.setCommentId(commentBean.getCommentId());
        replyBean.setNickname(commentBean.getNickname());
        replyBean.setUserId(commentBean.getUserId());
        replyBean.setContent(commentBean.getContent());
        replyBean.setAtUserList(commentBean.getAtUserList());
        replyBean.setTopicList(commentBean.getTopicList());
        replyBean.setDelete(commentBean.isParentMomentDelete());
        if (this.commentBean != null) {
            if (!TextUtils.isEmpty(this.commentBean.getParentId())) {
                replyBean.setParentMoment(this.commentBean.getParentMoment());
            } else {
                replyBean.setCommentNickName(this.commentBean.getNickname());
                replyBean.setCommentContent(this.commentBean.getContent());
                replyBean.setImage(this.commentBean.getImage());
            }
        }
        replyBean.setParentId("-99");
        toCommentActivity("replyOrRelay", replyBean);
    }

    private void toCommentActivity(String type, HomeBean.ContentBean bean) {
        // Both a null bean and a failed login check end here without opening anything.
        if (bean == null){
            return;
        }
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        CommentActivity.openActivity(getContext(), type, bean);
    }

    @Override
    public void onLike(int position, String commentId, boolean isLike) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        if (commentAdapter != null) {
            // The like state in the list flips before the request is sent. The request carries the
            // original isLike value.
            commentAdapter.refreshLike(position, !isLike);
        }
        viewModel.postLikeComment(commentId, isLike);
    }

    @Override
    public void onMore(int position, final CommentBean commentBean) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        if (commentBean == null) {
            return;
        }
        // Each option carries a code: 0 delete, 1 reply, 2 report, 3 relay. The author sees delete
        // instead of report. Relay is offered only while the parent moment still exists.
        List<ItemBean> list = new ArrayList<>();
        if (commentBean.getUserId().equals(UserBiz.getInstance().getUserId())) {
            list.add(new ItemBean("删除这条评论", "0", R.color.color_2C3033));
            list.add(new ItemBean("回复", "1", R.color.color_2C3033));
            if (!commentBean.isParentMomentDelete()) {
                list.add(new ItemBean("转发", "3", R.color.color_2C3033));
            }
        } else {
            list.add(new ItemBean("回复", "1", R.color.color_2C3033));
            if (!commentBean.isParentMomentDelete()) {
                list.add(new ItemBean("转发", "3", R.color.color_2C3033));
            }
            list.add(new ItemBean("举报", "2", R.color.color_EF424E));
        }
        new MultipleDialog.Builder(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(list)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Only the first result is read, because the dialog allows at most one
                        // selection.
                        String value = result.get(0).value();
                        if ("0".equals(value)) {
                            deleteComment(commentBean.getCommentId());
                        } else if ("1".equals(value)) {
                            onReply(commentBean);
                        } else if ("2".equals(value)) {
                            DialogHelp.getInstance().onReportDialog(getActivity(), commentBean.getCommentId(), "comment");
                        } else if ("3".equals(value)) {
                            onRelay(commentBean);
                        }
                    }
                })
                .show();
    }

    private void deleteComment(String commentId) {
        if (commentAdapter != null) {
            // The comment is removed from the list by id before the delete request goes out.
            commentAdapter.refreshDelete(commentId);
        }
        viewModel.postDeleteComment(commentId);
    }

    @Override
    public void onLookMore(String commentId) {
        // Uses momentId, which in detail mode may already have been replaced by the loaded
        // thread's moment.
        DynamicCommentDetailActivity.openActivity(getContext(), momentId, commentId);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_dynamic_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void showError(Object o) {
        super.showError(o);
        // A failed load also clears the guard, so the next refresh event can load again.
        startLoad = false;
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
        // An event that carries a non-empty count is ignored. One without a count reloads page 1,
        // but only when no reload is already pending.
        switch (event.getEventType()) {
            case DKMessageEvent.EventType.REFRESHCOMMENTCOUNT:
            case DKMessageEvent.EventType.REFRESHCOMMENTRELAY:
                if (!TextUtils.isEmpty(event.getCount())){
                    return;
                }
                if (startLoad) {
                    return;
                }
                startLoad = true;
                pageIndex = 1;
                doBusiness();
                break;
        }
    }
}
