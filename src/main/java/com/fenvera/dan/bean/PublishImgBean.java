/*
 * Holds one publish-grid cell: an int type, a path string and the picker's ImageItem, stored as
 * given.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;
import com.lzy.imagepicker.bean.ImageItem;

/**
 * An image row of the publish grid.
 */
public class PublishImgBean extends BaseBean {
    /**
     * type is a plain int that defaults to 0, and no values for it are defined here.
     */
    private int type;
    private String path;
    private ImageItem imageItem;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public ImageItem getImageItem() { return imageItem; }
    public void setImageItem(ImageItem imageItem) { this.imageItem = imageItem; }
}
