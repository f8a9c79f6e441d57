/*
 * Models one row of a list that mixes heading rows and content rows. itemType is set once through
 * the only constructor and has no setter, and TITLE and CONTENT give its two expected values. The
 * title, topic, index and flags are filled in afterwards through setters.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class TopicListItem extends BaseBean {


    private int itemType;
    private boolean isNewUser;
    private boolean isNew;
    private boolean isUser;
    private String title;
    private int index;
    private HomeBean.TopicBean topicBean;

    /**
     * Declared final, unlike ShuntBean's codes, so they are compile-time constants and can serve
     * as switch case labels.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HomeBean.TopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(HomeBean.TopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * The only constructor, so every instance must be given an itemType up front; nothing checks
     * that it is TITLE or CONTENT.
     */
    public TopicListItem(int itemType) {
        this.itemType = itemType;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public int getItemType() {
        return itemType;
    }
}
