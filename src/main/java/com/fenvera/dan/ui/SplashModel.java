/*
 * Loads the splash ad, posts it to the activity, and when an ad is present runs a once-per-second
 * countdown from the ad's second value down to 0. A failed request posts null, so the activity
 * moves on instead of waiting. The countdown's Disposable is passed to addDisposable. refreshToken
 * swaps the stored login token for a fresh one, but only when a user is logged in.
 */
package com.fenvera.dan.ui;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.SplashAdBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.LoginBean;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.net.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashModel extends BaseDKModel {

    private MutableLiveData<SplashAdBean> splashAdBeanMutableLiveData;

    public MutableLiveData<SplashAdBean> getSplashAdBeanMutableLiveData() {
        if (splashAdBeanMutableLiveData == null) {
            splashAdBeanMutableLiveData = new MutableLiveData<>();
        }
        return splashAdBeanMutableLiveData;
    }

    private MutableLiveData<Long> countDownLiveData;

    public MutableLiveData<Long> getCountDownMutableLiveData() {
        if (countDownLiveData == null) {
            countDownLiveData = new MutableLiveData<>();
        }
        return countDownLiveData;
    }

    public void getSplashAd() {
        getApi().getSplashAd().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<SplashAdBean>() {
                    @Override
                    public void onNext(SplashAdBean data) {
                        checkSplashAd(data);
                    }

                    @Override
                    public void onError(String code, String message) {
                        super.onError(code, message);
                        checkSplashAd(null);
                    }
                }, true));
    }

    /**
     * The countdown only starts for a non-null ad, but the value is posted either way so the
     * activity can react to null.
     */
    private void checkSplashAd(SplashAdBean splashAdBean) {
        if (splashAdBean != null) {
            countdownCode(splashAdBean.getSecond());
        }
        getSplashAdBeanMutableLiveData().postValue(splashAdBean);
    }

    /**
     * interval(0, 1s) emits 0, 1, 2…; take(seconds + 1) keeps that many ticks and map turns them
     * into seconds…0. With 3 this gives 3, 2, 1, 0, and onComplete then posts 0 once more.
     */
    private void countdownCode(int seconds) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(aLong -> seconds - aLong)
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Posts a final 0 even though the last tick already mapped to 0.
                        getCountDownMutableLiveData().postValue(0L);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base model through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        getCountDownMutableLiveData().postValue(aLong);

                    }
                });
    }


    /**
     * When no user is logged in, no request is sent.
     */
    public void refreshToken() {
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        getApi().getToken().compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<LoginBean>() {
            @Override
            public void onNext(LoginBean data) {
                // Reads the stored login info again and replaces only its token, so the other
                // saved fields are written back unchanged.
                if (data == null) {
                    return;
                }
                LoginBean loginInfo = LoginBiz.getInstance().getLoginInfo();
                loginInfo.setToken(data.getToken());
                LoginBiz.getInstance().saveLoginInfo(loginInfo);
            }
        }));
    }


    /**
     * Drops both holders; the getters create new ones if they are called again.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        splashAdBeanMutableLiveData = null;
        countDownLiveData = null;
    }
}
