/*
 * Holds the id, title, thumbnail and background colour of one sticker pack the user owns, all as
 * flat strings.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A sticker pack of the user (InfoMoreBean.stickerList).
 */
public class StickerMineBean extends BaseBean {
    /**
     * Named stickerId here, while StickerJsonBean uses id for a pack.
     */
    private String stickerId;
    private String title;
    private String thumb;
    private String backgroundColor;

    public String getStickerId() { return stickerId; }
    public void setStickerId(String stickerId) { this.stickerId = stickerId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
}
