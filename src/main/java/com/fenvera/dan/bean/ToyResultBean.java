/*
 * Reports the result of scanning a toy for adoption: the toy, the adopter's nickname, when it was
 * adopted, a rank and whether it is adopted.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * An adoption scan result; adoptTime is in ms.
 */
public class ToyResultBean extends BaseBean {
    private String toyId;
    private String title;
    private String thumb;
    private String nickname;
    /**
     * A long, because millisecond times overflow an int after about 24.8 days, since 2,147,483,647
     * ms is the int limit.
     */
    private long adoptTime;
    private int rank;
    private boolean adopt;

    public String getToyId() { return toyId; }
    public void setToyId(String toyId) { this.toyId = toyId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public long getAdoptTime() { return adoptTime; }
    public void setAdoptTime(long adoptTime) { this.adoptTime = adoptTime; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public boolean isAdopt() { return adopt; }
    public void setAdopt(boolean adopt) { this.adopt = adopt; }
}
