/*
 * Bundles a load type code, a needAll flag and the HomeItem rows for one home-feed load. Every
 * field is stored and returned as given, and homeItems is null until set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class HomeLoadTypeBean extends BaseBean {
    private int loadType;
    private boolean needAll;
    private List<HomeItem> homeItems;

    public boolean isNeedAll() {
        return needAll;
    }

    public void setNeedAll(boolean needAll) {
        this.needAll = needAll;
    }

    public List<HomeItem> getHomeItems() {
        return homeItems;
    }

    public void setHomeItems(List<HomeItem> homeItems) {
        this.homeItems = homeItems;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
}
