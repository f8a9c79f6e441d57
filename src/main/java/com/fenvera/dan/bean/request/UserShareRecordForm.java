/*
 * Bundles the three values of a share record, which the constructor sets together; setters allow
 * later changes and no value is checked.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * Share record request body: the shared item's id, the platform and the share type.
 */
public class UserShareRecordForm extends BaseBean {
    private String id;
    private String platform;
    private String shareType;

    /**
     * There is no no-argument constructor, so each instance starts with all three values given by
     * the caller.
     */
    public UserShareRecordForm(String id, String platform, String shareType) {
        this.id = id;
        this.platform = platform;
        this.shareType = shareType;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getShareType() { return shareType; }
    public void setShareType(String shareType) { this.shareType = shareType; }
}
