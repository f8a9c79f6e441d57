/*
 * Holds an image URL with three int color values: title, body and rgb. The same int trio appears
 * in PaletteSwatchBean, though the getter names differ, such as getTitleColor here and
 * getTitleTextColor there.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class MomentGuideBean extends BaseBean {
    private String imgUrl;
    private int titleColor;
    private int bodyColor;
    private int rgb;

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(int bodyColor) {
        this.bodyColor = bodyColor;
    }

    public int getRgb() {
        return rgb;
    }

    public void setRgb(int rgb) {
        this.rgb = rgb;
    }
}
