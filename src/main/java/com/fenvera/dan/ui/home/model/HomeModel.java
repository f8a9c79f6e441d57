/*
 * Builds the feeds for the home, search and per-subject lists from paged server data and delivers
 * them on one HomeLoadTypeBean stream. The follow, all and find loaders go through resetData with
 * load types 0, 1 and 2. The location, topic, user and liked loaders wrap their page in a HomeBean
 * and use type 3. Search and recommendation go through resetCommentData with types 3 and 4. Both
 * builders map content type "1" and "2" to item kinds, stop at the first other type, and mark the
 * signed-in user's own entries as followed. Failures are posted to getError() as ErrorBean
 * objects.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.HomeItem;
import com.fenvera.dan.bean.HomeLoadTypeBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeModel extends CommonModel {

    /**
     * 首页列表
     */
    private MutableLiveData<HomeLoadTypeBean> homeItemMutableLiveData;
    /**
     * 首页banner列表
     */
    private MutableLiveData<List<BannerBean>> bannerMutableLiveData;

    /**
     * Every feed builder in this class posts here, so one observer receives all load types and
     * must branch on the load type. Type 3 is shared by search results and by the location, topic,
     * user and liked lists.
     */
    public MutableLiveData<HomeLoadTypeBean> getHomeItemMutableLiveData() {
        if (homeItemMutableLiveData == null) {
            homeItemMutableLiveData = new MutableLiveData<>();
        }
        return homeItemMutableLiveData;
    }

    public MutableLiveData<List<BannerBean>> getBannerMutableLiveData() {
        if (bannerMutableLiveData == null) {
            bannerMutableLiveData = new MutableLiveData<>();
        }
        return bannerMutableLiveData;
    }

    /**
     * 获取Banner数据
     */
    public void getBannerData(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        getApi().getBanner(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<BannerBean>>(new RequestCallBack<List<BannerBean>>() {

                    @Override
                    public void onNext(List<BannerBean> bannerBeans) {
                        getBannerMutableLiveData().postValue(bannerBeans);
                    }

                    // Banner failures are ignored: nothing is posted to getError() or to the
                    // banner LiveData.
                    @Override
                    public void onError(String code, String msg) {

                    }
                }, true));
    }

    /**
     * 获取关注数据
     */
    public void getFollowListData(String pageIndex, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // All three home feeds send isFilter as "1". The feed name passed next ("follow", "all" or
        // "find") selects the feed on the same endpoint.
        map.put("isFilter","1");
        getApi().getFollowData("follow", map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<HomeBean>(new RequestCallBack<HomeBean>() {
                    @Override
                    public void onNext(HomeBean dataBean) {
                        // Load type 0 marks the follow feed; resetData applies its empty-feed
                        // fallback only for this type.
                        resetData(dataBean, 0);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // The error is wrapped so the observer can tell a network failure, through
                        // the noNet flag taken from isNetError(), from a server error.
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }

    /**
     * 获取全部数据
     */
    public void getAllListData(String pageIndex, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("isFilter","1");
        getApi().getFollowData("all", map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<HomeBean>(new RequestCallBack<HomeBean>() {
                    @Override
                    public void onNext(HomeBean dataBean) {
                        // Load type 1 marks the all feed.
                        resetData(dataBean, 1);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }

    /**
     * 获取发现数据
     */
    public void getFindListData(String pageIndex, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("isFilter","1");
        getApi().getFollowData("find", map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<HomeBean>(new RequestCallBack<HomeBean>() {
                    @Override
                    public void onNext(HomeBean dataBean) {
                        // Load type 2 marks the find feed.
                        resetData(dataBean, 2);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }

    /**
     * 整理数据
     */
    private void resetData(HomeBean dataBean, int loadType) {
        // Items are appended in a fixed order: first the paged list with content type 1, then the
        // topic header if there is one, then the unpaged list with content type 2 carrying the
        // topic.
        HomeLoadTypeBean homeLoadTypeBean = new HomeLoadTypeBean();
        homeLoadTypeBean.setLoadType(loadType);
        List<HomeItem> homeItems = new ArrayList<>();
        if (dataBean != null) {
            PageBean<List<HomeBean.ContentBean>> pageBean = dataBean.getPage();
            // Stays 0 when there is no page, which keeps the no-more-data item out of the list
            // below.
            int pageIndex = 0;
            if (pageBean != null) {
                pageIndex = pageBean.getPageIndex();
                // The paged list gets no topic; its page index is kept for the follow-feed check.
                homeItems.addAll(resetContent(1, pageBean.getList(), null));
            }
            HomeBean.TopicBean topic = dataBean.getTopic();
            if (topic != null) {
                // 话题头部
                HomeItem topicHomeItem = new HomeItem(HomeItem.CONCERNITEM);
                // The same topic instance is marked as followed before the header and every
                // content-type-2 item share it, so the mark appears on all of them.
                topic.setFollow(true);
                topicHomeItem.setTopic(topic);
                homeItems.add(topicHomeItem);
            }
            // getList() is the unpaged list; its items receive content type 2 and the topic, which
            // may be null.
            homeItems.addAll(resetContent(2, dataBean.getList(), topic));
            // 关注列表为空时需要加载全部
            if (loadType == 0) {
                if (homeItems.isEmpty()) {
                    if (pageIndex > 1) {
                        HomeItem moreItem = new HomeItem(HomeItem.NOMOREDATA);
                        homeItems.add(moreItem);
                        homeLoadTypeBean.setNeedAll(true);
                    }
                    homeLoadTypeBean.setNeedAll(true);
                }
            }
        }
        // A null dataBean still posts, with an empty list and needAll left unset, so each
        // successful call produces a result.
        homeLoadTypeBean.setHomeItems(homeItems);
        getHomeItemMutableLiveData().postValue(homeLoadTypeBean);
    }

    /**
     * 加载列表内容，遇到未知类型时停止
     */
    private List<HomeItem> resetContent(int contentType, List<HomeBean.ContentBean> contentBeans, HomeBean.TopicBean topic) {
        List<HomeItem> homeItems = new ArrayList<>();
        if (contentBeans != null && !contentBeans.isEmpty()) {
            int size = contentBeans.size();
            for (int i = 0; i < size; i++) {
                HomeBean.ContentBean homeContentBean = contentBeans.get(i);
                HomeItem homeItem = null;
                String type = homeContentBean.getType();

                //1为图文，2为事件
                if ("1".equals(type)) {
                    homeItem = new HomeItem(HomeItem.NORMALITEM);
                } else if ("2".equals(type)) {
                    homeItem = new HomeItem(HomeItem.RELAYITEM);
                }
                if (homeItem == null) {
                    // Entries after an unknown type are dropped too. For example, types 1, 2, 3, 1
                    // give two items.
                    break;
                }
                homeItem.setContentType(contentType);
                // Only the last entry of the unpaged list gets showMore. If the loop breaks early,
                // no entry gets it.
                if (i == size - 1 && contentType==2) {
                    homeContentBean.setShowMore(true);
                }
                // Compares the author with the id from UserBiz, so the current user's own posts
                // are marked as followed.
                if (homeContentBean.getUserId().equals(UserBiz.getInstance().getUserId())){
                    homeContentBean.setFollow(true);
                }
                if (topic != null) {
                    homeItem.setTopic(topic);
                }
                homeItem.setContentBean(homeContentBean);
                homeItems.add(homeItem);
            }
        }
        return homeItems;
    }

    /**
     * 获取位置故事
     */
    public void getLocationMoment(String locationId, String tab, String pageIndex, String pageSize) {
        getApi().getLocationMoment(locationId, tab, pageIndex, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<HomeBean.ContentBean>>>(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {
                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> dataBean) {
                        // A null page posts nothing, so the observer gets no callback for that
                        // request. A non-null page is wrapped in an otherwise empty HomeBean, so
                        // resetData builds only content-type-1 items.
                        if (dataBean!=null){
                            HomeBean homeBean=new HomeBean();
                            homeBean.setPage(dataBean);
                            resetData(homeBean, 3);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }

    /**
     * 获取话题故事
     */
    public void getTopicMoment(String topicId, String tab, String pageIndex, String pageSize) {
        getApi().getTopicMoment(topicId, tab, pageIndex, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<HomeBean.ContentBean>>>(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {
                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> dataBean) {
                        // Handled like the location list: a null page is skipped, and any other
                        // page is built with load type 3.
                        if (dataBean!=null){
                            HomeBean homeBean=new HomeBean();
                            homeBean.setPage(dataBean);
                            resetData(homeBean, 3);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }


    /**
     * 获取个人故事
     */
    public void getUserMoment(String type, String userId, String pageIndex, String pageSize) {
        getApi().getUserOriginalMoment(type, userId, pageIndex, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<HomeBean.ContentBean>>>(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {
                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> dataBean) {
                        // Handled like the location list: a null page is skipped, and any other
                        // page is built with load type 3.
                        if (dataBean!=null){
                            HomeBean homeBean=new HomeBean();
                            homeBean.setPage(dataBean);
                            resetData(homeBean, 3);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }

    /**
     * 获取我的喜欢故事
     */
    public void getMeMoment(String pageIndex, String pageSize) {
        getApi().getMeLikeMomentList(pageIndex, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<HomeBean.ContentBean>>>(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {
                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> dataBean) {
                        // Handled like the location list: a null page is skipped, and any other
                        // page is built with load type 3.
                        if (dataBean!=null){
                            HomeBean homeBean=new HomeBean();
                            homeBean.setPage(dataBean);
                            resetData(homeBean, 3);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }


    /**
     * 发起搜索
     */
    public void getSearchComment(String keyword, int pageIndex, int pageSize, String isSaveSearchRecord) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("keyword", keyword);
        // Page numbers arrive as ints and are sent as strings; isSaveSearchRecord is passed
        // through unchanged.
        bodyMap.put("pageIndex", String.valueOf(pageIndex));
        bodyMap.put("pageSize", String.valueOf(pageSize));
        bodyMap.put("isSaveSearchRecord", isSaveSearchRecord);
        getApi().getSearchMoments(bodyMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<HomeBean.ContentBean>>>(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {

                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> pageBeans) {
                        // true selects search handling: no header or title, and load type 3.
                        resetCommentData(pageBeans, true);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }

    /**
     * 获取搜索的推荐
     */
    public void getSearchRecommend(int pageIndex, int pageSize) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("pageIndex", String.valueOf(pageIndex));
        bodyMap.put("pageSize", String.valueOf(pageSize));
        getApi().getSearchRecommendMoment(bodyMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<HomeBean.ContentBean>>>(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {

                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> pageBeans) {
                        // false selects recommendation handling: load type 4 and, on page 1, a
                        // header item.
                        resetCommentData(pageBeans, false);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ErrorBean errorBean=new ErrorBean(code,msg);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                },true));
    }

    /**
     * 重新整理搜索和推荐数据
     */
    private void resetCommentData(PageBean<List<HomeBean.ContentBean>> pageBean, boolean isSearch) {
        List<HomeItem> homeItems = new ArrayList<>();
        // Defaults to 1, so a null page counts as an empty first page and sets needAll below.
        int pageIndex = 1;
        if (pageBean != null) {
            List<HomeBean.ContentBean> list = pageBean.getList();
            pageIndex = pageBean.getPageIndex();
            // The first recommendation page always gets a SEARCHNODATA header, plus a fixed title
            // when the list has entries, so this case never leaves homeItems empty.
            if (!isSearch && pageIndex == 1) {
                // 推荐头部与标题
                HomeItem topicHeaderItem = new HomeItem(HomeItem.SEARCHNODATA);
                homeItems.add(0, topicHeaderItem);
                if (list != null && !list.isEmpty()) {
                    HomeItem titleItem = new HomeItem(HomeItem.TITLE);
                    titleItem.setTitle("DAN酱推荐动态");
                    homeItems.add(titleItem);
                }
            }
            if (list != null) {
                for (HomeBean.ContentBean homeContentBean : list) {
                    HomeItem homeItem = null;
                    String type = homeContentBean.getType();

                    //1为图文，2为事件
                    if ("1".equals(type)) {
                        homeItem = new HomeItem(HomeItem.NORMALITEM);
                    } else if ("2".equals(type)) {
                        homeItem = new HomeItem(HomeItem.RELAYITEM);
                    }
                    if (homeItem == null) {
                        // As in resetContent, the first unknown type ends the list.
                        break;
                    }
                    if (homeContentBean.getUserId().equals(UserBiz.getInstance().getUserId())){
                        homeContentBean.setFollow(true);
                    }
                    homeItem.setContentBean(homeContentBean);
                    // Search and recommendation items all use content type 1 and carry no topic
                    // and no showMore flag.
                    homeItem.setContentType(1);
                    homeItems.add(homeItem);
                }
            }
        }

        HomeLoadTypeBean homeLoadTypeBean = new HomeLoadTypeBean();
        homeLoadTypeBean.setHomeItems(homeItems);
        boolean needAll = false;
        // needAll is set only for an empty first page. For example, a search with no hits on page
        // 1 gives true, while an empty page 3 gives false.
        if (homeItems.isEmpty() && pageIndex == 1) {
            needAll = true;
        }
        homeLoadTypeBean.setNeedAll(needAll);
        if (isSearch) {
            homeLoadTypeBean.setLoadType(3);
        } else {
            homeLoadTypeBean.setLoadType(4);
        }
        getHomeItemMutableLiveData().postValue(homeLoadTypeBean);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops both feed LiveData, which the getters rebuild on demand; super.onCleared() clears
        // the inherited shield fields.
        homeItemMutableLiveData = null;
        bannerMutableLiveData = null;
    }
}
