/*
 * Holds share texts and images per channel plus a link, with plain getters and setters and default
 * Java serialization. Its fields match ShareBean's channel fields, except that Weibo and Pyq have
 * no subtitle here. It has none of ShareBean's flags, ids or bulk setters.
 */
package com.fenvera.dan.bean;

import java.io.Serializable;

public class ShareContentBean implements Serializable{
    /**
     * Weibo and Pyq each have only an image and a title, while Wechat and Qq also have a subtitle.
     */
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

    /**
     * Returns the field as is, null included. Unlike ShareBean.getUrl there is no fallback link,
     * so a null or empty value reaches the caller unchanged.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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


}
