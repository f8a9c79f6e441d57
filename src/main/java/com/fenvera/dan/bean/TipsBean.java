package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A document; page "1" carries the WeChat service id in content.
 */
public class TipsBean extends BaseBean {
    /**
     * page is a String, so match "1" with equals rather than ==.
     */
    private String page;
    private String content;

    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
