/*
 * Plain holder of five strings for one banner, with getter/setter pairs and no checks; each stays
 * null until set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A banner; type "1".."12" selects what a tap opens (see ToyIntent).
 */
public class BannerBean extends BaseBean {
    /**
     * Stays a String, so callers compare text such as "3" rather than a number.
     * "3".equals(getType()) reads false when type is null instead of throwing.
     */
    private String type;
    private String domainId;
    private String domainTitle;
    private String link;
    private String image;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDomainId() { return domainId; }
    public void setDomainId(String domainId) { this.domainId = domainId; }
    public String getDomainTitle() { return domainTitle; }
    public void setDomainTitle(String domainTitle) { this.domainTitle = domainTitle; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
