/*
 * Plain data holder for one adopter. It has three string fields, each read and written only
 * through its getter and setter, with no checks, and any of them stays null until set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A user who adopted the brand's toys (BrandBean.briskAdoptList).
 */
public class AdoptBean extends BaseBean {
    private String avatar;
    private String nickname;
    private String userId;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
