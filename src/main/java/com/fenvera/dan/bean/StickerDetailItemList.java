/*
 * Holds one sticker's image and a flag for a gray background, which defaults to false when unset.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A sticker of a sticker pack's detail.
 */
public class StickerDetailItemList extends BaseBean {
    private String image;
    private boolean grayBackground;

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public boolean isGrayBackground() { return grayBackground; }
    public void setGrayBackground(boolean grayBackground) { this.grayBackground = grayBackground; }
}
