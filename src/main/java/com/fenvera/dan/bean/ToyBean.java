/*
 * Holds one toy as strings, a FileModelBean image, a type code defaulting to 0 and a hasCard flag
 * defaulting to true. It implements Serializable, and Cloneable so that clone can copy it.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ToyBean implements Serializable, Cloneable {


    private String thumb;
    private String title;
    private String toyCabinetId;
    private FileModelBean image;
    private String toyId;
    private int type = 0;
    private boolean hasCard = true;

    public boolean isHasCard() {
        return hasCard;
    }

    public void setHasCard(boolean hasCard) {
        this.hasCard = hasCard;
    }

    public FileModelBean getImage() {
        // A null image yields a new FileModelBean on each call and is not stored, so changes made
        // to that object are lost; call setImage to keep one.
        return image == null ? new FileModelBean() : image;
    }

    public void setImage(FileModelBean image) {
        this.image = image;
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

    public String getToyCabinetId() {
        return toyCabinetId;
    }

    public void setToyCabinetId(String toyCabinetId) {
        this.toyCabinetId = toyCabinetId;
    }

    public String getToyId() {
        // Null and "" both come back as "", so the result is never null.
        return TextUtils.isEmpty(toyId) ? "" : toyId;
    }

    public void setToyId(String toyId) {
        this.toyId = toyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the original's strings and its image
     * object, and mutating that FileModelBean affects both beans. Since this class implements
     * Cloneable, super.clone does not throw here; if it ever did, the stack trace is printed and
     * null is returned.
     */
    @Override
    public Object clone() {
        ToyBean copy = null;
        try {
            copy = (ToyBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
