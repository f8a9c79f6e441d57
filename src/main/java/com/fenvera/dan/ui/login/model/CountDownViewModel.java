/*
 * Handles the shared SMS-code flow for the login screens: it checks a phone number, asks the
 * server for a sign, sends the code request, and then runs a 60-second resend countdown.
 * Subclasses chain these steps: getSing hands the sign to a callback, the callback calls postCode,
 * and a successful postCode starts countdownCode. Screens follow progress through the CodeBean
 * LiveData from getCode(), which first turns disabled, then shows the seconds left, then turns
 * enabled again. The countdown subscription is handed to addDisposable.
 */
package com.fenvera.dan.ui.login.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.CodeBean;
import com.fenvera.dan.bean.SignBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class CountDownViewModel extends BaseDKModel {

    /**
     * Created lazily by getCode(). countdownCode reads and writes this field directly, so
     * getCode() must have been called before a countdown starts.
     */
    private MutableLiveData<CodeBean> code;

    public MutableLiveData<CodeBean> getCode() {
        if (code == null) {
            code = new MutableLiveData<>();
        }
        return code;
    }

    /**
     * The phone check only looks at length, so any string of 11 or more characters passes. A
     * failed check posts a message to getError and sends no request. On success the callback gets
     * only the sign string. A null response body, and any request failure, go to getError, so the
     * caller's callback never sees an error.
     */
    protected void getSing(String phone, RequestCallBack requestCallBack) {
        if (TextUtils.isEmpty(phone)) {
            getError().postValue("请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            getError().postValue("请输入正确的手机号");
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        getApi().getSign(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<SignBean>() {
                    @Override
                    public void onNext(SignBean bean) {
                        if (bean != null) {
                            requestCallBack.onNext(bean.getSign());
                        } else {
                            getError().postValue("获取验签失败");
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        getError().postValue(message);
                    }
                }, true));
    }

    /**
     * Sends the mobile number and the secret to the endpoint given by url. Any successful response
     * starts the countdown, whatever its body holds.
     */
    protected void postCode(String url, String mobile, String sign) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        map.put("secret", sign);
        getApi().postSendCodeLogin(url, map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        countdownCode();
                    }

                    @Override
                    public void onError(String code, String message) {
                        getError().postValue(message);
                    }
                }, true));
    }

    public void countdownCode(){
        // take(61) keeps ticks 0 through 60, and map turns them into 60 down to 0. The first value
        // arrives at once and the last after 60 seconds, so the button shows 60s, 59s and so on
        // down to 0s, then onComplete fires.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(disposable -> {
                    CodeBean bean=new CodeBean();
                    bean.enabled = false;
                    code.setValue(bean);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {
                        // Reuses the same bean that onSubscribe created and switches it back to
                        // enabled with the resend text.
                        CodeBean bean=code.getValue();
                        bean.enabled = true;
                        bean.msg = "重新发送";
                        getCode().setValue(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Changes the shared bean in place and sets it again so observers are
                        // notified.
                        CodeBean bean=code.getValue();
                        bean.msg = "已发送 " + aLong + "s";
                        getCode().setValue(bean);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        code=null;
    }
}
