/*
 * Loads users for the publish flow and converts them into TopicListItem rows, the item type
 * TopicListAdapter draws. Each user becomes a TopicBean flagged as a user. getUserFollow builds a
 * list grouped under letter headers and also posts a LetterBean index that holds the position of
 * each header. getUserRecommend posts a flat list with no header. getUserAll posts search pages
 * and adds section headers only on page 1. All three loads post to the same item LiveData, and
 * each converter builds a new list instead of appending to the previous one.
 */
package com.fenvera.dan.ui.publish.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.TopicListItem;
import com.fenvera.dan.bean.UserFollowBean;
import com.fenvera.dan.bean.UserListBean;
import com.fenvera.dan.ui.home.UserAllBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.LetterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserListModel extends BaseDKModel {

    private MutableLiveData<List<TopicListItem>> topicListItemMutableLiveData;
    /**
     * Holds the letter index for the grouped follow list. Each entry pairs a letter with the list
     * position of its header item.
     */
    private MutableLiveData<List<LetterBean>> letterMutableLiveData;

    public MutableLiveData<List<TopicListItem>> getTopicListItemMutableLiveData() {
        if (topicListItemMutableLiveData == null) {
            topicListItemMutableLiveData = new MutableLiveData<>();
        }
        return topicListItemMutableLiveData;
    }

    public MutableLiveData<List<LetterBean>> getLetterMutableLiveData() {
        if (letterMutableLiveData == null) {
            letterMutableLiveData = new MutableLiveData<>();
        }
        return letterMutableLiveData;
    }

    public void getUserFollow() {
        getApi().getUserFollow()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<UserFollowBean>() {
                    @Override
                    public void onNext(UserFollowBean bean) {
                        resetData(bean);
                    }
                }));
    }

    /**
     * For each section, count is the list position of the header about to be added, and each
     * header's index is its slot in letterBeans. For example, 3 recent users and one group A with
     * 2 users give LetterBean("*", 0). count then becomes 0 + 1 + 3 = 4, which gives
     * LetterBean("A", 4), and then 7. The items are a header, 3 rows, header A and 2 rows, so
     * position 4 is indeed header A.
     */
    private void resetData(UserFollowBean bean) {
        ArrayList<LetterBean> letterBeans = new ArrayList<>();
        if (bean != null) {
            ArrayList<TopicListItem> list = new ArrayList<>();
            int count = 0;
            List<UserListBean> recentlyList = bean.getRecentlyList();
            if (recentlyList != null && !recentlyList.isEmpty()) {
                TopicListItem topicListItem = new TopicListItem(TopicListItem.TITLE);
                topicListItem.setTitle("最近联系");
                // The recent-contacts section is indexed under "*" at position 0, because it is
                // always added first.
                letterBeans.add(new LetterBean("*", count));
                topicListItem.setIndex(letterBeans.size() - 1);
                list.add(topicListItem);
                resetData(list, recentlyList);
                count = count + 1 + recentlyList.size();
            }
            List<UserFollowBean.UserFollowLetterBean> followGroupList = bean.getFollowGroupList();
            if (followGroupList != null && !followGroupList.isEmpty()) {
                for (UserFollowBean.UserFollowLetterBean letterBean : followGroupList) {
                    TopicListItem topicListItem = new TopicListItem(TopicListItem.TITLE);
                    topicListItem.setTitle(letterBean.getLetter());
                    letterBeans.add(new LetterBean(letterBean.getLetter(), count));
                    topicListItem.setIndex(letterBeans.size() - 1);
                    list.add(topicListItem);
                    List<UserListBean> listBeans = letterBean.getList();
                    resetData(list, listBeans);
                    // count moves past the header and the rows just appended, which keeps the next
                    // LetterBean position aligned with its header.
                    count = count + 1 + listBeans.size();
                }
            }
            // Both LiveData are posted only for a non-null bean. A null bean leaves the previous
            // index and list in place.
            getLetterMutableLiveData().postValue(letterBeans);
            getTopicListItemMutableLiveData().postValue(list);
        }
    }

    /**
     * Appends to the caller's list in place. It maps the nickname to the title, the user id to the
     * topic id and the avatar to the thumb. setUser(true) makes TopicListAdapter draw a circular
     * avatar for the row.
     */
    private void resetData(ArrayList<TopicListItem> list, List<UserListBean> recentlyList) {
        for (UserListBean bean : recentlyList) {
            TopicListItem topicListItem = new TopicListItem(TopicListItem.CONTENT);
            HomeBean.TopicBean topicBean = new HomeBean.TopicBean();
            topicBean.setTitle(bean.getNickname());
            topicBean.setTopicId(bean.getUserId());
            topicBean.setThumb(bean.getAvatar());
            topicListItem.setTopicBean(topicBean);
            topicListItem.setUser(true);
            list.add(topicListItem);
        }
    }

    public void getUserRecommend() {
        getApi().getUserRecommend()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<UserListBean>>() {
                    @Override
                    public void onNext(List<UserListBean> listBean) {
                        // With an empty title, resetData adds no header, so recommended users show
                        // as bare rows.
                        resetData("", listBean);
                    }

                    // errors are deliberately ignored here
                    @Override
                    public void onError(String code, String msg) {
                    }
                }));
    }

    public void getUserAll(String keyword, String pageIndex, String pageSize, String isSaveSearchRecord) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("isSaveSearchRecord", isSaveSearchRecord);
        getApi().getMomentUserAll(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<UserAllBean>() {
                    @Override
                    public void onNext(UserAllBean bean) {
                        resetData(bean);
                    }

                    // errors are deliberately ignored here
                    @Override
                    public void onError(String code, String msg) {
                    }
                }));
    }

    /**
     * Page 1 starts with followed users under their own header, followed by a header over all
     * matching users. Later pages contain rows only. For example, page 1 with 2 followed users and
     * 5 results gives a header, 2 rows, a header and 5 rows, while page 2 with 5 results gives
     * just 5 rows. A null bean still posts an empty list.
     */
    private void resetData(UserAllBean bean) {
        ArrayList<TopicListItem> list = new ArrayList<>();
        if (bean != null) {
            List<UserListBean> followList = bean.getFollowList();
            PageBean<List<UserListBean>> pageList = bean.getPageList();
            int pageIndex = pageList.getPageIndex();
            if (pageIndex == 1 && !followList.isEmpty()) {
                TopicListItem topicListItem = new TopicListItem(TopicListItem.TITLE);
                topicListItem.setTitle("我关注的");
                list.add(topicListItem);
                resetData(list, followList);
            }
            List<UserListBean> pageUserList = pageList.getList();
            if (pageUserList != null && !pageUserList.isEmpty()) {
                // The all-users header is added only when page 1 has results, so an empty search
                // shows no header on its own.
                if (pageIndex == 1) {
                    TopicListItem topicListItem = new TopicListItem(TopicListItem.TITLE);
                    topicListItem.setTitle("全部");
                    list.add(topicListItem);
                }
                resetData(list, pageUserList);
            }
        }
        getTopicListItemMutableLiveData().postValue(list);
    }

    /**
     * A header is added only for a non-empty title. With a null or empty user list, only that
     * header, if any, is posted.
     */
    private void resetData(String title, List<UserListBean> listBean) {
        ArrayList<TopicListItem> list = new ArrayList<>();
        if (!TextUtils.isEmpty(title)) {
            TopicListItem topicListItem = new TopicListItem(TopicListItem.TITLE);
            topicListItem.setTitle(title);
            list.add(topicListItem);
        }
        if (listBean != null && !listBean.isEmpty()) {
            resetData(list, listBean);
        }
        getTopicListItemMutableLiveData().postValue(list);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Both LiveData are nulled so that the getters create new instances after the model is
        // cleared.
        letterMutableLiveData = null;
        topicListItemMutableLiveData = null;
    }
}
