/*
 * Fetches brand data and a current-state record from the API and hands each to observers through
 * its own lazily created LiveData. Each request is composed with the scheduler switch and
 * subscribed through a DataObserverClient wrapping a RequestCallBack. Results are posted with
 * postValue, so the callback thread does not matter to observers. getCurrentBean picks one of two
 * endpoints by whether a cabinet id is given, and on error posts null so observers still get a
 * value.
 */
package com.fenvera.dan.ui.dan.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BrandBean;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class BrandDanModel extends BaseDKModel {
    private MutableLiveData<BrandBean> brandBeanMutableLiveData;
    private MutableLiveData<CurrentBean> currentBeanMutableLiveData;

    /**
     * Created on first call; the fetch callbacks and outside observers both go through this
     * getter, so they share one instance.
     */
    public MutableLiveData<BrandBean> getBrandBeanMutableLiveData() {
        if (brandBeanMutableLiveData == null) {
            brandBeanMutableLiveData = new MutableLiveData<>();
        }
        return brandBeanMutableLiveData;
    }

    public MutableLiveData<CurrentBean> getCurrentBeanMutableLiveData() {
        if (currentBeanMutableLiveData == null) {
            currentBeanMutableLiveData = new MutableLiveData<>();
        }
        return currentBeanMutableLiveData;
    }

    /**
     * On success the bean is posted; on error the callback's default handling runs and nothing is
     * posted, so observers keep whatever value they last saw.
     */
    public void getBrandData(String badge) {
        getApi().getBrandData(badge)
                .compose(Transformer.<BrandBean>switchSchedulers())
                .subscribe(new DataObserverClient<BrandBean>(new RequestCallBack<BrandBean>() {
                    @Override
                    public void onNext(BrandBean brandBean) {
                        getBrandBeanMutableLiveData().postValue(brandBean);
                    }

                    @Override
                    public void onError(String error_code, String error_msg) {
                        super.onError(error_code, error_msg);
                    }
                }, false));
    }

    public void getCurrentBean(String cabinetId) {
        // isEmpty is true for both null and "", so either one selects the endpoint that takes no
        // cabinet id.
        if (TextUtils.isEmpty(cabinetId)){
            getApi().getCurrentBean()
                    .compose(Transformer.<CurrentBean>switchSchedulers())
                    .subscribe(new DataObserverClient<>(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean currentBean) {
                            getCurrentBeanMutableLiveData().postValue(currentBean);
                        }

                        @Override
                        public void onError(String error_code, String error_msg) {
                            // Posting null on failure gives observers a value they can check for,
                            // rather than leaving them waiting.
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        }else {
            // A non-empty id goes to the cabinet endpoint; the callbacks are the same as above, so
            // observers cannot tell which endpoint answered.
            getApi().getCabinetCurrentBean(cabinetId)
                    .compose(Transformer.<CurrentBean>switchSchedulers())
                    .subscribe(new DataObserverClient<>(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean currentBean) {
                            getCurrentBeanMutableLiveData().postValue(currentBean);
                        }

                        @Override
                        public void onError(String error_code, String error_msg) {
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        }

    }

}
