/*
 * Plain state for one badge cell in a grid, held in private fields with getter/setter pairs. Text,
 * flag, count and time fields have no checks and no links between them, so any rule joining them
 * lives in the callers.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A badge cell; isFinish is the text "true"/"false", createTime is in ms.
 */
public class BadgeListBean extends BaseBean {
    private String title;
    private String image;
    /**
     * Held as a String rather than a boolean, so callers compare text such as "true" instead of
     * testing a flag. It is null when unset, so "true".equals(getIsFinish()) reads false for a
     * missing value.
     */
    private String isFinish;
    private String badgeId;
    private boolean showGet;
    private boolean get;
    private boolean timeLimit;
    /**
     * levelCount and level are plain ints defaulting to 0, and nothing here keeps level within
     * levelCount; a cell with level 3 and levelCount 2 is stored as given.
     */
    private int levelCount;
    private int level;
    /**
     * A long of milliseconds since the epoch; such values pass the int limit of 2,147,483,647.
     */
    private long createTime;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getIsFinish() { return isFinish; }
    public void setIsFinish(String isFinish) { this.isFinish = isFinish; }
    public String getBadgeId() { return badgeId; }
    public void setBadgeId(String badgeId) { this.badgeId = badgeId; }
    public boolean isShowGet() { return showGet; }
    public void setShowGet(boolean showGet) { this.showGet = showGet; }
    public boolean isGet() { return get; }
    public void setGet(boolean get) { this.get = get; }
    public boolean isTimeLimit() { return timeLimit; }
    public void setTimeLimit(boolean timeLimit) { this.timeLimit = timeLimit; }
    public int getLevelCount() { return levelCount; }
    public void setLevelCount(int levelCount) { this.levelCount = levelCount; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
