/*
 * Row model built in client code. The only constructor takes the row type, and the text fields are
 * filled afterwards through setters. With no no-arg constructor, every instance must be created
 * with a type.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A capture-setting row built on the client; type 1 toy, 2 exhibition, 3 second-hand.
 */
public class CaptureListBean extends BaseBean {
    private String title;
    private String desc;
    private String price;
    private String thumb;
    private int type;
    /**
     * A plain int that stays 0 until setRgb is called.
     */
    private int rgb;

    /**
     * Sets only type; title, desc, price and thumb stay null until their setters run.
     */
    public CaptureListBean(int type) {
        this.type = type;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getRgb() { return rgb; }
    public void setRgb(int rgb) { this.rgb = rgb; }
}
