/*
 * Collects what a share action needs: a title, subtitle and image for each channel field group
 * (Weibo, Wechat, Pyq, Qq), a link, option flags and ids of the shared item. It uses default Java
 * serialization. The bulk setters at the end write one value into several channel fields, so call
 * order decides which value wins where they overlap. getUrl never returns an empty link, because
 * it falls back to a default address built from UserBiz's current user id.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import com.fenvera.dan.util.UserBiz;

import java.io.Serializable;

public class ShareBean implements Serializable{
    private String shareWeiboSubTitle;
    private String sharePyqSubTitle;
    private String shareWeiboImage;
    private String shareWeiboTitle;
    private String shareWechatImage;
    private String shareWechatTitle;
    private String shareWechatSubTitle;
    private String sharePyqImage;
    private String sharePyqTitle;
    private String shareQqImage;
    private String shareQqTitle;
    private String shareQqSubTitle;
    private String url;
    private boolean isNeedBrowser = false;
    private boolean isNeedCopy = false;
    private String userId;
    private String topicId;
    private int shareType;
    private String momentId;
    private String path;
    private String toyId;
    private String brandId;
    private boolean hasText;
    /**
     * Set only through setImage(boolean); the String overloads of setImage write image fields and
     * leave this flag unchanged.
     */
    private boolean isImage = false;

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public boolean isHasText() {
        return hasText;
    }

    public void setHasText(boolean hasText) {
        this.hasText = hasText;
    }

    public String getToyId() {
        return toyId;
    }

    public void setToyId(String toyId) {
        this.toyId = toyId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getShareWeiboSubTitle() {
        return shareWeiboSubTitle;
    }

    public void setShareWeiboSubTitle(String shareWeiboSubTitle) {
        this.shareWeiboSubTitle = shareWeiboSubTitle;
    }

    public String getSharePyqSubTitle() {
        return sharePyqSubTitle;
    }

    public void setSharePyqSubTitle(String sharePyqSubTitle) {
        this.sharePyqSubTitle = sharePyqSubTitle;
    }

    /**
     * A null or empty url produces a fixed share address with UserBiz.getInstance().getUserId()
     * appended as the id parameter. The fallback is rebuilt on each call and never stored, so it
     * follows whatever id UserBiz holds at that moment.
     */
    public String getUrl() {
        return TextUtils.isEmpty(url)? "https://m.share.example/?id=" + UserBiz.getInstance().getUserId():url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNeedBrowser() {
        return isNeedBrowser;
    }

    public void setNeedBrowser(boolean needBrowser) {
        isNeedBrowser = needBrowser;
    }

    public boolean isNeedCopy() {
        return isNeedCopy;
    }

    public void setNeedCopy(boolean needCopy) {
        isNeedCopy = needCopy;
    }

    public String getShareWeiboImage() {
        return shareWeiboImage;
    }

    public void setShareWeiboImage(String shareWeiboImage) {
        this.shareWeiboImage = shareWeiboImage;
    }

    public String getShareWeiboTitle() {
        return shareWeiboTitle;
    }

    public void setShareWeiboTitle(String shareWeiboTitle) {
        this.shareWeiboTitle = shareWeiboTitle;
    }

    public String getShareWechatImage() {
        return shareWechatImage;
    }

    public void setShareWechatImage(String shareWechatImage) {
        this.shareWechatImage = shareWechatImage;
    }

    public String getShareWechatTitle() {
        return shareWechatTitle;
    }

    public void setShareWechatTitle(String shareWechatTitle) {
        this.shareWechatTitle = shareWechatTitle;
    }

    public String getShareWechatSubTitle() {
        return shareWechatSubTitle;
    }

    public void setShareWechatSubTitle(String shareWechatSubTitle) {
        this.shareWechatSubTitle = shareWechatSubTitle;
    }

    public String getSharePyqImage() {
        return sharePyqImage;
    }

    public void setSharePyqImage(String sharePyqImage) {
        this.sharePyqImage = sharePyqImage;
    }

    public String getSharePyqTitle() {
        return sharePyqTitle;
    }

    public void setSharePyqTitle(String sharePyqTitle) {
        this.sharePyqTitle = sharePyqTitle;
    }

    public String getShareQqImage() {
        return shareQqImage;
    }

    public void setShareQqImage(String shareQqImage) {
        this.shareQqImage = shareQqImage;
    }

    public String getShareQqTitle() {
        return shareQqTitle;
    }

    public void setShareQqTitle(String shareQqTitle) {
        this.shareQqTitle = shareQqTitle;
    }

    public String getShareQqSubTitle() {
        return shareQqSubTitle;
    }

    public void setShareQqSubTitle(String shareQqSubTitle) {
        this.shareQqSubTitle = shareQqSubTitle;
    }

    /**
     * Writes the same value into all four channel image fields.
     */
    public void setImage(String s) {
        setSharePyqImage(s);
        setShareQqImage(s);
        setShareWeiboImage(s);
        setShareWechatImage(s);
    }

    /**
     * The first argument goes to the Pyq and Weibo images, the second to the Qq and Wechat images.
     * Example: setImage("a", "b") gives sharePyqImage and shareWeiboImage "a", and shareQqImage
     * and shareWechatImage "b".
     */
    public void setImage(String pyq, String qq) {
        setSharePyqImage(pyq);
        setShareQqImage(qq);
        setShareWeiboImage(pyq);
        setShareWechatImage(qq);
    }

    /**
     * Sets the Qq, Wechat and Weibo titles only; sharePyqTitle is left as it was and is set
     * through setPyq.
     */
    public void setTitle(String s) {
        setShareQqTitle(s);
        setShareWechatTitle(s);
        setShareWeiboTitle(s);
    }

    /**
     * Sets the Qq, Wechat and Weibo subtitles. sharePyqSubTitle is not touched by any bulk setter,
     * only by setSharePyqSubTitle.
     */
    public void setDesc(String s) {
        setShareQqSubTitle(s);
        setShareWechatSubTitle(s);
        setShareWeiboSubTitle(s);
    }

    /**
     * Overwrites only the Weibo subtitle. Calling it after setDesc gives Weibo its own text, while
     * calling setDesc afterwards replaces it again.
     */
    public void setWeiBo(String s) {
        setShareWeiboSubTitle(s);
    }

    /**
     * Despite the short name, this sets the Pyq title, not its subtitle.
     */
    public void setPyq(String s) {
        setSharePyqTitle(s);
    }
}
