/*
 * Wraps one ToyBean; the getter returns a fresh, unstored ToyBean when none is set, so it never
 * returns null.
 */
package com.fenvera.dan.bean;

public class ToyType1Bean {

    private ToyBean toyBean;

    public ToyBean getToyBean() {
        return toyBean == null ? new ToyBean() : toyBean;
    }

    public void setToyBean(ToyBean toyBean) {
        this.toyBean = toyBean;
    }
}
