/*
 * Bridges JavaScript in a WebView to the hosting activity. Page scripts call the annotated
 * methods, which either act on the activity on its UI thread or forward to an optional
 * OnAttendanceCallBack. Detail and share calls from the page do nothing until
 * setOnAttendanceCallBack has supplied a callback.
 */
package com.fenvera.dan.ui.web;

import android.webkit.JavascriptInterface;

import com.fenvera.dklib.base.BaseNoModelActivity;

public class WebInterface {

    private BaseNoModelActivity mContext;

    private OnAttendanceCallBack onAttendanceCallBack;

    public WebInterface(BaseNoModelActivity context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        if (null != mContext) {
            // JavaScript bridge calls arrive off the main thread, so the title change is posted to
            // the UI thread.
            mContext.runOnUiThread(() -> {
                mContext.setTitle(title);
            });
        }
    }

    @JavascriptInterface
    public void openHouseDetail(String code, String id) {
        if (null != onAttendanceCallBack) {
            onAttendanceCallBack.toHouseDetail(code,id);
        }
    }

    @JavascriptInterface
    public void openShare(String title) {
        if (null != onAttendanceCallBack) {
            onAttendanceCallBack.share(title);
        }
    }

    @JavascriptInterface
    public void goBack() {
        mContext.runOnUiThread(() -> {
            mContext.finish();
        });
    }

    public interface OnAttendanceCallBack {
        void toHouseDetail(String code, String id);

        void share(String title);
    }

    public void setOnAttendanceCallBack(OnAttendanceCallBack onAttendanceCallBack) {
        this.onAttendanceCallBack = onAttendanceCallBack;
    }
}
