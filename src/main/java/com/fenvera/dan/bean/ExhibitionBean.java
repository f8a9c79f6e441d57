/*
 * Plain record for one exhibition series with getter/setter pairs and no checks. The server-side
 * strings sit beside a client-side flag that callers toggle.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * An exhibition series; choose is client-side selection.
 */
public class ExhibitionBean extends BaseBean {
    private String id;
    private String title;
    private String thumb;
    private String sponsor;
    /**
     * A plain int defaulting to 0 until set.
     */
    private int rgb;
    /**
     * Defaults to false; setChoose only stores the flag and does not clear it on other beans, so
     * any single-choice rule lives in the caller.
     */
    private boolean choose;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getSponsor() { return sponsor; }
    public void setSponsor(String sponsor) { this.sponsor = sponsor; }
    public int getRgb() { return rgb; }
    public void setRgb(int rgb) { this.rgb = rgb; }
    public boolean isChoose() { return choose; }
    public void setChoose(boolean choose) { this.choose = choose; }
}
