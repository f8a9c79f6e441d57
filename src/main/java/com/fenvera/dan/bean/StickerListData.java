/*
 * Pairs a section title with the sticker packs shown under it; the list is stored as given and may
 * be null.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A titled group of sticker packs.
 */
public class StickerListData extends BaseBean {
    private String title;
    private List<StickerList> stickerList;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<StickerList> getStickerList() { return stickerList; }
    public void setStickerList(List<StickerList> stickerList) { this.stickerList = stickerList; }
}
