/*
 * Pairs a group title with its badge cells. The list is stored and returned by reference, so
 * changes made through getBadgeList() show up in this bean, and it is null until set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A titled group of badges (BadgeBean.badgeGroup).
 */
public class BadgeGroupBean extends BaseBean {
    private String title;
    private List<BadgeListBean> badgeList;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<BadgeListBean> getBadgeList() { return badgeList; }
    public void setBadgeList(List<BadgeListBean> badgeList) { this.badgeList = badgeList; }
}
