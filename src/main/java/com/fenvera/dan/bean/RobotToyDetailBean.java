/*
 * Holds a series page's header (title, thumb, info and an isCatch flag) together with a PageBean
 * of RobotInfoBean entries.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A toy series' robot page: header fields and the page of its robot entries.
 */
public class RobotToyDetailBean extends BaseBean {
    private String title;
    private String thumb;
    private String info;
    /**
     * isCatch defaults to false; its getter keeps the field's name, isCatch(), while the setter is
     * setCatch, without the is.
     */
    private boolean isCatch;
    /**
     * page is null until set, and its list holds only one page; compare pageIndex with totalPage
     * to see whether further pages exist.
     */
    private PageBean<List<RobotInfoBean>> page;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public boolean isCatch() { return isCatch; }
    public void setCatch(boolean isCatch) { this.isCatch = isCatch; }
    public PageBean<List<RobotInfoBean>> getPage() { return page; }
    public void setPage(PageBean<List<RobotInfoBean>> page) { this.page = page; }
}
