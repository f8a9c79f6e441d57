/*
 * Loads several kinds of paged user lists: keyword search, recommended users, a given user's fans
 * and follows, the current user's fans and follows, and the shield list. Each page is converted
 * into SearchUserItem rows. Keyword search results go to one LiveData, and every other list,
 * recommendations included, goes to a second LiveData. A screen observing that second one
 * therefore receives whichever of those requests finished last. The two-argument resetData adds
 * header rows to the first recommended page; the one-argument resetData emits plain content rows.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.SearchUserBean;
import com.fenvera.dan.bean.SearchUserItem;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户model
 */
public class SearchUserModel extends CommonModel {

    /**
     * Receives recommended users and also every list converted by the single-argument resetData,
     * namely fans, follows and the shield list.
     */
    private MutableLiveData<List<SearchUserItem>> listRecommendMutableLiveData;
    /**
     * Receives only keyword search results.
     */
    private MutableLiveData<List<SearchUserItem>> listMutableLiveData;

    public MutableLiveData<List<SearchUserItem>> getListRecommendMutableLiveData() {
        if (null == listRecommendMutableLiveData) {
            listRecommendMutableLiveData = new MutableLiveData<>();
        }
        return listRecommendMutableLiveData;
    }

    public MutableLiveData<List<SearchUserItem>> getListMutableLiveData() {
        if (null == listMutableLiveData) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * A failure is posted to getError, as the topic search does.
     */
    public void getData(String keyword, int pageIndex, int pageSize, String isSaveSearchRecord) {
        Map<String, String> param = new HashMap<>();
        param.put("keyword", keyword);
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("isSaveSearchRecord", isSaveSearchRecord);
        getApi().getSearchUserList(param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchUserBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchUserBean>> searchUserBean) {
                        // true routes the page to the search LiveData and skips the recommendation
                        // header rows.
                        resetData(searchUserBean, true);
                    }

                    @Override
                    public void onError(String code, String error) {
                        ErrorBean errorBean = new ErrorBean(code, error);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * For recommendations on page 1, rows are a SEARCHEMPTY row first, then a TITLE row if there
     * are users, then one CONTENT row per user. Example: three recommended users give five rows;
     * none gives just the SEARCHEMPTY row. Search pages and later recommendation pages hold only
     * CONTENT rows.
     */
    private void resetData(PageBean<List<SearchUserBean>> data, boolean isSearch) {
        List<SearchUserItem> itemList = new ArrayList<>();
        if (null != data) {
            List<SearchUserBean> userList = data.getList();
            // The page number comes from the response, not the request, so the header depends on
            // what the server reports as page 1.
            int pageIndex = data.getPageIndex();
            if (!isSearch && pageIndex == 1) {
                // The list is still empty, so inserting at index 0 is the same as appending; the
                // row stays first because the title and users are added after it.
                itemList.add(0, new SearchUserItem(SearchUserItem.SEARCHEMPTY));
                if (null != userList && !userList.isEmpty()) {
                    SearchUserItem recommend = new SearchUserItem(SearchUserItem.TITLE);
                    recommend.setTitle("DAN酱推荐用户");
                    itemList.add(recommend);
                }
            }
            // A null or empty user list adds no rows, so a null response still posts an empty list
            // rather than nothing.
            if (null != userList) {
                for (SearchUserBean user : userList) {
                    SearchUserItem userItem = new SearchUserItem(SearchUserItem.CONTENT);
                    userItem.setSearchUserBean(user);
                    itemList.add(userItem);
                }
            }
        }

        // Choosing the LiveData here keeps search results and recommendations apart even when both
        // requests are in flight.
        if (isSearch) {
            getListMutableLiveData().postValue(itemList);
        } else {
            getListRecommendMutableLiveData().postValue(itemList);
        }
    }

    /**
     * Sends only paging values; false in the callback sends the page to the recommend LiveData
     * with its header rows.
     */
    public void getSearchRecommend(int pageIndex, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        getApi().getSearchUserRecommend(param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchUserBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchUserBean>> pageBean) {
                        resetData(pageBean, false);
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                }, true));
    }

    /**
     * userId goes to the API as its own argument, outside the query map, which carries only paging
     * values.
     */
    public void getFansUserList(String userId, int pageIndex, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        getApi().getFansUserList(userId, param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchUserBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchUserBean>> pageBean) {
                        resetData(pageBean);
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                }, true));
    }

    public void getShieldUserList(int pageIndex, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        getApi().getShieldUserList(param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchUserBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchUserBean>> pageBean) {
                        resetData(pageBean);
                    }
                }));
    }

    /**
     * Current-user variant of the fans list: no userId is sent, only paging values.
     */
    public void getUserList(int pageIndex, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        getApi().getMeFansUserList(param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchUserBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchUserBean>> pageBean) {
                        resetData(pageBean);
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                }, true));
    }

    /**
     * Follow list of the given user, with the same conversion and destination as getFansUserList.
     */
    public void getUserFollowList(String userId, int pageIndex, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        getApi().getFollowUserList(userId, param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchUserBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchUserBean>> pageBean) {
                        resetData(pageBean);
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                }, true));
    }

    /**
     * Current-user follow list; no userId is sent, and the conversion matches the other lists.
     */
    public void getUserMeFollowList(int pageIndex, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        getApi().getMeFollowUserList(param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchUserBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchUserBean>> pageBean) {
                        resetData(pageBean);
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                }, true));
    }

    /**
     * Shared by the fans, follow, own-fans, own-follow and shield requests. Each user becomes a
     * CONTENT row with no header, and the result always goes to the recommend LiveData, so an
     * observer of that LiveData cannot tell which request produced a list.
     */
    private void resetData(PageBean<List<SearchUserBean>> data) {
        List<SearchUserItem> itemList = new ArrayList<>();
        if (null != data) {
            List<SearchUserBean> userList = data.getList();
            if (null != userList) {
                for (SearchUserBean user : userList) {
                    SearchUserItem userItem = new SearchUserItem(SearchUserItem.CONTENT);
                    userItem.setSearchUserBean(user);
                    itemList.add(userItem);
                }
            }
        }
        getListRecommendMutableLiveData().postValue(itemList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A later getListMutableLiveData call builds a new instance; the recommend field is left
        // as is.
        listMutableLiveData = null;
    }
}
