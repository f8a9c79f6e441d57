/*
 * Carries three boolean flags and three lists, one of each for exhibitions, toys and secondhand
 * items. Accessors only copy values, so the flags default to false and the lists stay null until
 * set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class FetchInfoBean extends BaseBean {

    /**
     * isFetchExhibition : true
     * isFetchSecondhand : true
     * isFetchToy : true
     */

    private boolean isFetchExhibition;
    /**
     * The field keeps the is prefix of the sample key, while the accessor pair is
     * isFetchSecondhand and setFetchSecondhand, as with the other two flags.
     */
    private boolean isFetchSecondhand;
    private boolean isFetchToy;
    private List<ExhibitionBean> exhibitionList;
    private List<RobotToyBean> toyList;
    private List<SecondCaptureBean> secondhandList;

    public boolean isFetchExhibition() {
        return isFetchExhibition;
    }

    public void setFetchExhibition(boolean fetchExhibition) {
        isFetchExhibition = fetchExhibition;
    }

    public boolean isFetchSecondhand() {
        return isFetchSecondhand;
    }

    public void setFetchSecondhand(boolean fetchSecondhand) {
        isFetchSecondhand = fetchSecondhand;
    }

    public boolean isFetchToy() {
        return isFetchToy;
    }

    public void setFetchToy(boolean fetchToy) {
        isFetchToy = fetchToy;
    }

    public List<ExhibitionBean> getExhibitionList() {
        return exhibitionList;
    }

    public void setExhibitionList(List<ExhibitionBean> exhibitionList) {
        this.exhibitionList = exhibitionList;
    }

    public List<RobotToyBean> getToyList() {
        return toyList;
    }

    public void setToyList(List<RobotToyBean> toyList) {
        this.toyList = toyList;
    }

    /**
     * Unlike the null-safe list getters in MessageBean, this getter and the other two list getters
     * here return null when unset.
     */
    public List<SecondCaptureBean> getSecondhandList() {
        return secondhandList;
    }

    public void setSecondhandList(List<SecondCaptureBean> secondhandList) {
        this.secondhandList = secondhandList;
    }
}
