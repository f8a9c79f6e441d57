/*
 * Plain record for one active user of a brand: three strings, two int counts and a double score,
 * each with a getter/setter pair. Counts default to 0 and the score to 0.0 until set, and nothing
 * here derives the score from the counts.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * An active user of a brand; the JSON key of the like count is "getLikeCount".
 */
public class BriskBean extends BaseBean {
    private String avatar;
    private String nickname;
    private String userId;
    private int publishTrendsCount;
    /**
     * The field is named after that JSON key, so its accessors become
     * getGetLikeCount/setGetLikeCount.
     */
    private int getLikeCount;
    /**
     * A double, unlike the two int counts above, so it can hold a fractional value.
     */
    private double briskValue;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public int getPublishTrendsCount() { return publishTrendsCount; }
    public void setPublishTrendsCount(int publishTrendsCount) { this.publishTrendsCount = publishTrendsCount; }
    public int getGetLikeCount() { return getLikeCount; }
    public void setGetLikeCount(int getLikeCount) { this.getLikeCount = getLikeCount; }
    public double getBriskValue() { return briskValue; }
    public void setBriskValue(double briskValue) { this.briskValue = briskValue; }
}
