/*
 * Holds one page of hunter entries plus two counts, matching the hunterList, fillCount and
 * findCount keys in the sample below. Unlike most beans in this package, it does not extend
 * BaseBean, and getHunterList returns null when unset.
 */
package com.fenvera.dan.bean;

import java.util.List;

public class HunterListPageBean {

    /**
     * hunterList : [{"avatar":"","isFuture":false,"robotId":"","robotName":"","serialNumber":"","userId":"","userName":""}]
     * fillCount : 2
     * findCount : 2
     */

    private int fillCount;
    private int findCount;
    private List<UserHunterList> hunterList;

    public List<UserHunterList> getHunterList() {
        return hunterList;
    }

    public void setHunterList(List<UserHunterList> hunterList) {
        this.hunterList = hunterList;
    }

    public int getFillCount() {
        return fillCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public int getFindCount() {
        return findCount;
    }

    public void setFindCount(int findCount) {
        this.findCount = findCount;
    }
}
