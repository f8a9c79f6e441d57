/*
 * Wraps a list of BadgeDetailBean items for a badge detail response.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BadgeDetailBase extends BaseBean {
    private List<BadgeDetailBean> list;

    public List<BadgeDetailBean> getList() {
        // A null list yields a new empty list on each call, so additions to it are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<BadgeDetailBean> list) {
        this.list = list;
    }
}
