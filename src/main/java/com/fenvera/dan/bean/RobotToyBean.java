/*
 * Holds one toy series or exhibition entry's id, title, thumb, info text and rgb int, plus a
 * choose flag.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A toy series or exhibition thumb; choose is client-side selection.
 */
public class RobotToyBean extends BaseBean {
    private String id;
    private String title;
    private String thumb;
    private String info;
    private int rgb;
    /**
     * choose starts false, and nothing here clears it on other entries, so code that marks one
     * entry as chosen must reset the rest itself if only one may be chosen.
     */
    private boolean choose;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public int getRgb() { return rgb; }
    public void setRgb(int rgb) { this.rgb = rgb; }
    public boolean isChoose() { return choose; }
    public void setChoose(boolean choose) { this.choose = choose; }
}
