package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A page of results; list is always a List of items.
 */
public class PageBean<T> extends BaseBean {
    private int pageIndex;
    /**
     * Both are primitives, so they read 0 when not set. Treat that as no page info.
     */
    private int totalPage;
    private T list;

    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getTotalPage() { return totalPage; }
    public void setTotalPage(int totalPage) { this.totalPage = totalPage; }
    public T getList() { return list; }
    public void setList(T list) { this.list = list; }
}
