/*
 * Holds one liker's id, nickname, avatar, time fields and verification flags.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A user who liked a moment; createTime is in ms (as text).
 */
public class UserLikeBean extends BaseBean {
    private String userId;
    private String nickname;
    private String avatar;
    /**
     * Text rather than long, so it must be parsed before any arithmetic, for example "1000"
     * becomes 1000 ms.
     */
    private String createTime;
    /**
     * A separate display string; nothing here derives it from createTime.
     */
    private String createTimeStr;
    /**
     * authentication and blueAuth are separate flags, both false when unset.
     */
    private boolean authentication;
    private boolean blueAuth;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public boolean isAuthentication() { return authentication; }
    public void setAuthentication(boolean authentication) { this.authentication = authentication; }
    public boolean isBlueAuth() { return blueAuth; }
    public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
}
