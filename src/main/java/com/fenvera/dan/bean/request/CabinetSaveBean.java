/*
 * Wraps a list of CabinetBean entries under the single property list so they are saved together.
 */
package com.fenvera.dan.bean.request;

import java.util.List;

public class CabinetSaveBean {


    private List<CabinetBean> list;

    public List<CabinetBean> getList() {
        return list;
    }

    public void setList(List<CabinetBean> list) {
        this.list = list;
    }

}
