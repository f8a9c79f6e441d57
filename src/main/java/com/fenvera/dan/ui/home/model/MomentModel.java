/*
 * Loads a moment's detail, its paged comments, the users who relayed or liked it, and a single
 * comment's thread, and it sends comment likes and deletes. Each request runs through
 * Transformer.switchSchedulers and a DataObserverClient, and each successful result is pushed into
 * a lazily created LiveData holder that a screen observes. When one of the load calls fails, an
 * ErrorBean marked for a toast goes to the inherited getError() channel. Comment pages and comment
 * threads are both flattened into one List<CommentItem> on the same holder, so whichever response
 * arrives last replaces what observers see. The comment-thread call also republishes the moment on
 * the content holder.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.CommentBean;
import com.fenvera.dan.bean.CommentDetailBean;
import com.fenvera.dan.bean.CommentItem;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.UserLikeBean;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 〈Dan详情代理〉
 */
public class MomentModel extends CommonModel {
    /**
     * Holds the moment shown by the screen; both the single-argument getMomentDetail and the
     * comment-thread response write to it.
     */
    private MutableLiveData<HomeBean.ContentBean> contentBeanMutableLiveData;
    /**
     * Holds the flattened comment rows; the comment-page load and the comment-thread load each
     * replace it with a newly built list.
     */
    private MutableLiveData<List<CommentItem>> commentItemMutableLiveData;
    private MutableLiveData<List<HomeBean.ContentBean>> userRelayLiveData;
    private MutableLiveData<List<UserLikeBean>> userLikeLiveData;

    /**
     * Each getter creates its holder on the first call and returns the same instance afterwards,
     * so code that observes or posts should go through the getter rather than the field.
     */
    public MutableLiveData<List<HomeBean.ContentBean>> getUserRelayLiveData() {
        if (userRelayLiveData == null) {
            userRelayLiveData = new MutableLiveData<>();
        }
        return userRelayLiveData;
    }

    public MutableLiveData<List<UserLikeBean>> getUserLikeLiveData() {
        if (userLikeLiveData == null) {
            userLikeLiveData = new MutableLiveData<>();
        }
        return userLikeLiveData;
    }

    /**
     * If onCleared has nulled the field, this getter creates a new holder, and observers attached
     * to the old one are not attached to it.
     */
    public MutableLiveData<HomeBean.ContentBean> getContentBeanMutableLiveData() {
        if (contentBeanMutableLiveData == null) {
            contentBeanMutableLiveData = new MutableLiveData<>();
        }
        return contentBeanMutableLiveData;
    }

    public MutableLiveData<List<CommentItem>> getCommentItemMutableLiveData() {
        if (commentItemMutableLiveData == null) {
            commentItemMutableLiveData = new MutableLiveData<>();
        }
        return commentItemMutableLiveData;
    }

    /**
     * 获取Dan详情
     *
     * @param contentId
     */
    public void getMomentDetail(final String contentId) {
        // Fetches the moment by id; the result is delivered with postValue, so observers receive
        // it on the main thread rather than inside this callback.
        getApi().getMomentDetail(contentId).compose(Transformer.<HomeBean.ContentBean>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<HomeBean.ContentBean>() {
                    @Override
                    public void onNext(HomeBean.ContentBean contentBean) {
                        getContentBeanMutableLiveData().postValue(contentBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setToast(true);
                        // The no-network flag is evaluated only when the code is not "OK",
                        // compared case-insensitively; an "OK" code still reaches getError() with
                        // the toast flag set.
                        if (!"OK".equalsIgnoreCase(code)) {
                            errorBean.setNoNet(errorBean.isNetError());
                        }
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * 获取评论列表
     *
     * @param momentId
     * @param current
     * @param size
     */
    public void getMomentList(String momentId, String current, String size) {
        // Loads one page of top-level comments, with current and size passed through as strings;
        // resetCommentData flattens the page before anything is posted.
        getApi().getMomentList(momentId, current, size).compose(Transformer.<PageBean<List<CommentBean>>>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PageBean<List<CommentBean>>>() {
                    @Override
                    public void onNext(PageBean<List<CommentBean>> pageBean) {
                        resetCommentData(pageBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setToast(true);
                        if (!"OK".equalsIgnoreCase(code)) {
                            errorBean.setNoNet(errorBean.isNetError());
                        }
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * 获取用户转发
     *
     * @param momentId
     * @param current
     * @param size
     */
    public void getUserRelayList(String momentId, String current, String size) {
        getApi().getUserRelayList(momentId, current, size).compose(Transformer.<PageBean<List<HomeBean.ContentBean>>>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {
                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> pageBean) {
                        // Posts the page's list as it is, so a null list reaches observers as
                        // null, and each page replaces the previous value rather than appending to
                        // it.
                        getUserRelayLiveData().postValue(pageBean.getList());
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setToast(true);
                        if (!"OK".equalsIgnoreCase(code)) {
                            errorBean.setNoNet(errorBean.isNetError());
                        }
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * 获取用户点赞
     *
     * @param momentId
     * @param current
     * @param size
     */
    public void getUserLikeList(String momentId, String current, String size) {
        getApi().getUserLikeList(momentId, current, size).compose(Transformer.<PageBean<List<UserLikeBean>>>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PageBean<List<UserLikeBean>>>() {
                    @Override
                    public void onNext(PageBean<List<UserLikeBean>> pageBean) {
                        // As with the relay list, the page's raw list is posted and replaces the
                        // previous value.
                        getUserLikeLiveData().postValue(pageBean.getList());
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setToast(true);
                        if (!"OK".equalsIgnoreCase(code)) {
                            errorBean.setNoNet(errorBean.isNetError());
                        }
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * 获取评论详情
     *
     * @param commentId
     */
    public void getMomentDetail(String commentId, String current, String size) {
        // This overload shares its name with the moment loader but takes a comment id with paging
        // arguments, and it returns the comment, its moment and a page of replies.
        getApi().getMomentDetail(commentId, current, size).compose(Transformer.<CommentDetailBean>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<CommentDetailBean>() {
                    @Override
                    public void onNext(CommentDetailBean commentDetailBean) {
                        resetCommentDetail(commentDetailBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setToast(true);
                        if (!"OK".equalsIgnoreCase(code)) {
                            errorBean.setNoNet(errorBean.isNetError());
                        }
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * Builds the rows for one comment thread: the root comment comes first, then each reply in
     * server order. Whether the moment's parent is deleted is read once and copied onto the root
     * and every reply bean. Example: a moment whose parent is deleted, with a root comment and two
     * replies, yields three rows of types 11, 22 and 22, each bean flagged as parent-deleted. A
     * null bean posts an empty list, which still clears earlier comment rows.
     */
    private void resetCommentDetail(CommentDetailBean commentDetailBean) {
        List<CommentItem> list = new ArrayList<>();
        if (commentDetailBean != null) {
            boolean isParentMomentDelete = false;
            HomeBean.ContentBean contentBean = commentDetailBean.getMoment();
            if (contentBean != null) {
                HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
                if (parentMoment != null) {
                    isParentMomentDelete = parentMoment.isDelete();
                }
                // The moment is posted before the comment rows, so the content holder is updated
                // even when the comment or the reply page is missing.
                getContentBeanMutableLiveData().postValue(contentBean);
            }
            CommentBean commentBean = commentDetailBean.getComment();
            if (commentBean != null) {
                // Type 11 marks the root row and replies use 22, matching the row types that
                // resetCommentData builds.
                CommentItem model = new CommentItem(11);
                commentBean.setParentMomentDelete(isParentMomentDelete);
                model.setCommentBean(resetData(commentBean));
                list.add(model);
            }
            PageBean<List<CommentBean>> pageBean = commentDetailBean.getChildPage();
            if (pageBean != null) {
                List<CommentBean> pageList = pageBean.getList();
                if (pageList != null) {
                    for (CommentBean child : pageList) {
                        CommentItem model = new CommentItem(22);
                        child.setParentMomentDelete(isParentMomentDelete);
                        model.setCommentBean(resetData(child));
                        list.add(model);
                    }
                }
            }
        }
        getCommentItemMutableLiveData().postValue(list);
    }

    /**
     * Flattens a comment page into rows. Each top-level comment (type 11) is followed by its
     * embedded replies (type 22). When the server reports more replies than it embedded, one type
     * 33 row follows, carrying the comment id and the number of replies not shown. A null page or
     * an empty list posts an empty list.
     */
    private void resetCommentData(PageBean<List<CommentBean>> pageBean) {
        List<CommentItem> list = new ArrayList<>();
        if (pageBean != null) {
            List<CommentBean> commentBeanList = pageBean.getList();
            if (commentBeanList != null && !commentBeanList.isEmpty()) {
                for (CommentBean commentBean : commentBeanList) {
                    CommentItem model = new CommentItem(11);
                    model.setCommentBean(resetData(commentBean));
                    list.add(model);
                    //子评论
                    int total = commentBean.getChildCount();
                    List<CommentBean> childBeanList = commentBean.getChildList();
                    // When the embedded reply list is null, neither replies nor a more-row are
                    // added, even if the child count is positive.
                    if (childBeanList != null) {
                        for (CommentBean child : childBeanList) {
                            CommentItem childItem = new CommentItem(22);
                            childItem.setCommentBean(resetData(child));
                            list.add(childItem);
                        }
                        // Example: a child count of 5 with 2 embedded replies gives hiddenCount 3,
                        // so a more-row with count "3" follows the two replies; a child count of 2
                        // with 2 replies gives 0, and no more-row is added.
                        int hiddenCount = total - childBeanList.size();
                        if (hiddenCount > 0) {
                            CommentItem moreItem = new CommentItem(33);
                            moreItem.setId(commentBean.getCommentId());
                            moreItem.setCount(String.valueOf(hiddenCount));
                            list.add(moreItem);
                        }
                    }
                }
            }
        }
        getCommentItemMutableLiveData().postValue(list);
    }

    /**
     * Mutates the bean in place and returns the same instance. Each call appends two spaces to the
     * content, so a bean passed through twice ends with four. It also converts the at-user and
     * topic lists into rich-text modules and formats createTime with DateTimeUtil.fromToday5.
     */
    private CommentBean resetData(CommentBean commentBean) {
        commentBean.setContent(commentBean.getContent() + "  ");
        String time = commentBean.getCreateTime();
        commentBean.setNameModuleList(RichTextUtil.atUserToRichUser(commentBean.getAtUserList()));
        commentBean.setTopicModuleList(RichTextUtil.topicToRichTopic(commentBean.getTopicList()));
        commentBean.setCreateTimeStr(DateTimeUtil.fromToday5(time).toString());
        return commentBean;
    }

    /**
     * 点赞评论
     *
     * @param commentId
     * @param isLike
     */
    public void postLikeComment(String commentId, boolean isLike) {
        (isLike ? getApi().postCancelLikeComment(commentId) : getApi().postLikeComment(commentId))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    // isLike picks the endpoint: true sends the cancel-like request and false
                    // sends the like request. Both callbacks are empty, so neither success nor
                    // failure updates any LiveData or the error channel.
                    @Override
                    public void onNext(String result) {
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, true));
    }

    /**
     * 删除评论
     *
     * @param commentId
     */
    public void postDeleteComment(String commentId) {
        // Sends the delete request; the callbacks are empty, so nothing in this class removes the
        // row from the comment list.
        getApi().postDeleteComment(commentId)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {}

                    @Override
                    public void onError(String code, String msg) {
                    }
                }, true));
    }

    @Override
    protected void onCleared() {
        // Only the content holder is dropped; the comment, relay and like holders keep their
        // instances.
        super.onCleared();
        contentBeanMutableLiveData = null;
    }
}
