/*
 * Extends BaseItem with a title, an index and an optional robot toy, so one class serves header,
 * toy and footer rows.
 */
package com.fenvera.dan.bean;

/**
 * A toy-capture grid row: (1,3) letter header, (2,1) toy cell, (3,3) footer.
 */
public class ToyCaptureItem extends BaseItem {
    private String title;
    private int index;
    private RobotToyBean robotToyBean;

    /**
     * Both arguments go straight to BaseItem; pass one of the pairs listed above.
     */
    public ToyCaptureItem(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public RobotToyBean getRobotToyBean() { return robotToyBean; }
    public void setRobotToyBean(RobotToyBean robotToyBean) { this.robotToyBean = robotToyBean; }
}
