package com.fenvera.dkupdate;

/**
 * Answer of the app version check (api/system/version/app). updateType: "1" newer version, shown
 * only on a manual check; "2" normal update; "3" forced update. packageLink is the APK URL.
 */
public class VersionBean {
    /**
     * Kept as a string, so compare with "1", "2" or "3", not numbers.
     */
    private String updateType;
    private String version;
    private String content;
    private String packageLink;
    /**
     * A separate flag; nothing here ties it to updateType "3".
     */
    private boolean forceUpdate;

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPackageLink() {
        return packageLink;
    }

    public void setPackageLink(String packageLink) {
        this.packageLink = packageLink;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
