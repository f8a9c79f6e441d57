/*
 * Holds a user's id, nickname and avatar; both lists of UserFollowBean use this row type.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A user row of the @ picker.
 */
public class UserListBean extends BaseBean {
    private String userId;
    private String nickname;
    private String avatar;

    /**
     * Values pass through unchanged, with no checks.
     */
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
