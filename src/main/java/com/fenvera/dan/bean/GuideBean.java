/*
 * Not a BaseBean: built in client code from an int image id and a CharSequence, so the text can
 * carry styled spans. Both fields are set by the constructor.
 */
package com.fenvera.dan.bean;

/**
 * A page of the login guide.
 */
public class GuideBean {
    private int imageId;
    private CharSequence desc;

    public GuideBean(int imageId, CharSequence desc) {
        this.imageId = imageId;
        this.desc = desc;
    }

    public int getImageId() { return imageId; }
    public void setImageId(int imageId) { this.imageId = imageId; }
    public CharSequence getDesc() { return desc; }
    public void setDesc(CharSequence desc) { this.desc = desc; }
}
