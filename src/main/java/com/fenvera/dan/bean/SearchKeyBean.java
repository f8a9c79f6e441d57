/*
 * Carries a search key, a canLoad flag and an isSaveSearchRecord value, and extends BaseBean from
 * the dklib network package.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class SearchKeyBean extends BaseBean {
    private boolean canLoad;
    private String key;
    /**
     * Kept as text rather than a boolean, and nothing here parses it, so callers see the raw
     * string.
     */
    private String isSaveSearchRecord;

    public boolean isCanLoad() {
        return canLoad;
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIsSaveSearchRecord() {
        return isSaveSearchRecord;
    }

    public void setIsSaveSearchRecord(String isSaveSearchRecord) {
        this.isSaveSearchRecord = isSaveSearchRecord;
    }
}
