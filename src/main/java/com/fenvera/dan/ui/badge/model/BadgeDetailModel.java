/*
 * Loads data for the badge detail screen and publishes it through two lazily created LiveData
 * holders. Each request switches schedulers, then posts its result from the callback. The
 * current-bean request picks its endpoint by cabinet id and posts null on failure; the two
 * badge-detail requests post nothing on failure, so observers keep the last value they received.
 */
package com.fenvera.dan.ui.badge.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BadgeDetailBase;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class BadgeDetailModel extends BaseDKModel {
    /**
     * Created on first access in the getter; callbacks and observers reach the same instance only
     * by going through the getter.
     */
    private MutableLiveData<BadgeDetailBase> badgeBeanMutableLiveData;
    private MutableLiveData<CurrentBean> currentBeanMutableLiveData;

    public MutableLiveData<BadgeDetailBase> getBadgeBeanMutableLiveData() {
        if (badgeBeanMutableLiveData == null) {
            badgeBeanMutableLiveData = new MutableLiveData<>();
        }
        return badgeBeanMutableLiveData;
    }

    public MutableLiveData<CurrentBean> getCurrentBeanMutableLiveData() {
        if (currentBeanMutableLiveData == null) {
            currentBeanMutableLiveData = new MutableLiveData<>();
        }
        return currentBeanMutableLiveData;
    }

    public void getCurrentBean(String cabinetId) {
        // A null or empty cabinetId uses the general endpoint, any other value the
        // cabinet-specific one; both feed the same LiveData.
        if (TextUtils.isEmpty(cabinetId)) {
            getApi().getCurrentBean()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserverClient(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean bean) {
                            // postValue hands the value to the main thread, and if several posts
                            // arrive before it runs, observers see only the last.
                            getCurrentBeanMutableLiveData().postValue(bean);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // Failure posts null, so observers must handle a null bean.
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        } else {
            getApi().getCabinetCurrentBean(cabinetId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserverClient(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean bean) {
                            getCurrentBeanMutableLiveData().postValue(bean);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        }
    }

    /**
     * Looks up a badge by id alone; the overload below also takes a user id, and both write to the
     * same LiveData, so whichever response arrives last is shown.
     */
    public void getBadgeData(String id) {
        getApi().getBadgeDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<BadgeDetailBase>() {
                    @Override
                    public void onNext(BadgeDetailBase bean) {
                        getBadgeBeanMutableLiveData().postValue(bean);
                    }

                    // Errors are dropped, leaving the LiveData at its previous value.
                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));
    }

    /**
     * Loads the badge detail as seen for the given user.
     */
    public void getBadgeData(String userId, String badgeId) {
        getApi().getUserBadgeDetail(userId, badgeId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<BadgeDetailBase>() {
                    @Override
                    public void onNext(BadgeDetailBase bean) {
                        getBadgeBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));
    }
}
