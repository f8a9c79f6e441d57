/*
 * Plain profile record for one brand: nine strings, each with a getter/setter pair and no
 * validation. Every field starts null and is independent of the others, so a brand may have any
 * mix of profile links present or absent.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A brand's profile (BrandBean.brand).
 */
public class Brand extends BaseBean {
    /**
     * The brand's id as text; nothing here checks that it is non-empty or unique.
     */
    private String id;
    private String title;
    private String thumb;
    private String introduction;
    /**
     * website and the four social fields after it are free strings. Any of them may be null when
     * unset, and nothing here checks that a value is a well-formed link.
     */
    private String website;
    private String weibo;
    private String instagram;
    private String facebook;
    private String twitter;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
    public String getWeibo() { return weibo; }
    public void setWeibo(String weibo) { this.weibo = weibo; }
    public String getInstagram() { return instagram; }
    public void setInstagram(String instagram) { this.instagram = instagram; }
    public String getFacebook() { return facebook; }
    public void setFacebook(String facebook) { this.facebook = facebook; }
    public String getTwitter() { return twitter; }
    public void setTwitter(String twitter) { this.twitter = twitter; }
}
