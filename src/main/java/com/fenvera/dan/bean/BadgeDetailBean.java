/*
 * Plain state for one badge level. Flags, texts, a level number and a timestamp live in private
 * fields and are reached only through getter/setter pairs. There are no checks and no derived
 * values, so every rule about how these fields relate lives in the callers.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * One level of a badge (BadgeDetailBase.list); createTime is in ms.
 */
public class BadgeDetailBean extends BaseBean {
    private boolean showGet;
    /**
     * The field is named get, so its accessor pair is isGet/setGet rather than a get-prefixed
     * getter; renaming the field should keep that pair in step.
     */
    private boolean get;
    private boolean finish;
    private boolean timeLimit;
    /**
     * Kept as a long because millisecond counts since the epoch exceed the int limit of
     * 2,147,483,647. A recent instant is above 1.7 trillion ms.
     */
    private long createTime;
    private String link;
    /**
     * The field name already starts with get, so its getter is getGetTarget; getMethod below
     * likewise yields getGetMethod.
     */
    private String getTarget;
    private String image;
    private String title;
    private String getMethod;
    /**
     * An int that defaults to 0 until set; nothing here ties it to any range.
     */
    private int level;

    public boolean isShowGet() { return showGet; }
    public void setShowGet(boolean showGet) { this.showGet = showGet; }
    public boolean isGet() { return get; }
    public void setGet(boolean get) { this.get = get; }
    public boolean isFinish() { return finish; }
    public void setFinish(boolean finish) { this.finish = finish; }
    public boolean isTimeLimit() { return timeLimit; }
    public void setTimeLimit(boolean timeLimit) { this.timeLimit = timeLimit; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getGetTarget() { return getTarget; }
    public void setGetTarget(String getTarget) { this.getTarget = getTarget; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getGetMethod() { return getMethod; }
    public void setGetMethod(String getMethod) { this.getMethod = getMethod; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
}
