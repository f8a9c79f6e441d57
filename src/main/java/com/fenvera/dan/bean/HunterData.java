package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A hunter/claim chat history page with the toy or brand it is about.
 */
public class HunterData extends BaseBean {
    private String title;
    private String thumb;
    /**
     * Holds one page of sessions, not the whole history. Use pageIndex and totalPage to tell
     * whether more pages follow.
     */
    private PageBean<List<HunterList>> page;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public PageBean<List<HunterList>> getPage() { return page; }
    public void setPage(PageBean<List<HunterList>> page) { this.page = page; }
}
