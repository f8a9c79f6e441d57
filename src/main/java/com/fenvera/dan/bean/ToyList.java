/*
 * Holds one toy's id, title, thumbnail, info text, material and a coop flag as plain fields.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A toy of a brand's toy group.
 */
public class ToyList extends BaseBean {
    private String id;
    private String title;
    private String thumb;
    private String info;
    /**
     * Kept as free text; no fixed set of values is checked here.
     */
    private String material;
    /**
     * Defaults to false when unset; nothing in this class sets it.
     */
    private boolean coop;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public String getMaterial() { return material; }
    public void setMaterial(String material) { this.material = material; }
    public boolean isCoop() { return coop; }
    public void setCoop(boolean coop) { this.coop = coop; }
}
