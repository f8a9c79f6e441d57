package com.fenvera.dklib.net.bean;

import android.text.TextUtils;

import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;

/**
 * The login session, kept in the "loginInfo" preferences: the LoginBean (serialized), the last
 * login type and the first-start marker. Only the LoginBean is removed on logout.
 */
public class LoginBiz {
    private static final String SP_NAME = "loginInfo";
    private static final String KEY_LOGIN = "loginBean";
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_FIRST_START = "firstStart";

    private static final LoginBiz ourInstance = new LoginBiz();

    public static LoginBiz getInstance() {
        return ourInstance;
    }

    private LoginBiz() {
    }

    /**
     * Also remembers the bean's client as the last login type; a bean without a client leaves the
     * last type as it was (putString drops empty values).
     */
    public void saveLoginInfo(LoginBean loginBean) {
        // A null bean is ignored, so this cannot log out; logout() does that.
        if (loginBean == null) {
            return;
        }
        NBSharedPreferencesUtil.putObject(SP_NAME, KEY_LOGIN, loginBean);
        NBSharedPreferencesUtil.putString(SP_NAME, KEY_LOGIN_TYPE, loginBean.getClient());
    }

    /**
     * Never null: an empty bean when nobody is logged in.
     */
    public LoginBean getLoginInfo() {
        // The string check avoids deserializing when nothing is stored; any other stored type
        // counts as logged out.
        if (!TextUtils.isEmpty(NBSharedPreferencesUtil.getString(SP_NAME, KEY_LOGIN))) {
            Object object = NBSharedPreferencesUtil.getObject(SP_NAME, KEY_LOGIN);
            if (object instanceof LoginBean) {
                return (LoginBean) object;
            }
        }
        // A new bean on each call, so setting fields on it saves nothing.
        return new LoginBean();
    }

    public boolean isLogin() {
        // Reads and deserializes preferences on every call; the HTTP client calls it on every
        // request.
        return !TextUtils.isEmpty(getLoginInfo().getToken());
    }

    public String getUserId() {
        return getLoginInfo().getUserId();
    }

    /**
     * The client of the last login ("phone", "wechat", "weibo"); kept after logout.
     */
    public String getLoginType() {
        return NBSharedPreferencesUtil.getString(SP_NAME, KEY_LOGIN_TYPE);
    }

    public void logout() {
        NBSharedPreferencesUtil.resetValue(SP_NAME, KEY_LOGIN);
    }

    /**
     * Empty until saveFirstStart has been called once.
     */
    public String getFirstStart() {
        return NBSharedPreferencesUtil.getString(SP_NAME, KEY_FIRST_START);
    }

    public void saveFirstStart() {
        // Stored as "1"; getFirstStart returns it from then on, logout included.
        NBSharedPreferencesUtil.putString(SP_NAME, KEY_FIRST_START, "1");
    }
}
