/*
 * Adds second-hand toy search and capture actions on top of CaptureModel, with a search-result
 * holder and a result string holder that both start null and are created on first use. Searches
 * post the server list unchanged. The two write actions post to the result holder on success and
 * send the message to getError() on failure.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dan.bean.request.SecondBatchBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

public class SecondCaptureModel extends CaptureModel {

    private MutableLiveData<String> resultMutableLiveData;
    private MutableLiveData<List<SecondCaptureBean>> secondCaptureLiveData;

    public MutableLiveData<String> getResultMutableLiveData() {
        if (resultMutableLiveData == null) {
            resultMutableLiveData = new MutableLiveData<>();
        }
        return resultMutableLiveData;
    }

    /**
     * Overrides CaptureModel's accessor with a holder kept in this class, so searches here and any
     * inherited code that calls the getter share it.
     */
    @Override
    public MutableLiveData<List<SecondCaptureBean>> getSecondCaptureLiveData() {
        if (secondCaptureLiveData == null) {
            secondCaptureLiveData = new MutableLiveData<>();
        }
        return secondCaptureLiveData;
    }

    public void getSecondToyListSearch(String search, boolean isAll) {
        // Failures are dropped, so the list keeps its previous value.
        getApi().getSecondToyListSearch(search, isAll)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<SecondCaptureBean>>() {
                    @Override
                    public void onNext(List<SecondCaptureBean> secondHands) {
                        getSecondCaptureLiveData().postValue(secondHands);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }

    public void postNotCatchSecond(String id) {
        getApi().postNotCatchSecond(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Posts the id that was sent rather than the response, so the observer
                        // learns which entry was marked.
                        getResultMutableLiveData().postValue(id);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }

    public void postSecondBatch(SecondBatchBean secondBatchBean) {
        getApi().postSecondBatch(secondBatchBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Posts an empty string whatever the response contains, so observers learn
                        // only that the batch succeeded.
                        getResultMutableLiveData().postValue("");
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        getError().postValue(message);
                    }
                }, true));
    }
}
