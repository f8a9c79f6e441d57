/*
 * Submits a report of the given type and signals success through a Boolean holder.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.request.ReportRequestBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

/**
 * 〈举报代理 〉
 *
 */
public class ReportModel extends BaseDKModel {
    private MutableLiveData<Boolean> resultLiveData;

    public MutableLiveData<Boolean> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    /**
     * 举报
     *
     * @param reportType
     * @param bean
     */
    public void postReport(String reportType, ReportRequestBean bean) {
        // Only success is handled here: true is posted on onNext, and failures go to
        // RequestCallBack's inherited onError, so the result holder never receives false.
        getApi().postReport(reportType, bean).compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getResultLiveData().postValue(true);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Nulls the holder; a later getResultLiveData call creates a new one, and earlier
        // observers are not attached to it.
        resultLiveData = null;
    }
}
