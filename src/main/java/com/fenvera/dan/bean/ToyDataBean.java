/*
 * Holds one entry of a toy listing: brand and toy counts, a display type, a location, a header
 * flag, and lists of toys and banners. Count getters fall back to "0", list getters fall back to
 * empty lists, and clone makes a shallow copy.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ToyDataBean implements Cloneable {

    private String id;                  //id
    private String brandCount;          //品牌数
    private String toyCount;           //玩具数
    private int type = 0;               //展示形式
    private int location = 0;           //位置
    private boolean isHeader = false;   //是否是头部

    //玩具
    private List<ToyBean> toyBeans;

    //广告
    private List<BannerBean> bannerBeans;

    /**
     * TextUtils.isEmpty is true for both null and "", so either reads as "0", while a stored "5"
     * comes back as "5"; getToyCount below works the same way.
     */
    public String getBrandCount() {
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

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null list yields a new empty ArrayList that is not stored, so items added to it are lost;
     * getBannerBeans behaves the same.
     */
    public List<ToyBean> getToyBeans() {
        return toyBeans == null ? new ArrayList<>() : toyBeans;
    }

    public void setToyBeans(List<ToyBean> toyBeans) {
        this.toyBeans = toyBeans;
    }

    /**
     * Object.clone copies each field, so the copy shares the same toyBeans and bannerBeans lists.
     * Because the class implements Cloneable, the catch is not reached and null is not returned.
     */
    @Override
    public Object clone() {
        ToyDataBean toyDataBean = null;
        try {
            toyDataBean = (ToyDataBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return toyDataBean;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans == null ? new ArrayList<>() : bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }
}
