/*
 * Wraps two server calls made after a share: shareSuccess reports a shared moment id and
 * shareRecord posts a UserShareRecordForm. Both build the request from getApi(), switch schedulers
 * through Transformer, and subscribe with callbacks that do nothing, so callers get no result or
 * error back.
 */
package com.fenvera.dan.ui.share;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BrandBean;
import com.fenvera.dan.bean.request.UserShareRecordForm;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class ShareModel extends BaseDKModel {
    public void shareSuccess(String momentId) {
        getApi().shareSuccess(momentId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String response) {

                    }

                    @Override
                    public void onError(String errCode, String errMsg) {

                    }
                }, false));
    }

    /**
     * Called once for each non-empty id on the shared bean, so one share may send several of these
     * requests in a row.
     */
    public void shareRecord(UserShareRecordForm form) {
        getApi().shareRecord(form)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String response) {

                    }

                    @Override
                    public void onError(String errCode, String errMsg) {

                    }
                }, false));
    }
}
