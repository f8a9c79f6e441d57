/*
 * Loads topics for the publish flow and turns them into TopicListItem rows for TopicListAdapter,
 * posted through a LiveData created on first use. getTopicRecommend builds a sectioned list: a
 * header with rows for recently used topics, then a header with rows for recommended topics.
 * getTopicAll posts a flat page of search results with no headers. Both loads post to the same
 * LiveData, so the response that arrives last decides what is shown. postTopicCheck sends a title
 * to be checked and, on success, posts that same title through a separate LiveData.
 */
package com.fenvera.dan.ui.publish.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.TopicListBean;
import com.fenvera.dan.bean.TopicListItem;
import com.fenvera.dan.bean.request.RequestCheckTopicBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicListModel extends BaseDKModel {

    private MutableLiveData<String> topicCheckResultLiveData;

    private MutableLiveData<List<TopicListItem>> topicListItemMutableLiveData;

    public MutableLiveData<String> getTopicCheckResultLiveData() {
        if (topicCheckResultLiveData == null) {
            topicCheckResultLiveData = new MutableLiveData<>();
        }
        return topicCheckResultLiveData;
    }

    public MutableLiveData<List<TopicListItem>> getTopicListItemMutableLiveData() {
        if (topicListItemMutableLiveData == null) {
            topicListItemMutableLiveData = new MutableLiveData<>();
        }
        return topicListItemMutableLiveData;
    }

    public void getTopicRecommend() {
        getApi().getTopicRecommend()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<TopicListBean>() {
                    @Override
                    public void onNext(TopicListBean listBean) {
                        // Here resetData converts the bean and posts it itself, whereas
                        // getTopicAll posts the list that resetData returns.
                        resetData(listBean);
                    }

                    // errors are deliberately ignored here
                    @Override
                    public void onError(String code, String msg) {
                    }

                }));
    }

    public void getTopicAll(String keyword, String pageIndex, String pageSize, String isSaveSearchRecord) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("isSaveSearchRecord", isSaveSearchRecord);
        getApi().getTopicAll(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<HomeBean.TopicBean>>>() {
                    @Override
                    public void onNext(PageBean<List<HomeBean.TopicBean>> listBean) {
                        // A null or empty page list maps to an empty list. That empty list is
                        // still posted, which clears the rows shown.
                        getTopicListItemMutableLiveData().postValue(resetData(listBean.getList()));
                    }

                    // errors are deliberately ignored here
                    @Override
                    public void onError(String code, String msg) {
                    }
                }));
    }

    public void postTopicCheck(String title) {
        RequestCheckTopicBean topicBean = new RequestCheckTopicBean();
        topicBean.setTitle(title);
        getApi().postTopicCheck(topicBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {

                    @Override
                    public void onNext(String o) {
                        // The server reply is ignored. The title captured from the call is posted
                        // so the observer knows which title passed the check.
                        getTopicCheckResultLiveData().postValue(title);
                    }
                }));
    }

    /**
     * A null bean posts nothing, so the previous list stays on screen. A section whose list is
     * null or empty is skipped together with its header, so a header never appears without rows.
     * For example, 2 recent and 3 recommended topics give 7 items: a header, 2 rows, a header and
     * 3 rows. If both lists are empty, an empty list is posted.
     */
    private void resetData(TopicListBean listBean) {
        if (listBean != null) {
            ArrayList<TopicListItem> list = new ArrayList<>();
            List<HomeBean.TopicBean> recentlyList = listBean.getRecentlyList();
            if (recentlyList != null && !recentlyList.isEmpty()) {
                TopicListItem topicListItem = new TopicListItem(TopicListItem.TITLE);
                topicListItem.setTitle("最近使用");
                list.add(topicListItem);
                list.addAll(resetData(recentlyList));
            }
            List<HomeBean.TopicBean> recommendList = listBean.getRecommendList();
            if (recommendList != null && !recommendList.isEmpty()) {
                TopicListItem topicListItem = new TopicListItem(TopicListItem.TITLE);
                topicListItem.setTitle("DAN酱推荐话题");
                list.add(topicListItem);
                list.addAll(resetData(recommendList));
            }
            getTopicListItemMutableLiveData().postValue(list);
        }
    }

    /**
     * Wraps each topic in a CONTENT item, keeping input order. It returns a new empty list for
     * null or empty input, so callers can addAll or post the result without a null check.
     */
    private ArrayList<TopicListItem> resetData(List<HomeBean.TopicBean> recentlyList) {
        ArrayList<TopicListItem> list = new ArrayList<>();
        if (recentlyList != null && !recentlyList.isEmpty()) {
            for (HomeBean.TopicBean topicBean : recentlyList) {
                TopicListItem topicListItem = new TopicListItem(TopicListItem.CONTENT);
                topicListItem.setTopicBean(topicBean);
                list.add(topicListItem);
            }
        }
        return list;
    }
}
