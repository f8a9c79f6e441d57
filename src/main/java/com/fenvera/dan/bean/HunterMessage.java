/*
 * Carries one row of the message centre: the other user's id, nickname, avatar and blue-auth flag,
 * a text summary, the thumb, title and toyBrandId of what the chat is about, the latest message
 * time and an unread count. All values are stored as given; the class neither counts nor clears
 * unread messages, so unreadCount changes only through its setter.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A hunter/claim chat summary in the message centre; latestTime is in ms.
 */
public class HunterMessage extends BaseBean {
    private String userId;
    private String nickname;
    private String avatar;
    private String summary;
    private String thumb;
    private String title;
    private String toyBrandId;
    private boolean blueAuth;
    /**
     * A long is needed here because millisecond times pass the int limit of 2,147,483,647 ms,
     * which is only about 24.8 days.
     */
    private long latestTime;
    private int unreadCount;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getToyBrandId() { return toyBrandId; }
    public void setToyBrandId(String toyBrandId) { this.toyBrandId = toyBrandId; }
    public boolean isBlueAuth() { return blueAuth; }
    public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
    public long getLatestTime() { return latestTime; }
    public void setLatestTime(long latestTime) { this.latestTime = latestTime; }
    public int getUnreadCount() { return unreadCount; }
    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }
}
