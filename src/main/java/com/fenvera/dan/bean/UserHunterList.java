/*
 * Holds one entry of a user's hunter list: a long time value, an int type, a thumb, a title, a toy
 * id and an isMore flag, each with a plain getter and setter.
 */
package com.fenvera.dan.bean;

public class UserHunterList {

    private long hunterTime;
    private int hunterType;
    private String thumb;
    private String title;
    private String toyId;
    /**
     * isMore has package access, so any class in com.fenvera.dan.bean can read or write it
     * directly without going through setMore.
     */
    boolean isMore;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public long getHunterTime() {
        return hunterTime;
    }

    public void setHunterTime(long hunterTime) {
        this.hunterTime = hunterTime;
    }

    public int getHunterType() {
        return hunterType;
    }

    public void setHunterType(int hunterType) {
        this.hunterType = hunterType;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToyId() {
        return toyId;
    }

    public void setToyId(String toyId) {
        this.toyId = toyId;
    }

}
