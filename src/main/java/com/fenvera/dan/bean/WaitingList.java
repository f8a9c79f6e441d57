/*
 * Holds one candidate toy's id, title and thumbnail, with a check flag and an int color kept
 * alongside.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A toy candidate of an adoption scan; check and color are client-side.
 */
public class WaitingList extends BaseBean {
    private String id;
    private String title;
    private String thumb;
    /**
     * check starts false and color starts 0 until their setters are called.
     */
    private boolean check;
    private int color;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
}
