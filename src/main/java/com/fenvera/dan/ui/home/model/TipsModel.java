/*
 * Fetches the tips list on each call and passes it unchanged to a lazily created LiveData, with no
 * conversion or paging.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.TipsBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

public class TipsModel extends BaseDKModel {
    private MutableLiveData<List<TipsBean>> tipsBeanMutableLiveData;

    public MutableLiveData<List<TipsBean>> getTipsBeanMutableLiveData() {
        if (null == tipsBeanMutableLiveData) {
            tipsBeanMutableLiveData = new MutableLiveData<>();
        }
        return tipsBeanMutableLiveData;
    }

    public void getTipsData() {
        getApi().getTips().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<TipsBean>>() {
                    @Override
                    public void onNext(List<TipsBean> tipsBeans) {
                        // The server list is posted as received, so a null or empty list reaches
                        // observers as is.
                        getTipsBeanMutableLiveData().postValue(tipsBeans);
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                }, true));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this, the getter hands out a new LiveData on its next call.
        tipsBeanMutableLiveData = null;
    }
}
