/*
 * Fetches badge overview data for the session user or for a given user and publishes either result
 * to one lazily created LiveData, ignoring failures.
 */
package com.fenvera.dan.ui.badge.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BadgeBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;

public class BadgeModel extends BaseDKModel {
    private MutableLiveData<BadgeBean> badgeBeanMutableLiveData;

    /**
     * Created on first call so both requests and any observer share one instance.
     */
    public MutableLiveData<BadgeBean> getBadgeBeanMutableLiveData() {
        if (badgeBeanMutableLiveData == null) {
            badgeBeanMutableLiveData = new MutableLiveData<>();
        }
        return badgeBeanMutableLiveData;
    }

    public void getBadgeData() {
        // The map is sent empty; no query parameters are added here.
        HashMap<String, String> map = new HashMap<>();
        getApi().getBadge(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<BadgeBean>() {
                    @Override
                    public void onNext(BadgeBean bean) {
                        getBadgeBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));
    }

    /**
     * Posts to the same LiveData as getBadgeData, so if both run the later response replaces the
     * earlier.
     */
    public void getBadgeUserData(String userId) {
        getApi().getBadgeUser(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<BadgeBean>() {
                    @Override
                    public void onNext(BadgeBean bean) {
                        getBadgeBeanMutableLiveData().postValue(bean);
                    }

                    // Errors are dropped, so an observer gets no signal that loading failed.
                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));
    }
}
