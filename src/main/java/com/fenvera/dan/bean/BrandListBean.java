/*
 * Minimal id-and-title pair with plain getters and setters; both start null and nothing here
 * validates them.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A brand entry of DanBean.brandList.
 */
public class BrandListBean extends BaseBean {
    private String id;
    private String title;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
