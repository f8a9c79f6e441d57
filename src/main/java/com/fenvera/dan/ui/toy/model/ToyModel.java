/*
 * Each method sends one request through getApi(), moves it onto the schedulers set by
 * Transformer.switchSchedulers(), and passes the result to a RequestCallBack wrapped in a
 * DataObserverClient. On success the result is posted into a MutableLiveData that the screen
 * observes, so results reach observers through the getters, never as return values. isOwn decides,
 * for toy data and for the current skin, whether the own-cabinet endpoint or the endpoint taking
 * another user's id is called. Only getCurrentBean and getScan post null on failure. The other
 * requests post nothing when they fail, so their observers keep whatever value was there before.
 */
package com.fenvera.dan.ui.toy.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.ToyBaseBean;
import com.fenvera.dan.bean.ToyBean;
import com.fenvera.dan.bean.ToyResultBean;
import com.fenvera.dan.bean.request.CabinetSaveBean;
import com.fenvera.dan.bean.request.CreateToyBean;
import com.fenvera.dan.bean.request.StepBean;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;

/**
 * The toy cabinet: its toys, its skin, the guide's sample toys, adoption and the saved layout.
 * An empty user id, or the logged-in user's own, means the user's own cabinet.
 */
public class ToyModel extends BaseDKModel {

    /**
     * Each LiveData field starts null and is built by its getter on first use. Code in this class
     * always posts through the getter, so a response that arrives before any screen has observed
     * still has an instance to post into.
     */
    private MutableLiveData<ToyBaseBean> toyBaseBeanMutableLiveData;

    private MutableLiveData<List<ToyBean>> toyGuideDLiveData;

    private MutableLiveData<CurrentBean> currentBeanMutableLiveData;

    /**
     * Shared by more than one request: createToy posts here, and ToySkinModel.use posts here too.
     * An observer therefore receives whichever string arrived last, whatever request sent it.
     */
    private MutableLiveData<String> stringMutableLiveData;

    private MutableLiveData<List<BannerBean>> bannerMutableLiveData;

    private MutableLiveData<ToyResultBean> toyResultMutableLiveData;

    public MutableLiveData<ToyBaseBean> getToyBaseBeanMutableLiveData() {
        // Created once and then kept, so every later caller and every callback share the same
        // instance.
        if (toyBaseBeanMutableLiveData == null) {
            toyBaseBeanMutableLiveData = new MutableLiveData<>();
        }
        return toyBaseBeanMutableLiveData;
    }

    public MutableLiveData<List<ToyBean>> getToyGuideDLiveData() {
        if (toyGuideDLiveData == null) {
            toyGuideDLiveData = new MutableLiveData<>();
        }
        return toyGuideDLiveData;
    }

    public MutableLiveData<CurrentBean> getCurrentBeanMutableLiveData() {
        if (currentBeanMutableLiveData == null) {
            currentBeanMutableLiveData = new MutableLiveData<>();
        }
        return currentBeanMutableLiveData;
    }

    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<>();
        }
        return stringMutableLiveData;
    }

    public MutableLiveData<List<BannerBean>> getBannerMutableLiveData() {
        if (bannerMutableLiveData == null) {
            bannerMutableLiveData = new MutableLiveData<>();
        }
        return bannerMutableLiveData;
    }

    public MutableLiveData<ToyResultBean> getToyResultMutableLiveData() {
        if (toyResultMutableLiveData == null) {
            toyResultMutableLiveData = new MutableLiveData<>();
        }
        return toyResultMutableLiveData;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a null id also counts as own and equals
     * is never reached with null. For example, if the logged-in id is "7": "7" gives true, "8"
     * gives false, and null gives true.
     */
    private static boolean isOwn(String userId) {
        return TextUtils.isEmpty(userId) || userId.equals(UserBiz.getInstance().getUserId());
    }

    /**
     * Own cabinet: getToyData with an empty parameter map. Someone else's: getCabinetToyData with
     * their id. Either response lands in the same LiveData.
     */
    public void getToyData(String userId) {
        (isOwn(userId) ? getApi().getToyData(new HashMap<>()) : getApi().getCabinetToyData(userId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<ToyBaseBean>() {
                    @Override
                    public void onNext(ToyBaseBean entity) {
                        getToyBaseBeanMutableLiveData().postValue(entity);
                    }

                    // A failure posts nothing, so the observer keeps the previously loaded
                    // cabinet, or nothing at all on a first load.
                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }

    /**
     * Takes no user id: the same guide request is sent whoever is looking, and its list goes to
     * toyGuideDLiveData.
     */
    public void getGuideData() {
        getApi().getToyGuide().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<ToyBean>>() {
                    @Override
                    public void onNext(List<ToyBean> entity) {
                        getToyGuideDLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, true));
    }

    /**
     * Posts null when the cabinet has no skin or the request fails: the cabinet then shows plainly.
     */
    public void getCurrentBean(String userId) {
        (isOwn(userId) ? getApi().getCurrentBean() : getApi().getCabinetCurrentBean(userId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CurrentBean>() {
                    @Override
                    public void onNext(CurrentBean entity) {
                        getCurrentBeanMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Posting null here also overwrites any skin loaded earlier, so observers
                        // must null-check before reading the bean.
                        getCurrentBeanMutableLiveData().postValue(null);
                    }
                }, true));
    }

    /**
     * The string the server returns for the new toy is posted to the shared string LiveData. A
     * failure posts nothing.
     */
    public void createToy(CreateToyBean bean) {
        getApi().create(bean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }

    /**
     * Both the response and any failure are ignored, so callers get no signal whether the layout
     * was stored.
     */
    public void save(CabinetSaveBean bean) {
        getApi().save(bean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }

    public void getBannerData(String page) {
        // The page value is sent as the only query entry, under the key "page".
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        getApi().getBanner(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<BannerBean>>() {
                    @Override
                    public void onNext(List<BannerBean> entity) {
                        getBannerMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, true));
    }

    /**
     * Asks which toy the photos show; null is posted when none is recognised or the request fails.
     */
    public void getScan(StepBean bean) {
        getApi().getScan(bean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<ToyResultBean>() {
                    @Override
                    public void onNext(ToyResultBean entity) {
                        getToyResultMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // A failed request and an unrecognised photo both arrive as null, so the
                        // observer cannot tell them apart.
                        getToyResultMutableLiveData().postValue(null);
                    }
                }, true));
    }
}
