/*
 * Toy detail response: the DanToyBean, a like flag, brand and hunter lists, and an rgb int that
 * starts at 0.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DanBean extends BaseBean {
    private DanToyBean toy;
    private boolean isLike;
    private List<BrandListBean> brandList;
    private List<HunterListBean> hunterList;
    private int rgb;

    public DanToyBean getToy() {
        // Never null: a missing toy yields a new empty DanToyBean on each call, and changes to it
        // are not stored back.
        return toy == null ? new DanToyBean() : toy;
    }

    public int getRgb() {
        return rgb;
    }

    public void setRgb(int rgb) {
        this.rgb = rgb;
    }

    public void setToy(DanToyBean toy) {
        this.toy = toy;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public List<BrandListBean> getBrandList() {
        // May return null, unlike getHunterList, which substitutes a new empty list.
        return brandList;
    }

    public List<HunterListBean> getHunterList() {
        return hunterList == null ? new ArrayList<>() : hunterList;
    }

    public void setHunterList(List<HunterListBean> hunterList) {
        this.hunterList = hunterList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }
}
