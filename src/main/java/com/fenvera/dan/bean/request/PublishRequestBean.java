/*
 * Gathers what a new post carries: text content, images, sticker identifiers, mentioned users,
 * topics, an optional location and a draft identifier. Only getImageList guards against null; the
 * other list getters may return null.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PublishRequestBean extends BaseBean {
    private List<String> stickerIds;
    private List<HomeBean.AtUserListBean> atUserList;
    private List<HomeBean.TopicBean> topicList;
    private List<FileModelBean> imageList;
    private String content;
    private LocationInfoBean location;
    private String draftId;

    public List<String> getStickerIds() {
        return stickerIds;
    }

    public void setStickerIds(List<String> stickerIds) {
        this.stickerIds = stickerIds;
    }

    /**
     * atUserList and topicList are returned as stored, so unlike in CommentRequestBean they can be
     * null and callers must check before iterating.
     */
    public List<HomeBean.AtUserListBean> getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(List<HomeBean.AtUserListBean> atUserList) {
        this.atUserList = atUserList;
    }

    public List<HomeBean.TopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<HomeBean.TopicBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * A null imageList yields a new empty ArrayList that is not assigned back, so appending to the
     * result does not reach the bean; call setImageList to store images.
     */
    public List<FileModelBean> getImageList() {
        if (imageList == null) {
            return new ArrayList<>();
        }
        return imageList;
    }

    public void setImageList(List<FileModelBean> imageList) {
        this.imageList = imageList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public LocationInfoBean getLocation() {
        return location;
    }

    public void setLocation(LocationInfoBean location) {
        this.location = location;
    }
}
