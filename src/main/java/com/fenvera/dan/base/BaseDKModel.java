/*
 * Base view model for network calls. getApi hands out one HttpDKApi, created lazily through
 * RxHttpUtils. DataObserverClient adapts each response stream to a RequestCallBack: successful
 * data goes straight to the callback, and errors either go to the callback or become an ErrorBean
 * posted through getError(). Each subscription's Disposable is passed to addDisposable, and
 * completion calls hideLoading.
 */
package com.fenvera.dan.base;

import com.fenvera.dklib.base.BaseViewModel;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.RxHttpUtils;
import com.fenvera.dklib.net.bean.BaseResponse;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.observer.DataObserver;

import io.reactivex.disposables.Disposable;

public class BaseDKModel extends BaseViewModel {
    /**
     * Static, so the first instance to call getApi creates it and every instance after that reuses
     * it.
     */
    private static HttpDKApi httpDKApi;

    /**
     * An inner class, so it can call the enclosing model's getError, addDisposable and
     * hideLoading.
     */
    public class DataObserverClient<T> extends DataObserver<BaseResponse<T>> {
        private RequestCallBack rxJavaCallBack;
        /**
         * 是否忽略错误提示
         */
        private boolean ignoreError;

        @SuppressWarnings(value = "unchecked")
        public DataObserverClient(RequestCallBack<T> rxJavaCallBack) {
            this.rxJavaCallBack = rxJavaCallBack;
        }

        @SuppressWarnings(value = "unchecked")
        public DataObserverClient(RequestCallBack<T> rxJavaCallBack, boolean ignoreError) {
            this.rxJavaCallBack = rxJavaCallBack;
            this.ignoreError = ignoreError;
        }

        @Override
        protected void onError(String code, String message) {
            // When ignoreError is false the callback's onError is never called; for example, code
            // "404" only yields a toast-flagged ErrorBean.
            if (ignoreError) {
                rxJavaCallBack.onError(code, message);
            } else {
                ErrorBean errorBean = new ErrorBean(code, message);
                // -1 和 500 按无网络处理，其余错误弹出提示
                if (CODE_NETWORK.equals(code) || "500".equals(code)) {
                    errorBean.setNoNet(true);
                } else {
                    errorBean.setToast(true);
                }
                getError().setValue(errorBean);
            }

        }

        @Override
        protected void onSuccess(BaseResponse<T> response) {
            // Only the payload from getData reaches the callback; the response wrapper is dropped.
            rxJavaCallBack.onNext(response.getData());
        }

        @Override
        protected void doDisposable(Disposable disposable) {
            addDisposable(disposable);
        }

        @Override
        public void doOnCompleted() {
            hideLoading();
        }
    }

    protected HttpDKApi getApi() {
        if (null == httpDKApi) {
            httpDKApi = RxHttpUtils.createApi(HttpDKApi.class);
        }
        return httpDKApi;
    }
}
