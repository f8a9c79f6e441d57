/*
 * Plain badge data: a list of BadgeGroupBean entries plus two int counts, with no defaults beyond
 * Java's.
 */
package com.fenvera.dan.bean;

import java.util.List;

public class BadgeBean {
    /**
     * Returned as stored, so it may be null when never set.
     */
    private List<BadgeGroupBean> badgeGroup;

    /**
     * Both counts start at 0 until set.
     */
    private int badgeCount;
    private int totalBadgeCount;


    public List<BadgeGroupBean> getBadgeGroup() {
        return badgeGroup;
    }

    public void setBadgeGroup(List<BadgeGroupBean> badgeGroup) {
        this.badgeGroup = badgeGroup;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getTotalBadgeCount() {
        return totalBadgeCount;
    }

    public void setTotalBadgeCount(int totalBadgeCount) {
        this.totalBadgeCount = totalBadgeCount;
    }
}
