/*
 * Singleton model that downloads city data from a fixed address and stores it through CityBiz.
 * Each getCityData call starts a new request, and errors are dropped, so the stored city data
 * stays as it was.
 */
package com.fenvera.dan.util;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.CityBiz;
import com.fenvera.dklib.widget.dialog.EarthBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CityHttpUtil extends BaseDKModel {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final CityHttpUtil ourInstance = new CityHttpUtil();

    public static CityHttpUtil getInstance() {
        return ourInstance;
    }

    private CityHttpUtil() {
    }

    public void getCityData() {
        getApi().getCityData(com.fenvera.dklib.net.RxHttpUtils.hostUrl("http://files.example/global.json"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<EarthBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EarthBean earthBean) {
                        CityBiz.getInstance().saveCityInfo(earthBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
