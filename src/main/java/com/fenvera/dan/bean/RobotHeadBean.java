/*
 * Holds one header thumb's id, thumb, int type and int rgb, all stored as given.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A robot-tab header thumb: type 0 setup, 1 toy series, 2 exhibition series.
 */
public class RobotHeadBean extends BaseBean {
    private String id;
    private String thumb;
    private int type;
    /**
     * rgb is a plain int that defaults to 0, and this class neither checks its range nor converts
     * it.
     */
    private int rgb;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getRgb() { return rgb; }
    public void setRgb(int rgb) { this.rgb = rgb; }
}
