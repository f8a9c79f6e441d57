/*
 * Submits a post of the given publish type and reports success through a Boolean LiveData that is
 * created on first use. Only a successful response posts a value, and that value is always true.
 * Errors are swallowed, so the LiveData stays unchanged on failure.
 */
package com.fenvera.dan.ui.publish.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.request.PublishRequestBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

public class PublishModel extends BaseDKModel {

    private MutableLiveData<Boolean> resultLiveData;

    public MutableLiveData<Boolean> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    public void postPublish(String publishType, PublishRequestBean requestBean) {
        getApi().postPublish(publishType, requestBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {

                    @Override
                    public void onNext(String o) {
                        // The response string is not used; only the fact that the request
                        // succeeded is reported.
                        getResultLiveData().postValue(true);
                    }

                    // errors are deliberately ignored here
                    @Override
                    public void onError(String code, String msg) {
                    }

                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A later getResultLiveData call creates a new instance, so an observer of the old one
        // gets no further results.
        resultLiveData = null;
    }
}
