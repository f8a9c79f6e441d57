/*
 * Wraps exactly one ToysHunterSubmitForm in the property form, the single-entry counterpart of
 * ToysHunterSubmitBatchForm.
 */
package com.fenvera.dan.bean.request;

public class ToysHunterSubmitBatchForm2 {

    private ToysHunterSubmitForm form;

    public ToysHunterSubmitForm getForm() {
        return form;
    }

    public void setForm(ToysHunterSubmitForm form) {
        this.form = form;
    }
}
