/*
 * Wraps several ToysHunterSubmitForm entries in formList so they can be submitted in a single
 * request.
 */
package com.fenvera.dan.bean.request;

import java.util.List;

public class ToysHunterSubmitBatchForm {


    private List<ToysHunterSubmitForm> formList;

    public List<ToysHunterSubmitForm> getFormList() {
        return formList;
    }

    public void setFormList(List<ToysHunterSubmitForm> formList) {
        this.formList = formList;
    }
}
