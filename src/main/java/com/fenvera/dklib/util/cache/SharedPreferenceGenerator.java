/*
 * Hands out SharedPreferences through the application singleton: the default preferences file,
 * plus the private files named by the constants below. Only the NORMAL file gets string helpers.
 * The writer commits synchronously. The reader returns "" for a missing key, so an unset key and a
 * stored empty string read the same.
 */
package com.fenvera.dklib.util.cache;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenvera.dklib.SDKApplication;

/**
 * 获取共享参数类
 */
public class SharedPreferenceGenerator {
    
    // SharedPreference 名
    public static final String NORMAL = "NORMAL";
    public static final String USER_SHARED_PREFERRENCE = "USER";
    public static final String CITYLIST = "CITYLIST";

    /**
     * 默认SharedPrefernce
     */
    public static SharedPreferences getDefaltSharedPreferences() {
        // The default preferences file is separate from the NORMAL file, so values set through
        // setValueInSharedPreferences do not show up here.
        SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(SDKApplication.getInstance());
        return share;
    }

    /**
     * 用户信息的SharedPreferences
     */
    public static SharedPreferences getUserSharedPreferences() {
        return SDKApplication.getInstance().getSharedPreferences(USER_SHARED_PREFERRENCE, Activity.MODE_PRIVATE);
    }

    /**
     * 城市列表的SharedPreferences
     */
    public static SharedPreferences getCityListDataSharedPreferences() {
        return SDKApplication.getInstance().getSharedPreferences(CITYLIST, Activity.MODE_PRIVATE);
    }

    /**
     * 放置键和值到通用的SharedPrefrence键值对中
     *
     * @param key   Key
     * @param value Value
     */
    public static void setValueInSharedPreferences(String key, String value) {
        SharedPreferences.Editor share = SDKApplication.getInstance().getSharedPreferences(NORMAL, Activity.MODE_PRIVATE).edit();
        share.putString(key, value);
        // commit writes to disk before returning, which blocks the calling thread; a following
        // getValueInSharedPreferences then sees the new value.
        share.commit();
    }

    /**
     * 通过key获得通用的sharedprefrence中的值
     *
     * @param key Key
     */
    public static String getValueInSharedPreferences(String key) {
        SharedPreferences share = SDKApplication.getInstance().getSharedPreferences(NORMAL, Activity.MODE_PRIVATE);
        return share.getString(key, "");
    }
}
