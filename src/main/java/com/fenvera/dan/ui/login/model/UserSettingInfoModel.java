/*
 * Adds a save of the whole UserRequestBean to the profile model and publishes the server's string
 * response on its own LiveData. Failures are left to DataObserverClient, since no onError override
 * is given.
 */
package com.fenvera.dan.ui.login.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.request.UserRequestBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

/**
 * 注册信息保存
 */
public class UserSettingInfoModel extends UserInfoModel {

    /**
     * Created lazily. It receives the server's response string after each successful save.
     */
    private MutableLiveData<String> postResultsLive;

    public MutableLiveData<String> getPostResultsLive() {
        if (postResultsLive == null) {
            postResultsLive = new MutableLiveData<>();
        }
        return postResultsLive;
    }

    /**
     * This call passes no flag to DataObserverClient, unlike the parent's requests.
     */
    public void postSaveUserInfo(UserRequestBean bean) {
        getApi().postSaveUserInfo(bean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        getPostResultsLive().postValue(bean);
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Dropped on clear, so a later getter call creates a new, empty LiveData.
        postResultsLive = null;
    }
}
