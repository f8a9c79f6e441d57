/*
 * List item carrying a view type and a span size, both fixed at construction since there are no
 * setters.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class BaseItem extends BaseBean {
    private int spanSize;
    private int itemType;

    /**
     * spanSize stays 0 with this constructor.
     */
    public BaseItem(int itemType) {
        super();
        this.itemType = itemType;
    }

    public BaseItem(int itemType, int spanSize) {
        super();
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
