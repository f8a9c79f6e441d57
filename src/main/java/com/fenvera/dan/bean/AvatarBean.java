/*
 * Plain holder of two strings with getter/setter pairs and no validation; either stays null until
 * its setter runs or the bean is filled.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A top rewarder's avatar (StickerDetailBean.rewardList).
 */
public class AvatarBean extends BaseBean {
    private String avatar;
    private String userId;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
