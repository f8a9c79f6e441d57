package com.fenvera.dklib.net.observer;

import com.alibaba.fastjson.JSONException;
import com.fenvera.dklib.net.bean.BaseResponse;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Turns a response stream into onSuccess / onError(code, message). A response whose code is not
 * the success code is an error with that code; a network failure is code "-1", an HTTP error its
 * status code (500 -> "500"), an unreadable body "-2".
 */
public abstract class DataObserver<T extends BaseResponse> implements Observer<T> {
    public static final String CODE_NETWORK = "-1";
    public static final String CODE_PARSE = "-2";

    protected abstract void onError(String code, String message);

    protected abstract void onSuccess(T response);

    /**
     * Hook to keep the Disposable, for example to cancel the request when the screen goes away.
     */
    protected void doDisposable(Disposable d) {
    }

    /**
     * Called when the request ends, successfully or not.
     */
    public void doOnCompleted() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        doDisposable(d);
    }

    @Override
    public void onNext(T response) {
        // RxJava 2 never emits null. A failed code goes to onError, and onComplete still follows.
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onError(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // Any non-2xx status, not only 500, arrives here as its number in text.
            onError(String.valueOf(((HttpException) e).code()), "服务器异常，请稍后重试");
        } else if (e instanceof IOException && !(e.getCause() instanceof JSONException)) {
            // The fastjson converter reports an unreadable body as an IOException caused by a
            // JSONException; every other IOException is the network's.
            onError(CODE_NETWORK, "网络连接失败，请检查网络");
        } else {
            onError(CODE_PARSE, "数据解析错误");
        }
        // onError and onComplete never both happen, so doOnCompleted runs once per request.
        doOnCompleted();
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }
}
