/*
 * Wraps a list of ToyBean with separate brand and toy counts. The counts are plain ints filled by
 * their setters and are not derived from the list size.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ToyBaseBean extends BaseBean {


    private int brandCount;
    private List<ToyBean> list;
    private int toyCount;


    public List<ToyBean> getList() {
        // On a null field a new ArrayList is returned on each call and is not stored, so items
        // added to it are lost; use setList to keep them.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ToyBean> list) {
        this.list = list;
    }

    public int getBrandCount() {
        return brandCount;
    }

    public void setBrandCount(int brandCount) {
        this.brandCount = brandCount;
    }

    public int getToyCount() {
        return toyCount;
    }

    public void setToyCount(int toyCount) {
        this.toyCount = toyCount;
    }
}
