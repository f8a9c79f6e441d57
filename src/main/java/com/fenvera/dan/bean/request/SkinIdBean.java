/*
 * Wraps one skin id as a request body, set through the constructor or the setter, and stores it
 * unchecked, null included.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * Skin use request body.
 */
public class SkinIdBean extends BaseBean {
    private String skinId;

    public SkinIdBean(String skinId) {
        this.skinId = skinId;
    }

    public String getSkinId() { return skinId; }
    public void setSkinId(String skinId) { this.skinId = skinId; }
}
