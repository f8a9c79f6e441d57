/*
 * Holds a type number and a left and a right ToyBean. Each getter returns a new, unstored ToyBean
 * when its side is unset, so callers never get null, but any writes to that placeholder are lost.
 */
package com.fenvera.dan.bean;

public class ToyType2Bean {

    private int type;

    private ToyBean toyLeftBean;

    private ToyBean toyRightBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
