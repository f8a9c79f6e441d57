/*
 * Describes one cabinet skin row with its lock, current and finish state, remaining days, a link
 * and an optional banner list.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A cabinet skin; headType 0 marks the client-side banner row, so skins (the default one built in
 * ToySkinActivity and the server's) start as 1.
 */
public class SkinBean extends BaseBean {
    private String skinId;
    private String title;
    private String thumb;
    private String link;
    private int type;
    /**
     * The initializer runs when the object is created, before any setter, so a bean built with new
     * keeps 1 unless setHeadType changes it; a banner row must set 0 explicitly.
     */
    private int headType = 1;
    /**
     * An int, so an absent value reads as 0.
     */
    private int remainDays;
    private boolean unLock;
    private boolean current;
    private boolean finish;
    /**
     * Stays null unless setBannerBeans is called; skin rows need not fill it, and the list is kept
     * as passed, not copied.
     */
    private List<BannerBean> bannerBeans;

    public String getSkinId() { return skinId; }
    public void setSkinId(String skinId) { this.skinId = skinId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getHeadType() { return headType; }
    public void setHeadType(int headType) { this.headType = headType; }
    public int getRemainDays() { return remainDays; }
    public void setRemainDays(int remainDays) { this.remainDays = remainDays; }
    public boolean isUnLock() { return unLock; }
    public void setUnLock(boolean unLock) { this.unLock = unLock; }
    public boolean isCurrent() { return current; }
    public void setCurrent(boolean current) { this.current = current; }
    public boolean isFinish() { return finish; }
    public void setFinish(boolean finish) { this.finish = finish; }
    public List<BannerBean> getBannerBeans() { return bannerBeans; }
    public void setBannerBeans(List<BannerBean> bannerBeans) { this.bannerBeans = bannerBeans; }
}
