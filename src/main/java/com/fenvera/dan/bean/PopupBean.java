/*
 * Holds one popup's userBadgeId, popupType, image and title as plain strings, each null until set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A popup (badge, skin, icon) shown on the home screen.
 */
public class PopupBean extends BaseBean {
    private String userBadgeId;
    /**
     * popupType is a String rather than an enum, so any text is accepted, and comparisons must
     * match it exactly, case included.
     */
    private String popupType;
    private String image;
    private String title;

    public String getUserBadgeId() { return userBadgeId; }
    public void setUserBadgeId(String userBadgeId) { this.userBadgeId = userBadgeId; }
    public String getPopupType() { return popupType; }
    public void setPopupType(String popupType) { this.popupType = popupType; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
