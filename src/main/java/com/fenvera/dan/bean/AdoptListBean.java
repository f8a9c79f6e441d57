/*
 * Adopt list response holding two counts as strings plus a list of CardListBean entries.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class AdoptListBean extends BaseBean {
    private String brandCount;
    private String toyCount;
    private List<CardListBean> list;

    public String getBrandCount() {
        // Null or empty counts read as "0", so a missing brandCount displays as "0"; toyCount
        // follows the same rule.
        return TextUtils.isEmpty(brandCount) ? "0" : brandCount;
    }

    public void setBrandCount(String brandCount) {
        this.brandCount = brandCount;
    }

    public String getToyCount() {
        return TextUtils.isEmpty(toyCount) ? "0" : toyCount;
    }

    public void setToyCount(String toyCount) {
        this.toyCount = toyCount;
    }

    public List<CardListBean> getList() {
        // Unlike the counts, this may return null.
        return list;
    }

    public void setList(List<CardListBean> list) {
        this.list = list;
    }
}
