/*
 * Holds one area name and the exhibitions listed under it, mirroring the area and list keys in the
 * sample below; getList returns null when no list was set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class ExhibitionListBean extends BaseBean {
    /**
     * area :
     * list : [{"address":"","endTime":"","exhibitionId":"","favoriteCount":0,"holdTime":"","id":"","images":[],"source":"","startTime":"","status":"","thumb":"","title":""}]
     */

    private String area;
    private List<ExhibitionBean> list;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<ExhibitionBean> getList() {
        return list;
    }

    public void setList(List<ExhibitionBean> list) {
        this.list = list;
    }
}
