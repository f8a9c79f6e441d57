/*
 * Holds one list row that pairs a RobotInfoBean with two date-part strings, yyyy and mmdd, stored
 * as given; the row's view type is fixed at construction and passed to BaseItem.
 */
package com.fenvera.dan.bean;

public class RobotToyDetailItem extends BaseItem {
    /**
     * Two distinct int constants, 1 and 2; nothing in this class reads them.
     */
    public static final int ISNEW = 1;
    public static final int ISOLD = 2;
    private String yyyy;
    private String mmdd;
    private RobotInfoBean robotInfoBean;

    public String getYyyy() {
        return yyyy;
    }

    public void setYyyy(String yyyy) {
        this.yyyy = yyyy;
    }

    public String getMmdd() {
        return mmdd;
    }

    public void setMmdd(String mmdd) {
        this.mmdd = mmdd;
    }

    public RobotInfoBean getRobotInfoBean() {
        return robotInfoBean;
    }

    public void setRobotInfoBean(RobotInfoBean robotInfoBean) {
        this.robotInfoBean = robotInfoBean;
    }

    public RobotToyDetailItem(int itemViewType) {
        super(itemViewType);
    }
}
