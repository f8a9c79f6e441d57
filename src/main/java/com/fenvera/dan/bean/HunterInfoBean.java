/*
 * Holds a hunter bot user's id, avatar, time and blue-auth flag as plain fields with no checks.
 * Unset values keep their Java defaults: null for the strings, 0 for time and false for blueAuth.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * The hunter/claim bot user; time is in ms.
 */
public class HunterInfoBean extends BaseBean {
    private String userId;
    private String avatar;
    /**
     * A long is needed because millisecond times pass the int limit of 2,147,483,647 ms, about
     * 24.8 days.
     */
    private long time;
    private boolean blueAuth;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public boolean isBlueAuth() { return blueAuth; }
    public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
}
