/*
 * Eagerly created singleton whose init sets up the shared RxHttpUtils client and then the update
 * module.
 */
package com.fenvera.dan.base;

import com.fenvera.dan.ui.mine.model.UpdateModel;
import com.fenvera.dklib.net.RxHttpUtils;
import com.fenvera.dklib.util.DevicesUtil;
import com.fenvera.dkupdate.UpdateRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络设置类
 */
public class HttpRequest {

    private static final HttpRequest ourInstance = new HttpRequest();

    public static HttpRequest getInstance() {
        return ourInstance;
    }

    private HttpRequest() {
    }

    public void init() {
        // Built fresh on each init call, so the unique-id header takes the DevicesUtil value
        // current at that call.
        final Map<String, Object> map = new HashMap<>();
        map.put("Content-Type", "application/json; charset=UTF-8");
        map.put("unique-id", DevicesUtil.getUUID());
        // All three timeouts use the same 20L value, and logging is switched off.
        RxHttpUtils.getInstance().config()
                .setBaseUrl(RxHttpUtils.hostUrl("https://app.toyapp.example/"))
                .setCache()
                .setHeaders(map)
                .setCookie(true)
                .setSslSocketFactory()
                .setReadTimeout(20L)
                .setWriteTimeout(20L)
                .setConnectTimeout(20L)
                .setLog(false);
        //版本更新
        UpdateRequest.getInstance().init(new UpdateModel());
    }
}
