/*
 * Holds a list of BrandClaimSubmitForm entries so several answers travel together in one request
 * body.
 */
package com.fenvera.dan.bean.request;

import java.util.List;

public class BrandClaimSubmitBatchForm {


    private List<BrandClaimSubmitForm> formList;

    public List<BrandClaimSubmitForm> getFormList() {
        return formList;
    }

    public void setFormList(List<BrandClaimSubmitForm> formList) {
        this.formList = formList;
    }
}
