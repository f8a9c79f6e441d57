/*
 * Carries a single title string as the body of a topic check request; nothing here validates it.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * Topic check request body.
 */
public class RequestCheckTopicBean extends BaseBean {
    private String title;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
