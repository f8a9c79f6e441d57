/*
 * Loads topic lists for search screens and turns each response into SearchItem rows, which go to
 * one of three holders. The default screen holder gets history plus the official topics, the
 * recommendation holder also receives followed topics, and a third holder takes keyword search
 * results. The three-argument resetData picks header rows and the target holder from two flags,
 * while the one-argument version builds followed-topic rows. Paged requests send pageIndex and
 * pageSize as strings in a query map, and their failures post an ErrorBean with the no-network
 * flag to getError().
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.SearchItem;
import com.fenvera.dan.bean.UniversalBean;
import com.fenvera.dan.util.SearchBiz;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 〈搜索代理〉
 */
public class SearchModel extends CommonModel {
    //默认搜索列表
    private MutableLiveData<List<SearchItem>> listDefaultLiveData;
    /**
     * Receives rows from getSearchRecommend and from both followed-topic loaders, so whichever of
     * these answers last sets the value.
     */
    private MutableLiveData<List<SearchItem>> listRecommendLiveData;
    /**
     * Holds the rows for keyword search results; it is the only holder onCleared resets.
     */
    private MutableLiveData<List<SearchItem>> listMutableLiveData;

    public MutableLiveData<List<SearchItem>> getListDefaultLiveData() {
        if (listDefaultLiveData == null) {
            listDefaultLiveData = new MutableLiveData<>();
        }
        return listDefaultLiveData;
    }

    public MutableLiveData<List<SearchItem>> getListRecommendLiveData() {
        if (listRecommendLiveData == null) {
            listRecommendLiveData = new MutableLiveData<>();
        }
        return listRecommendLiveData;
    }

    public MutableLiveData<List<SearchItem>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * 获取官方话题
     */
    public void getUniversalTopic() {
        // The official topics arrive as a bare list, so they are wrapped in a PageBean to reuse
        // resetData; the default path never reads the page index. The empty onError ignores
        // failures.
        getApi().getUniversalTopic().compose(Transformer.<List>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<UniversalBean>>() {
                    @Override
                    public void onNext(List<UniversalBean> contentBeanList) {
                        PageBean<List<UniversalBean>> pageBean = new PageBean<>();
                        pageBean.setList(contentBeanList);
                        resetData(pageBean, true, false);
                    }

                    @Override
                    public void onError(String code, String msg) {}
                }, true));
    }

    /**
     * 搜索话题
     *
     * @param key        关键字
     * @param current
     * @param size
     * @param saveRecord 是否保存搜索记录
     */
    public void getSearchTopic(String key, int current, int size, String saveRecord) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", key);
        map.put("pageIndex", String.valueOf(current));
        map.put("pageSize", String.valueOf(size));
        // saveRecord is sent as given under isSaveSearchRecord, while current and size are
        // converted to strings.
        map.put("isSaveSearchRecord", saveRecord);
        getApi().getSearchTopics(map)
                .compose(Transformer.<PageBean<List<UniversalBean>>>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PageBean<List<UniversalBean>>>() {
                    @Override
                    public void onNext(PageBean<List<UniversalBean>> pageBean) {
                        resetData(pageBean, false, true);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Unlike the handlers in MomentModel, these do not set the toast flag, and
                        // they set the no-network flag for any code, including "OK".
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * isDefaultSearch takes priority over isSearchResult. When it is set, a history row (only if
     * history is non-empty) and a fixed title row come before the topics, and the list goes to the
     * default holder. Otherwise isSearchResult sends bare topic rows to the search holder, and the
     * remaining case builds the recommendation list.
     */
    private void resetData(PageBean<List<UniversalBean>> pageBeanList, boolean isDefaultSearch, boolean isSearchResult) {
        List<SearchItem> list = new ArrayList<>();

        //搜索历史数据
        if (isDefaultSearch) {
            List<String> history = SearchBiz.getInstance().getHistoryData("searchKey");
            if (!history.isEmpty()) {
                SearchItem item = new SearchItem(SearchItem.HISTORY);
                item.setHistoryData(history);
                list.add(item);
            }
        }
        if (pageBeanList != null) {
            List<UniversalBean> topicList = pageBeanList.getList();
            int current = pageBeanList.getPageIndex();
            if (isDefaultSearch) {
                SearchItem item = new SearchItem(SearchItem.TITLE);
                item.setTitle("大家都在搜");
                list.add(item);
            } else if (!isSearchResult && current == 1) {
                SearchItem item = new SearchItem(SearchItem.SEARCHEMPTY);
                list.add(item);
                if (topicList != null && !topicList.isEmpty()) {
                    SearchItem item1 = new SearchItem(SearchItem.TITLE);
                    item1.setTitle("DAN酱推荐话题");
                    list.add(item1);
                }
            }
            if (topicList != null) {
                int size = 0;
                for (UniversalBean topicBean : topicList) {
                    SearchItem item = new SearchItem(SearchItem.CONTENT);
                    // Alternates setTow by position within this response: indices 0, 1, 2 and 3
                    // get false, true, false and true. The count restarts at 0 for every page, so
                    // it follows the position in the page rather than in the whole list.
                    topicBean.setTow(size % 2 != 0);
                    item.setUniversalBean(topicBean);
                    list.add(item);
                    size++;
                }
            }
        }

        if (isDefaultSearch) {
            getListDefaultLiveData().postValue(list);
        } else {
            if (isSearchResult) {
                getListMutableLiveData().postValue(list);
            } else {
                getListRecommendLiveData().postValue(list);
            }
        }
    }

    /**
     * 推荐话题
     *
     * @param current
     * @param size
     */
    public void getSearchRecommend(int current, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(current));
        map.put("pageSize", String.valueOf(size));
        getApi().getSearchTopicRecommend(map)
                .compose(Transformer.<PageBean<List<UniversalBean>>>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PageBean<List<UniversalBean>>>() {
                    @Override
                    public void onNext(PageBean<List<UniversalBean>> pageBean) {
                        resetData(pageBean, false, false);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * 用户关注的话题
     *
     * @param userId
     * @param current
     * @param size
     */
    public void getFollowTopic(String userId, int current, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(current));
        map.put("pageSize", String.valueOf(size));
        getApi().getFollowTopicList(userId, map)
                .compose(Transformer.<PageBean<List<UniversalBean>>>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PageBean<List<UniversalBean>>>() {
                    @Override
                    public void onNext(PageBean<List<UniversalBean>> pageBean) {
                        // Followed-topic results use the one-argument resetData, which posts to
                        // the recommendation holder.
                        resetData(pageBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * 我的关注话题
     *
     * @param current
     * @param size
     */
    public void getMeFollowTopic(int current, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(current));
        map.put("pageSize", String.valueOf(size));
        getApi().getMeFollowTopicList(map)
                .compose(Transformer.<PageBean<List<UniversalBean>>>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<PageBean<List<UniversalBean>>>() {
                    @Override
                    public void onNext(PageBean<List<UniversalBean>> pageBean) {
                        resetData(pageBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean = new ErrorBean(code, msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * Builds plain content rows marked as followed, clearing each topic's image list before
     * posting. No header rows are added and the page index is ignored, so a null page posts an
     * empty list.
     */
    private void resetData(PageBean<List<UniversalBean>> pageBeanList) {
        List<SearchItem> list = new ArrayList<>();
        if (pageBeanList != null) {
            List<UniversalBean> topicList = pageBeanList.getList();
            // As in the three-argument resetData, a page with a null list adds no items.
            if (topicList != null) {
                for (UniversalBean bean : topicList) {
                    SearchItem item = new SearchItem(SearchItem.CONTENT);
                    bean.setMomentImageList(null);
                    item.setUniversalBean(bean);
                    item.setFollow(true);
                    list.add(item);
                }
            }
        }
        getListRecommendLiveData().postValue(list);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the search-result holder is released; the default and recommendation holders keep
        // their instances.
        listMutableLiveData = null;
    }
}
