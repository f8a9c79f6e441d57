/*
 * Serializable toy record whose getters shape missing text for display. Most descriptive text
 * getters return "-" when the stored value is null or empty, while the three birth date parts
 * return an empty string instead. The remaining fields, flags and photo list come back as stored.
 * Setters always store the raw value, so the substitution happens only on read.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DanToyBean implements Serializable {

    /**
     * id, title, thumb, currencyType, remark, buyLink and info have no fallback and may be null.
     */
    private String id;
    private String title;
    private String thumb;
    private String originalPrice;
    private String currencyType;
    private String prototype;
    private String manufacturer;
    private String coating;
    private String inventory;
    private String birthPlace;
    private String birthYear;
    private String birthMonth;
    private String birthDay;
    private String introduction;
    private String remark;
    private String info;
    private String size;
    private String material;
    private String buyLink;
    /**
     * Both flags start false.
     */
    private boolean isSelling;
    private boolean isCoop;
    private List<String> photo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOriginalPrice() {
        // Both null and "" become "-", so an empty price set through setOriginalPrice still reads
        // as "-" rather than blank.
        return TextUtils.isEmpty(originalPrice) ? "-" : originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public List<String> getPhoto() {
        // Returned as stored, so it may be null; no empty-list fallback is applied.
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public String getPrototype() {
        // Same "-" fallback as the price; manufacturer, coating, size, material, inventory,
        // birthPlace and introduction follow it too.
        return TextUtils.isEmpty(prototype) ? "-" : prototype;
    }

    public void setPrototype(String prototype) {
        this.prototype = prototype;
    }

    public String getManufacturer() {
        return TextUtils.isEmpty(manufacturer) ? "-" : manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getCoating() {
        return TextUtils.isEmpty(coating) ? "-" : coating;
    }

    public void setCoating(String coating) {
        this.coating = coating;
    }

    public String getSize() {
        return TextUtils.isEmpty(size) ? "-" : size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMaterial() {
        return TextUtils.isEmpty(material) ? "-" : material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getInventory() {
        return TextUtils.isEmpty(inventory) ? "-" : inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getBirthPlace() {
        return TextUtils.isEmpty(birthPlace) ? "-" : birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBirthYear() {
        // Falls back to "" rather than "-"; with year unset and month "5", year + month gives "5"
        // with no dash.
        return TextUtils.isEmpty(birthYear) ? "" : birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getBirthMonth() {
        return TextUtils.isEmpty(birthMonth) ? "" : birthMonth;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public String getBirthDay() {
        return TextUtils.isEmpty(birthDay) ? "" : birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getIntroduction() {
        return TextUtils.isEmpty(introduction) ? "-" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isCoop() {
        return isCoop;
    }

    public void setCoop(boolean coop) {
        isCoop = coop;
    }

    public String getRemark() {
        // Returned as stored, unlike introduction, which gets the "-" fallback.
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBuyLink() {
        return buyLink;
    }

    public void setBuyLink(String buyLink) {
        this.buyLink = buyLink;
    }

    public boolean isSelling() {
        return isSelling;
    }

    public void setSelling(boolean selling) {
        isSelling = selling;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
