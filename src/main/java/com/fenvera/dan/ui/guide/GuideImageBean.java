package com.fenvera.dan.ui.guide;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * An image at a view's centre (x, y); imgIds is a drawable id. In GuideBean's Intent extra.
 */
public class GuideImageBean extends BaseBean {
    private int x;
    private int y;
    /**
     * Every field is 0 until set. A resource id of 0 never names a drawable.
     */
    private int width;
    private int height;
    private int imgIds;

    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getImgIds() { return imgIds; }
    public void setImgIds(int imgIds) { this.imgIds = imgIds; }
}
