/*
 * Loads one location's details into a lazily created LiveData and sends like or unlike requests
 * for that location. The detail result is posted exactly as received. onCleared drops the
 * LiveData, and a later getter call builds a new one.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class LocationDetailModel extends BaseDKModel {

    private MutableLiveData<LocationInfoBean> locationInfoBeanMutableLiveData;

    public MutableLiveData<LocationInfoBean> getLocationInfoBeanMutableLiveData() {
        if (locationInfoBeanMutableLiveData == null) {
            locationInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return locationInfoBeanMutableLiveData;
    }


    public void getLocationDetail(String locationId) {
        getApi().getLocationDetail(locationId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<LocationInfoBean>() {
                    @Override
                    public void onNext(LocationInfoBean locationInfoBean) {
                        // A null body is posted as is.
                        getLocationInfoBeanMutableLiveData().postValue(locationInfoBean);
                    }
                }));
    }

    /**
     * isLike is the current state, so true sends the unlike request. The response is ignored and
     * nothing is posted, so the caller gets no confirmation from this model.
     */
    public void postLike(boolean isLike, String locationId) {
        (isLike ? getApi().postCancelLikeLocation(locationId) : getApi().postLikeLocation(locationId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String msg) {

                    }
                }));

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        locationInfoBeanMutableLiveData = null;
    }
}
