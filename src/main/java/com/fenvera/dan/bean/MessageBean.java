/*
 * Summarizes messages with one int counter each for at-me, likes, comments and notices, plus claim
 * message data. The counters default to 0 and are returned as stored.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MessageBean extends BaseBean {
    /**
     * The counter names line up with the MessageType values atMe, beLike, comment and notice.
     */
    private int atMeCount;
    private int beLikeCount;
    private int commentCount;
    private int noticeCount;
    private List<HunterMessage> claimMessageList;//最新认领信息列表
    private HunterMessage hunterMessage;//最新一条认领信息


    public List<HunterMessage> getClaimMessageList() {
        // A null list becomes a new empty ArrayList on each call and is not stored back, so adding
        // to the result does not change this bean.
        return claimMessageList == null ? new ArrayList<>() : claimMessageList;
    }

    public void setClaimMessageList(List<HunterMessage> claimMessageList) {
        this.claimMessageList = claimMessageList;
    }

    /**
     * May return null; unlike the list above, no default is substituted.
     */
    public HunterMessage getHunterMessage() {
        return hunterMessage;
    }

    public void setHunterMessage(HunterMessage hunterMessage) {
        this.hunterMessage = hunterMessage;
    }

    public int getAtMeCount() {
        return atMeCount;
    }

    public void setAtMeCount(int atMeCount) {
        this.atMeCount = atMeCount;
    }

    public int getBeLikeCount() {
        return beLikeCount;
    }

    public void setBeLikeCount(int beLikeCount) {
        this.beLikeCount = beLikeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
