/*
 * Loads one toy's detail into a LiveData for observers and sends like and cancel-like requests for
 * a toy id. The detail result is posted with postValue from the request callback. The two like
 * calls report nothing back: their success and error callbacks are both empty, so any change in
 * the UI has to be made by the caller.
 */
package com.fenvera.dan.ui.dan.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.DanBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class DanModel extends BaseDKModel {
    private MutableLiveData<DanBean> danBeanMutableLiveData;

    /**
     * Created on first call, so observers and the detail callback share one instance.
     */
    public MutableLiveData<DanBean> getDanBeanMutableLiveData() {
        if (danBeanMutableLiveData == null) {
            danBeanMutableLiveData = new MutableLiveData<>();
        }
        return danBeanMutableLiveData;
    }

    /**
     * A failure runs the callback's default error handling and posts nothing, so observers keep
     * the previous detail.
     */
    public void getToyDetail(String toyId) {
        getApi().getToyDetail(toyId)
                .compose(Transformer.<DanBean>switchSchedulers())
                .subscribe(new DataObserverClient<DanBean>(new RequestCallBack<DanBean>() {
                    @Override
                    public void onNext(DanBean danBean) {
                        getDanBeanMutableLiveData().postValue(danBean);
                    }

                    @Override
                    public void onError(String error_code, String error_msg) {
                        super.onError(error_code, error_msg);
                    }
                }, false));
    }

    /**
     * The response is ignored and errors are swallowed, so the caller gets no signal whether the
     * like was stored.
     */
    public void like(String toyId) {
        getApi().like(toyId)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String o) {

                    }

                    @Override
                    public void onError(String error_code, String error_msg) {

                    }
                }, false));
    }

    /**
     * Like like(), no result or error reaches the caller; calling it twice simply sends two
     * requests.
     */
    public void cancelLike(String toyId) {
        getApi().cancelLike(toyId)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String o) {

                    }

                    @Override
                    public void onError(String error_code, String error_msg) {

                    }
                }, false));
    }
}
