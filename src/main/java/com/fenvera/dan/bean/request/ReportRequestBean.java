/*
 * Builds a report body: a reason, optional text and images, and ids for a moment, comment, user or
 * robot.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * Report request body; one of the ids names what is reported.
 */
public class ReportRequestBean extends BaseBean {
    private String reason;
    private String content;
    /**
     * The four ids are separate fields, each null until set.
     */
    private String momentId;
    private String commentId;
    private String userId;
    private String robotId;
    /**
     * Stored as passed, so later changes to the caller's list show up here.
     */
    private List<FileModelBean> imageList;

    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getMomentId() { return momentId; }
    public void setMomentId(String momentId) { this.momentId = momentId; }
    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getRobotId() { return robotId; }
    public void setRobotId(String robotId) { this.robotId = robotId; }
    public List<FileModelBean> getImageList() { return imageList; }
    public void setImageList(List<FileModelBean> imageList) { this.imageList = imageList; }
}
