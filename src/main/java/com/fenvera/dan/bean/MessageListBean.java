/*
 * Models one entry of a message list. It holds the sender's avatar, nickname and id, the content
 * and time, the ids of the moment, parent moment and comments it refers to, deletion flags, and
 * lists of mentioned users and topics. Accessors store and return values directly, except three
 * getters that replace missing data: two with "" and one with an empty list.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import com.fenvera.dklib.net.bean.BaseBean;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;

import java.util.ArrayList;
import java.util.List;

public class MessageListBean extends BaseBean {

    /**
     * atUserList : []
     * avatar :
     * commentId :
     * content :
     * createTime :
     * isAuthentication : true
     * isBlueAuth : true
     * isDelete : true
     * momentId :
     * nickname :
     * parentMomentId :
     * thumb :
     * topicList : []
     * userId :
     */

    private String avatar;
    private String commentId;
    private String content;
    private String createTime;
    /**
     * A second time field next to createTime that is absent from the sample; both are strings, and
     * nothing here converts between them.
     */
    private String createTimeStr;
    private boolean isAuthentication;
    private boolean isBlueAuth;
    /**
     * Independent of isParentMomentDelete below; setting one never changes the other.
     */
    private boolean isDelete;
    private String likeType;
    private String momentId;
    private String nickname;
    private String parentMomentId;
    private boolean isParentMomentDelete;//被评论的主动态已被删除，返回值为true
    private String thumb;
    private String userId;
    private List<HomeBean.AtUserListBean> atUserList;
    private List<HomeBean.TopicBean> topicList;
    /**
     * Not in the sample; its getter shares the empty-string default of getCommentId.
     */
    private String rootCommentId;
    /**
     * These RichUserModel and RichTopicModel lists are kept apart from atUserList and topicList,
     * which hold HomeBean types; both getters return null when unset.
     */
    private List<RichUserModel> nameModuleList;
    private List<RichTopicModel> topicModuleList;

    /**
     * The accessor pair drops the field's is prefix in setParentMomentDelete, following the same
     * pattern as isDelete and setDelete.
     */
    public boolean isParentMomentDelete() {
        return isParentMomentDelete;
    }

    public void setParentMomentDelete(boolean parentMomentDelete) {
        isParentMomentDelete = parentMomentDelete;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getCommentId() {
        // Maps both null and "" to "", so callers can compare or concatenate without a null check;
        // getRootCommentId does the same.
        return TextUtils.isEmpty(commentId) ? "" : commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getRootCommentId() {
        return TextUtils.isEmpty(rootCommentId) ? "" : rootCommentId;
    }

    public void setRootCommentId(String rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public List<RichUserModel> getNameModuleList() {
        return nameModuleList;
    }

    public void setNameModuleList(List<RichUserModel> nameModuleList) {
        this.nameModuleList = nameModuleList;
    }

    public List<RichTopicModel> getTopicModuleList() {
        return topicModuleList;
    }

    public void setTopicModuleList(List<RichTopicModel> topicModuleList) {
        this.topicModuleList = topicModuleList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public boolean isBlueAuth() {
        return isBlueAuth;
    }

    public void setBlueAuth(boolean blueAuth) {
        isBlueAuth = blueAuth;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getParentMomentId() {
        return parentMomentId;
    }

    public void setParentMomentId(String parentMomentId) {
        this.parentMomentId = parentMomentId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<HomeBean.AtUserListBean> getAtUserList() {
        // The only list getter in this class that swaps null for a new empty list; that list is
        // not stored, so additions to it are discarded.
        return atUserList == null ? new ArrayList<>() : atUserList;
    }

    public void setAtUserList(List<HomeBean.AtUserListBean> atUserList) {
        this.atUserList = atUserList;
    }

    public List<HomeBean.TopicBean> getTopicList() {
        // Returns null when unset, unlike getAtUserList above.
        return topicList;
    }

    public void setTopicList(List<HomeBean.TopicBean> topicList) {
        this.topicList = topicList;
    }
}
