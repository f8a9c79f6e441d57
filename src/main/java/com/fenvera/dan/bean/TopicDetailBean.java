/*
 * Holds a topic's header data, namely id, title, thumb, moment count and follow state, and reuses
 * SearchToyBean's brand-group type for the brands under it.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A topic's page header and brand groups.
 */
public class TopicDetailBean extends BaseBean {
    private String topicId;
    private String title;
    private String thumb;
    /**
     * An int, so it reads 0 when the value is absent.
     */
    private int momentCount;
    private boolean follow;
    /**
     * Shares SearchToyBean.ToyBrandGroupBean, so any change to that nested class also changes this
     * payload.
     */
    private List<SearchToyBean.ToyBrandGroupBean> brandGroupList;

    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public int getMomentCount() { return momentCount; }
    public void setMomentCount(int momentCount) { this.momentCount = momentCount; }
    public boolean isFollow() { return follow; }
    public void setFollow(boolean follow) { this.follow = follow; }
    public List<SearchToyBean.ToyBrandGroupBean> getBrandGroupList() { return brandGroupList; }
    public void setBrandGroupList(List<SearchToyBean.ToyBrandGroupBean> brandGroupList) { this.brandGroupList = brandGroupList; }
}
