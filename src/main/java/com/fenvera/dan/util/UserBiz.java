/*
 * Singleton over the signed-in user's stored data. Profile and detail objects are saved as JSON in
 * the "userInfoMore" preferences store, and two boolean settings that default to true are kept in
 * "openMarkBool". The avatar and user id return "" while LoginBiz reports no login and otherwise
 * fill an in-memory cache on first use. reset clears both caches so the next read reloads them.
 */
package com.fenvera.dan.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;

public class UserBiz {

    /**
     * Lazily filled caches; setUserAvatar can also set the avatar directly, and reset clears both.
     */
    private String userAvatar;
    private String userId;

    private static final UserBiz ourInstance = new UserBiz();

    public static UserBiz getInstance() {
        return ourInstance;
    }

    private UserBiz() {
    }

    public InfoMoreBean getInfoMoreBean() {
        return getUserMore();
    }

    public InfoMoreBean.UserInfoBean getUserInfoBean() {
        // Reads and parses the stored profile on every call, since getInfoMoreBean has no cache.
        return getInfoMoreBean().getUserInfo();
    }

    public String getUserAvatar() {
        if (!LoginBiz.getInstance().isLogin()) {
            return "";
        }
        // The avatar is looked up again on each call while the cache is empty, including when the
        // stored avatar is empty. userId, by contrast, is fetched only while it is null.
        if (TextUtils.isEmpty(userAvatar)) {
            InfoMoreBean.UserInfoBean userInfo = getUserInfoBean();
            userAvatar = userInfo == null ? "" : userInfo.getAvatar();
        }
        return userAvatar;
    }

    /**
     * The stored user's nickname, or "" while no profile is stored.
     */
    public String getUserNickname() {
        InfoMoreBean.UserInfoBean userInfo = getUserInfoBean();
        return userInfo == null ? "" : userInfo.getNickname();
    }

    public UserBiz setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        return this;
    }

    public String getUserId() {
        if (!LoginBiz.getInstance().isLogin()) {
            return "";
        }
        if (userId == null) {
            userId = LoginBiz.getInstance().getUserId();
        }
        return userId;
    }

    public void saveUserInfo(InfoMoreBean infoMoreBean) {
        // Null input is ignored and leaves any earlier stored profile in place.
        if (infoMoreBean != null) {
            NBSharedPreferencesUtil.putString("userInfoMore", "userMore", JSON.toJSONString(infoMoreBean));
        }
    }

    public InfoMoreBean getUserMore() {
        String json = NBSharedPreferencesUtil.getString("userInfoMore", "userMore");
        InfoMoreBean userMore;
        // Missing or check-failing JSON yields a fresh empty InfoMoreBean rather than null in this
        // branch, so callers can chain getUserInfo directly.
        if (!TextUtils.isEmpty(json) && JsonCheckUtil.check(json)) {
            userMore = JSON.parseObject(json, InfoMoreBean.class);
        } else {
            userMore = new InfoMoreBean();
        }
        return userMore;
    }

    public void saveUserDetail(UserDetailBean detailBean) {
        if (detailBean != null) {
            NBSharedPreferencesUtil.putString("userInfoMore", "userDetail", JSON.toJSONString(detailBean));
        }
    }

    public UserDetailBean getUserDetail() {
        String json = NBSharedPreferencesUtil.getString("userInfoMore", "userDetail");
        UserDetailBean userDetail;
        if (!TextUtils.isEmpty(json) && JsonCheckUtil.check(json)) {
            userDetail = JSON.parseObject(json, UserDetailBean.class);
        } else {
            userDetail = new UserDetailBean();
        }
        return userDetail;
    }


    public void saveOpenMark(boolean openMark) {
        NBSharedPreferencesUtil.putBoolean("openMarkBool", "openMark", openMark);
    }

    public boolean getOpenMark() {
        return NBSharedPreferencesUtil.getBoolean("openMarkBool", "openMark", true);
    }

    public void saveOpenAutoImage(boolean autoImage) {
        NBSharedPreferencesUtil.putBoolean("openMarkBool", "autoImage", autoImage);
    }

    public boolean getOpenAutoImage() {
        return NBSharedPreferencesUtil.getBoolean("openMarkBool", "autoImage", true);
    }

    public void reset(){
        userAvatar = null;
        userId = null;
    }
}
