// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view): the screen WeChat
// calls back into (the app's wxapi.WXEntryActivity). No WeChat SDK is present, so it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
