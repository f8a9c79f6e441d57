/*
 * Holds a topic search row: id, title, thumb, follow state, a tow flag and a list of moments, each
 * with its own image list.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A topic row in search; tow is set on the client.
 */
public class UniversalBean extends BaseBean {
    private String topicId;
    private String title;
    private String thumb;
    private boolean follow;
    /**
     * Defaults to false; no code in this class computes it.
     */
    private boolean tow;
    /**
     * Each element holds one moment id and its image strings, so images are reached as a list of
     * lists.
     */
    private List<MomentImageBean> momentImageList;

    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public boolean isFollow() { return follow; }
    public void setFollow(boolean follow) { this.follow = follow; }
    public boolean isTow() { return tow; }
    public void setTow(boolean tow) { this.tow = tow; }
    public List<MomentImageBean> getMomentImageList() { return momentImageList; }
    public void setMomentImageList(List<MomentImageBean> momentImageList) { this.momentImageList = momentImageList; }

    /**
     * A moment's images shown under a topic.
     */
    public static class MomentImageBean extends BaseBean {
        private String momentId;
        /**
         * A plain list of image strings, stored as passed and null until set.
         */
        private List<String> image;

        public String getMomentId() { return momentId; }
        public void setMomentId(String momentId) { this.momentId = momentId; }
        public List<String> getImage() { return image; }
        public void setImage(List<String> image) { this.image = image; }
    }
}
