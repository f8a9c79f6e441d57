package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A cabinet slot to save: the toy, its image and its type.
 */
public class CabinetBean extends BaseBean {
    private String toyId;
    /**
     * Defaults to 0 when never set.
     */
    private int type;
    /**
     * Stays null until set.
     */
    private FileModelBean image;

    public String getToyId() { return toyId; }
    public void setToyId(String toyId) { this.toyId = toyId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public FileModelBean getImage() { return image; }
    public void setImage(FileModelBean image) { this.image = image; }
}
