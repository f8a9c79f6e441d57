/*
 * Plain record for one adoption card: four strings, a long time and two ints, each with a
 * getter/setter pair. Nothing here validates or derives any field, and the ints default to 0.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * An adoption card (AdoptListBean.list); adoptTime is in ms.
 */
public class CardListBean extends BaseBean {
    private String toyId;
    private String title;
    private String nickname;
    private String thumb;
    /**
     * A long because millisecond counts since the epoch exceed the int limit of 2,147,483,647.
     */
    private long adoptTime;
    /**
     * rank and rgb are plain ints defaulting to 0, so an unset rank reads the same as a rank of 0.
     */
    private int rank;
    private int rgb;

    public String getToyId() { return toyId; }
    public void setToyId(String toyId) { this.toyId = toyId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public long getAdoptTime() { return adoptTime; }
    public void setAdoptTime(long adoptTime) { this.adoptTime = adoptTime; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public int getRgb() { return rgb; }
    public void setRgb(int rgb) { this.rgb = rgb; }
}
