/*
 * Holds one member's user id, nickname, avatar, authIntro text and wechat string, plus the
 * authentication and blueAuth flags, all stored as given with no checks.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A brand member (BrandBean.memberList).
 */
public class MemberList extends BaseBean {
    private String userId;
    private String nickname;
    private String avatar;
    /**
     * authIntro and wechat are null until set, and they are plain text with no format check here.
     */
    private String authIntro;
    private String wechat;
    /**
     * authentication and blueAuth are independent, and neither setter changes the other flag.
     */
    private boolean authentication;
    private boolean blueAuth;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getAuthIntro() { return authIntro; }
    public void setAuthIntro(String authIntro) { this.authIntro = authIntro; }
    public String getWechat() { return wechat; }
    public void setWechat(String wechat) { this.wechat = wechat; }
    public boolean isAuthentication() { return authentication; }
    public void setAuthentication(boolean authentication) { this.authentication = authentication; }
    public boolean isBlueAuth() { return blueAuth; }
    public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
}
