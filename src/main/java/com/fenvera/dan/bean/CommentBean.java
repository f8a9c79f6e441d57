/*
 * Holds one comment plus its nested replies. childList holds further CommentBean instances, so a
 * thread forms a tree, while childCount is a separate number this bean never reconciles with that
 * list. Mentions and topics appear in two forms: raw records reusing HomeBean's nested types, and
 * rich-text models from the rich-text widget package. Nothing here converts one form into the
 * other. All members are plain fields behind getter/setter pairs, with no logic, so consistency
 * between them is up to whoever fills the bean.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;

import java.util.List;

/**
 * A comment of a moment; nickname2/userId2 name the user replied to.
 */
public class CommentBean extends BaseBean {
    private String momentId;
    private String commentId;
    private String userId;
    private String nickname;
    private String avatar;
    private String content;
    /**
     * createTime here is a String, not a long, so a numeric comparison needs Long.parseLong, which
     * throws NumberFormatException on null or non-digit text. createTimeStr beside it is separate
     * text, and neither is derived from the other.
     */
    private String createTime;
    private String createTimeStr;
    private String nickname2;
    private String userId2;
    /**
     * parentMomentDelete and delete are independent flags that default to false; setting one never
     * changes the other.
     */
    private boolean parentMomentDelete;
    private boolean delete;
    /**
     * authentication and blueAuth are separate booleans, so a comment's author may carry either,
     * both or neither.
     */
    private boolean authentication;
    private boolean blueAuth;
    private boolean like;
    /**
     * These counts are plain ints defaulting to 0 and are never recomputed here. Adding a reply to
     * childList leaves childCount and replyCount unchanged until their setters run.
     */
    private int replyCount;
    private int relayCount;
    private int likeCount;
    private int childCount;
    /**
     * Reuses HomeBean's nested types, so comments and moments share one shape for mention and
     * topic records. Each record carries an int index for its position in the text.
     */
    private List<HomeBean.AtUserListBean> atUserList;
    private List<HomeBean.TopicBean> topicList;
    /**
     * Rich-text models for mentions and topics, kept beside the raw lists above. Nothing in this
     * bean fills them from atUserList or topicList.
     */
    private List<RichUserModel> nameModuleList;
    private List<RichTopicModel> topicModuleList;
    /**
     * Self-referential, so replies can nest to any depth. getChildList returns the stored list
     * itself or null when unset, so check for null before iterating, and a walk over the tree
     * should stop at null lists.
     */
    private List<CommentBean> childList;

    public String getMomentId() { return momentId; }
    public void setMomentId(String momentId) { this.momentId = momentId; }
    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getNickname2() { return nickname2; }
    public void setNickname2(String nickname2) { this.nickname2 = nickname2; }
    public String getUserId2() { return userId2; }
    public void setUserId2(String userId2) { this.userId2 = userId2; }
    public boolean isParentMomentDelete() { return parentMomentDelete; }
    public void setParentMomentDelete(boolean parentMomentDelete) { this.parentMomentDelete = parentMomentDelete; }
    public boolean isDelete() { return delete; }
    public void setDelete(boolean delete) { this.delete = delete; }
    public boolean isAuthentication() { return authentication; }
    public void setAuthentication(boolean authentication) { this.authentication = authentication; }
    public boolean isBlueAuth() { return blueAuth; }
    public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
    public boolean isLike() { return like; }
    public void setLike(boolean like) { this.like = like; }
    public int getReplyCount() { return replyCount; }
    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }
    public int getRelayCount() { return relayCount; }
    public void setRelayCount(int relayCount) { this.relayCount = relayCount; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getChildCount() { return childCount; }
    public void setChildCount(int childCount) { this.childCount = childCount; }
    public List<HomeBean.AtUserListBean> getAtUserList() { return atUserList; }
    public void setAtUserList(List<HomeBean.AtUserListBean> atUserList) { this.atUserList = atUserList; }
    public List<HomeBean.TopicBean> getTopicList() { return topicList; }
    public void setTopicList(List<HomeBean.TopicBean> topicList) { this.topicList = topicList; }
    public List<RichUserModel> getNameModuleList() { return nameModuleList; }
    public void setNameModuleList(List<RichUserModel> nameModuleList) { this.nameModuleList = nameModuleList; }
    public List<RichTopicModel> getTopicModuleList() { return topicModuleList; }
    public void setTopicModuleList(List<RichTopicModel> topicModuleList) { this.topicModuleList = topicModuleList; }
    public List<CommentBean> getChildList() { return childList; }
    public void setChildList(List<CommentBean> childList) { this.childList = childList; }
}
