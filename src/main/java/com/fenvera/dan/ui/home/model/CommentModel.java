/*
 * Sends a comment of a given type to the server and reports success through a lazily created
 * Boolean LiveData. Observers should get it through getResultLiveData, so that poster and observer
 * share one instance, which is rebuilt after clearing.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.request.CommentRequestBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class CommentModel extends BaseDKModel {

    private MutableLiveData<Boolean> resultLiveData;

    public MutableLiveData<Boolean> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    public void postComment(String commentType, CommentRequestBean commentRequestBean) {
        getApi().postComment(commentType, commentRequestBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only success posts, and the value is always true. There is no onError
                        // override here, so a failed request leaves the LiveData untouched.
                        getResultLiveData().postValue(true);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        resultLiveData = null;
    }
}
