/*
 * Implements IUpdateRequest so the update library can ask this model for the latest app version,
 * the current activity and a way to show toasts. checkUpdate sends fixed platform, version and
 * market parameters. It then forwards either the VersionBean or the error code to the given
 * UpdateTarget; with a null target the result is dropped.
 */
package com.fenvera.dan.ui.mine.model;

import android.app.Activity;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dkupdate.IUpdateRequest;
import com.fenvera.dkupdate.UpdateTarget;
import com.fenvera.dkupdate.VersionBean;

import java.util.HashMap;
import java.util.Map;

public class UpdateModel extends BaseDKModel implements IUpdateRequest {


    @Override
    public void checkUpdate(UpdateTarget updateTarget) {
        // cleanDisposable() from the base model runs before each check, ahead of subscribing the
        // new request.
        cleanDisposable();
        Map<String, String> parameter = new HashMap<>();
        parameter.put("type", "android");
        parameter.put("version", "1.2.0");
        parameter.put("market", "5");
        getApi().getAppVersion(parameter)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<VersionBean>(new RequestCallBack<VersionBean>() {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        if (updateTarget != null) {
                            updateTarget.onSuccess(versionBean);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        if (updateTarget != null) {
                            updateTarget.onFailed(code);
                        }
                    }

                }, true));
    }

    @Override
    public Activity getCurrentActivity() {
        return AppManager.getInstance().currentActivity();
    }


    @Override
    public void showToast(String content) {
        // The toast uses whatever activity AppManager reports as current at call time.
        ToastUtil.showToastLong(getCurrentActivity(), content);
    }
}
