/*
 * Wraps robot-related server requests and exposes their results as LiveData holders that a view
 * layer can observe. Each request method calls getApi(), composes Transformer.switchSchedulers(),
 * and subscribes a DataObserverClient whose callback posts the response into one holder. Read
 * requests mostly drop failures, while write requests forward the failure message to getError().
 * Three paged list requests share one list holder through resetData, and five catch or ignore
 * actions share one string holder, so observers see whichever result was posted last.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.FetchInfoBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.RobotHeadBean;
import com.fenvera.dan.bean.RobotInfoBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.ui.robot.RobotFirstFragment;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * RobotToyDetailModel extends this class, reusing getApi() and these holders.
 */
public class RobotModel extends BaseDKModel {

    /**
     * Each holder below starts null and is created on first access by its getter, so code must go
     * through the getter rather than the field.
     */
    private MutableLiveData<FetchInfoBean> fetchInfoLiveData;
    private MutableLiveData<String> catchLiveData;
    private MutableLiveData<List<RobotHeadBean>> headLiveData;
    private MutableLiveData<List<RobotToyBean>> exMutableLiveData;
    private MutableLiveData<List<RobotToyBean>> toyMutableLiveData;
    private MutableLiveData<List<RobotInfoBean>> mutableLiveData;

    /**
     * Once created, the same instance is returned on every call, so an observer attached before a
     * request receives the value posted by getFetchInfo2.
     */
    public MutableLiveData<FetchInfoBean> getFetchInfoLiveData() {
        if (fetchInfoLiveData == null) {
            fetchInfoLiveData = new MutableLiveData<>();
        }
        return fetchInfoLiveData;
    }

    /**
     * Shared by postCatchToy, postCancelCatchToy, postCatchExhibition, postCancelCatchExhibition
     * and postFetchIgnore, which each post the raw response string, so an observer cannot tell
     * which action produced a value.
     */
    public MutableLiveData<String> getCatchLiveData() {
        if (catchLiveData == null) {
            catchLiveData = new MutableLiveData<>();
        }
        return catchLiveData;
    }

    /**
     * Filled only by getFetchSimpleData.
     */
    public MutableLiveData<List<RobotHeadBean>> getHeadLiveData() {
        if (headLiveData == null) {
            headLiveData = new MutableLiveData<>();
        }
        return headLiveData;
    }

    /**
     * Filled by getExhibitionImg, while getRobotToyImg posts to the separate toy holder, even
     * though both carry RobotToyBean lists.
     */
    public MutableLiveData<List<RobotToyBean>> getExMutableLiveData() {
        if (exMutableLiveData == null) {
            exMutableLiveData = new MutableLiveData<>();
        }
        return exMutableLiveData;
    }

    public MutableLiveData<List<RobotToyBean>> getToyMutableLiveData() {
        if (toyMutableLiveData == null) {
            toyMutableLiveData = new MutableLiveData<>();
        }
        return toyMutableLiveData;
    }

    /**
     * Filled through resetData by getRobotList, getRobotExhibition and getWishList, so whichever
     * of them responds last decides the list observers see. The posted list is always a fresh list
     * and never null.
     */
    public MutableLiveData<List<RobotInfoBean>> getMutableLiveData() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }

    /**
     * Posts the head list unchanged, including a null or empty list. A failure is dropped, leaving
     * the holder at its last value.
     */
    public void getFetchSimpleData() {
        getApi().getFetchSimpleData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<RobotHeadBean>>() {
                    @Override
                    public void onNext(List<RobotHeadBean> robotHeadBeans) {
                        // postValue may be called off the main thread, and if several posts happen
                        // before delivery, observers receive only the latest.
                        getHeadLiveData().postValue(robotHeadBeans);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                    }
                }, true));
    }

    /**
     * Sends the step as the single entry of a map body.
     */
    public void setFetchStep(int fetchStep) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("fetchStep", fetchStep);

        getApi().postFetchStep(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String data) {
                        // once step 4 is saved, the robot page switches its fragment
                        if (fetchStep == 4) {
                            RobotFirstFragment.RobotProxy proxy = RobotFirstFragment.RobotProxyManager.getInstance().getProxy();
                            // With no proxy registered, a successful save of step 4 has no visible
                            // effect.
                            if (proxy != null) {
                                proxy.switchFragment();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }

    public void getRobotToyImg() {
        getApi().getRobotToyImg()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<RobotToyBean>>() {
                    @Override
                    public void onNext(List<RobotToyBean> robotToyBeans) {
                        getToyMutableLiveData().postValue(robotToyBeans);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                    }
                }, true));
    }

    public void getExhibitionImg() {
        getApi().getExhibitionImg()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<RobotToyBean>>() {
                    @Override
                    public void onNext(List<RobotToyBean> robotToyBeans) {
                        getExMutableLiveData().postValue(robotToyBeans);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                    }
                }, true));

    }

    public void getRobotList(String tab, int pageNum, int pageSize) {
        // Page number and size go out as decimal strings, so page 2 with size 20 becomes "2" and
        // "20".
        getApi().getRobotList(tab, String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<RobotInfoBean>>>() {
                    @Override
                    public void onNext(PageBean<List<RobotInfoBean>> listPageBean) {
                        // false: items from the general list keep whatever wish flag the server
                        // set.
                        resetData(listPageBean, false);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }

    public void getRobotExhibition(String exhibitionId, boolean isLimit, int pageNum, int pageSize) {
        // A false limit flag is sent as an empty string instead of "false", so only true narrows
        // the query.
        String limit = String.valueOf(isLimit);
        if (!isLimit) {
            limit = "";
        }
        // Paging values are converted as in getRobotList, and the result replaces the shared robot
        // list.
        getApi().getExhibitionToyList(exhibitionId, limit, String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<RobotInfoBean>>>() {
                    @Override
                    public void onNext(PageBean<List<RobotInfoBean>> listPageBean) {
                        resetData(listPageBean, false);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }

    public void getWishList(String exhibitionId, int pageNum, int pageSize) {
        getApi().getWishList(exhibitionId, String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<RobotInfoBean>>>() {
                    @Override
                    public void onNext(PageBean<List<RobotInfoBean>> listPageBean) {
                        // true: every item on this page is marked as wished before it is posted.
                        resetData(listPageBean, true);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }

    /**
     * Sends the flag as a Boolean map value, whereas the catch requests turn isPush into a string.
     * Success posts nothing, and only a failure reaches getError().
     */
    public void postTranslate(boolean isTranslate) {
        LinkedHashMap<String, Boolean> map = new LinkedHashMap<>();
        map.put("isTranslate", isTranslate);
        getApi().postTranslate(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onError(String errorCode, String message) {
                        // The base handler runs first, then the message is posted so the view can
                        // show it.
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }

                    @Override
                    public void onNext(String resultBean) {

                    }
                }, true));
    }

    public void postCatchToy(String toySeriesId, boolean isPush) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("toySeriesId", toySeriesId);
        // isPush goes out as the string "true" or "false".
        map.put("isPush", String.valueOf(isPush));
        getApi().postCatchToy(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCatchLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }

    public void postCancelCatchToy(String toySeriesId) {
        // The id is passed directly rather than in a map body. Success reuses the catch holder, so
        // observers react to catch and cancel the same way.
        getApi().postCancelCatchToy(toySeriesId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCatchLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }

    /**
     * Same flow as postCatchToy, but the body is keyed by exhibitionSeriesId.
     */
    public void postCatchExhibition(String exhibitionSeriesId, boolean isPush) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("exhibitionSeriesId", exhibitionSeriesId);
        map.put("isPush", String.valueOf(isPush));
        getApi().postCatchExhibition(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCatchLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }

    public void postCancelCatchExhibition(String exhibitionSeriesId) {
        getApi().postCancelCatchExhibition(exhibitionSeriesId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getCatchLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }

    /**
     * The response also lands in the catch holder, so to its observers an ignore looks the same as
     * a catch result.
     */
    public void postFetchIgnore(String robotId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("robotId", robotId);
        getApi().postFetchIgnore(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String baseObjectBeanNetResult) {
                        getCatchLiveData().postValue(baseObjectBeanNetResult);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }

    /**
     * isCancel picks the remove or the add endpoint, and both get the same body with wishId under
     * the key robotId. Success posts nothing, so only a failure reaches getError().
     */
    public void postWish(String exhibitionId, String wishId, boolean isCancel) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("exhibitionId", exhibitionId);
        map.put("robotId", wishId);
        (isCancel ? getApi().postRemoveWish(map) : getApi().postAddWish(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String baseObjectBeanNetResult) {

                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }

    /**
     * Builds a new list, so observers never receive the response's list object itself, and a null
     * page or a null list yields an empty list. For example, a wish page of 3 items has each
     * item's wish flag set to true, then all 3 are copied and posted.
     */
    private void resetData(PageBean<List<RobotInfoBean>> data, boolean isWish) {
        List<RobotInfoBean> robotInfoBeans = new ArrayList<>();
        if (data != null) {
            List<RobotInfoBean> list = data.getList();
            if (list != null) {
                if (isWish) {
                    for (RobotInfoBean robotInfoBean : list) {
                        // This changes the response beans themselves, before they are copied into
                        // the posted list.
                        robotInfoBean.setWish(true);
                    }
                }
                robotInfoBeans.addAll(list);
            }
        }
        getMutableLiveData().postValue(robotInfoBeans);
    }

    /**
     * Posts the fetch info unchanged, and failures are dropped.
     */
    public void getFetchInfo2() {
        getApi().getFetchInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<FetchInfoBean>() {
                    @Override
                    public void onNext(FetchInfoBean fetchInfoBean) {
                        getFetchInfoLiveData().postValue(fetchInfoBean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }
}
