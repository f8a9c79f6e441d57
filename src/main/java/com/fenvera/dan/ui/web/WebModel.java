/*
 * Fetches share content for an activity code from the network API and publishes the result through
 * a lazily created LiveData. Observers should get it from getShareContentBeanMutableLiveData so
 * they hold the same instance the request posts to.
 */
package com.fenvera.dan.ui.web;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.ShareContentBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;

public class WebModel extends BaseDKModel {

    private MutableLiveData<ShareContentBean> shareContentBeanMutableLiveData;

    public WebModel() {

    }

    public MutableLiveData<ShareContentBean> getShareContentBeanMutableLiveData(){
        if (shareContentBeanMutableLiveData == null){
            shareContentBeanMutableLiveData = new MutableLiveData<>();
        }
        return shareContentBeanMutableLiveData;
    }

    public void getShareContent(String activityCode){
        Map<String,String> map = new HashMap<>();
        map.put("activityCode",activityCode);

        // Thread switching comes from Transformer. postValue hands the result to the main thread
        // whatever thread onNext runs on, and errors leave the LiveData unchanged.
        getApi().getShareContent(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<ShareContentBean>() {
                    @Override
                    public void onNext(ShareContentBean data) {
                        getShareContentBeanMutableLiveData().postValue(data);
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                }, false));
    }

}
