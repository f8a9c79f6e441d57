/*
 * Carries one user row of a search list: identity, follow state, verification flags and an index
 * slot.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A user row; index is set on the client.
 */
public class SearchUserBean extends BaseBean {
    private String userId;
    private String nickname;
    private String avatar;
    private String introduction;
    /**
     * follow and followEach are stored separately, each false by default when the value is absent.
     */
    private boolean follow;
    private boolean followEach;
    private boolean authentication;
    private boolean blueAuth;
    /**
     * Not filled by any code here; as an int it reads 0 until setIndex is called, so a 0 cannot
     * tell an unset index from the first row.
     */
    private int index;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public boolean isFollow() { return follow; }
    public void setFollow(boolean follow) { this.follow = follow; }
    public boolean isFollowEach() { return followEach; }
    public void setFollowEach(boolean followEach) { this.followEach = followEach; }
    public boolean isAuthentication() { return authentication; }
    public void setAuthentication(boolean authentication) { this.authentication = authentication; }
    public boolean isBlueAuth() { return blueAuth; }
    public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
}
