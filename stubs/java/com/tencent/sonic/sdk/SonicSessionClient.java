// Stand-in for VasSonic's SonicSessionClient (com.tencent.sonic.sdk): the app side of a session,
// which owns the WebView. clientReady() loads the session's URL; requestResource() returns null so
// the WebView fetches every resource itself.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public void clientReady() {
        if (session != null && !session.isDestroyed()) {
            loadUrl(session.getCurrentUrl(), null);
        }
    }

    public Object requestResource(String url) {
        return null;
    }

    /**
     * Empty in this stub; the library passes the finished page on to its session.
     */
    public void pageFinish(String url) {
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);
}
