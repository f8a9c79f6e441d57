/*
 * Sends one icon identifier, stored and returned unchanged, as the body of an icon-use request.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dklib.net.bean.BaseBean;

public class IconUseBean extends BaseBean {
    private String iconId;

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }
}
