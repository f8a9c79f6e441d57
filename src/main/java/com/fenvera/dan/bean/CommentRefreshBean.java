/*
 * Three independent boolean flags, refreshRelayList, refreshCount and refreshLikeList, each
 * starting false and changed only through its own setter.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class CommentRefreshBean extends BaseBean {
    /**
     * Setting one flag leaves the others untouched, so a receiver can check each one separately
     * and act on any combination.
     */
    private boolean refreshRelayList;
    private boolean refreshCount;
    private boolean refreshLikeList;

    public boolean isRefreshRelayList() {
        return refreshRelayList;
    }

    public void setRefreshRelayList(boolean refreshRelayList) {
        this.refreshRelayList = refreshRelayList;
    }

    public boolean isRefreshCount() {
        return refreshCount;
    }

    public void setRefreshCount(boolean refreshCount) {
        this.refreshCount = refreshCount;
    }

    public boolean isRefreshLikeList() {
        return refreshLikeList;
    }

    public void setRefreshLikeList(boolean refreshLikeList) {
        this.refreshLikeList = refreshLikeList;
    }
}
