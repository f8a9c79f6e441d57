/*
 * Carries the text, mentioned users, topics and target moment or comment for a comment or relay
 * request, along with display data such as nicknames, an image URL and a list index. Both list
 * getters substitute a fresh empty list for a null field, so callers can iterate without null
 * checks; every other accessor reads or writes its field directly. The boolean flags start false
 * and the strings null until set.
 */
package com.fenvera.dan.bean.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CommentRequestBean extends BaseBean {
    private List<HomeBean.AtUserListBean> atUserList;
    private List<HomeBean.TopicBean> topicList;
    private String content;
    private String commentId;
    /**
     * Naming the key isRelay keeps it from being derived as relay from the isRelay()/setRelay()
     * pair; isComment below is handled the same way.
     */
    @JSONField(name = "isRelay")
    private boolean isRelay;
    @JSONField(name = "isComment")
    private boolean isComment;
    private String momentId;
    private String commentContent;
    private String commentImgUrl;
    /**
     * index is a plain int with no bounds check, and it reads 0 until set.
     */
    private int index;
    private String nickName;
    private boolean canRelay;
    private boolean isRelayReply;
    private boolean isDelete;
    private String commentNickName;

    public String getCommentNickName() {
        return commentNickName;
    }

    public void setCommentNickName(String commentNickName) {
        this.commentNickName = commentNickName;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isRelayReply() {
        return isRelayReply;
    }

    public void setRelayReply(boolean relayReply) {
        isRelayReply = relayReply;
    }

    public boolean isCanRelay() {
        return canRelay;
    }

    public void setCanRelay(boolean canRelay) {
        this.canRelay = canRelay;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentImgUrl() {
        return commentImgUrl;
    }

    public void setCommentImgUrl(String commentImgUrl) {
        this.commentImgUrl = commentImgUrl;
    }
    /**
     * A null list yields a new empty ArrayList that is not stored, so adding to the returned list
     * leaves the bean unchanged; assign through setAtUserList instead.
     */
    public List<HomeBean.AtUserListBean> getAtUserList() {
        if (atUserList == null) {
            return new ArrayList<>();
        }
        return atUserList;
    }

    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public void setAtUserList(List<HomeBean.AtUserListBean> atUserList) {
        this.atUserList = atUserList;
    }

    /**
     * Same null handling as getAtUserList: the empty list returned is a throwaway new list, not
     * the field.
     */
    public List<HomeBean.TopicBean> getTopicList() {
        if (topicList == null) {
            return new ArrayList<>();
        }
        return topicList;
    }

    public void setTopicList(List<HomeBean.TopicBean> topicList) {
        this.topicList = topicList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRelay() {
        return isRelay;
    }

    public void setRelay(boolean relay) {
        isRelay = relay;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
