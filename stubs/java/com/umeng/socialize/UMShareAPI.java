// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize). No WeChat/Weibo/QQ client can be
// reached here, so this stand-in plays the client: it reports every platform as installed, and a
// sign-in (getPlatformInfo) answers onCancel unless a test has handed it an identity for that
// platform with setTestIdentity, which onComplete then returns (keys such as "uid", "openid", "name").
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> identities = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The profile a later sign-in on this platform returns; null takes it away again. */
    public static synchronized void setTestIdentity(SHARE_MEDIA platform, Map<String, String> identity) {
        if (identity == null) {
            identities.remove(platform);
        } else {
            identities.put(platform, new HashMap<>(identity));
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> identity;
        synchronized (UMShareAPI.class) {
            identity = identities.get(platform);
        }
        listener.onStart(platform);
        if (identity != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(identity));
        } else {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            // Answers at once and revokes nothing, unlike the real API, which asks the platform to
            // drop the authorisation.
            listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
