/*
 * Describes one row of the home feed. The row type goes to BaseItem, and the payload fields hold
 * banners, a content entry, a topic or a title, along with two expand flags. Two getters
 * substitute safe values for missing data; the rest return fields as stored.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeItem extends BaseItem {
    /**
     * Row kinds run from 0 to 8 without gaps and are separate from contentType, which stores its
     * own int.
     */
    public static final int BANNER = 0;
    public static final int PUBLISHITEM = 1;
    public static final int NORMALITEM = 2;
    public static final int CONCERNITEM = 3;
    public static final int NOMOREDATA = 4;
    public static final int SEARCHNODATA = 5;
    public static final int TITLE = 6;
    public static final int RELAYITEM = 7;
    public static final int SPACE = 8;

    private String title;
    private int contentType;
    private HomeBean.ContentBean contentBean;
    private HomeBean.TopicBean topic;
    private List<BannerBean> bannerBeans;
    private boolean isExpand;
    private boolean isExpand2;

    public boolean isExpand2() {
        return isExpand2;
    }

    public void setExpand2(boolean expand2) {
        isExpand2 = expand2;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public HomeItem(int type) {
        super(type);
    }

    public String getTitle() {
        // Returns "" for both a null and an empty title, so callers never get null here.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int type) {
        this.contentType = type;
    }

    public HomeBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(HomeBean.ContentBean bean) {
        contentBean = bean;
    }

    public HomeBean.TopicBean getTopic() {
        return topic;
    }

    public void setTopic(HomeBean.TopicBean topic) {
        this.topic = topic;
    }

    public List<BannerBean> getBannerBeans() {
        // A missing list yields a new empty ArrayList on each call, and it is not stored back, so
        // items added to it are lost.
        return bannerBeans == null ? new ArrayList<>() : bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }
}
