/*
 * Holds a type number and centre, left and right ToyBean slots.
 */
package com.fenvera.dan.bean;

public class ToyType3Bean {

    private int type;

    private ToyBean toyCenterBean;

    private ToyBean toyLeftBean;

    private ToyBean toyRightBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Like the other two getters, this one replaces a missing bean with a new ToyBean on each
     * call; it is not stored, so two calls return different objects and changes to either are
     * dropped.
     */
    public ToyBean getToyCenterBean() {
        return toyCenterBean == null ? new ToyBean() : toyCenterBean;
    }

    public void setToyCenterBean(ToyBean toyCenterBean) {
        this.toyCenterBean = toyCenterBean;
    }

    public ToyBean getToyLeftBean() {
        return toyLeftBean == null ? new ToyBean() : toyLeftBean;
    }

    public void setToyLeftBean(ToyBean toyLeftBean) {
        this.toyLeftBean = toyLeftBean;
    }

    public ToyBean getToyRightBean() {
        return toyRightBean == null ? new ToyBean() : toyRightBean;
    }

    public void setToyRightBean(ToyBean toyRightBean) {
        this.toyRightBean = toyRightBean;
    }
}
