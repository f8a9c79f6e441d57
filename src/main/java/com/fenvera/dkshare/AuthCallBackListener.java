package com.fenvera.dkshare;

import java.util.Map;

/**
 * Result of a third-party login through ShareUtil (platform is ShareUtil.Oauth.WECHAT or WEIBO).
 */
public interface AuthCallBackListener {
    void onSuccess(String platform, Map<String, String> data);

    void onError(String msg);
}
