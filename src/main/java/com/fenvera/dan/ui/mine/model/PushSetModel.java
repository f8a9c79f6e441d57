/*
 * Sends one push setting to the server as a single-entry map keyed by the given type; for example,
 * type "x" with checked true sends {"x": "true"}. The reply is ignored, and no error handling is
 * added here.
 */
package com.fenvera.dan.ui.mine.model;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;

public class PushSetModel extends BaseDKModel {

    public void postPushSet(String type, boolean checked) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put(type, String.valueOf(checked));
        getApi().postPushSet(parameter)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String data) {

                    }

                }));
    }
}
