/*
 * Holds one sticker pack entry as plain fields with getters and setters and no null handling. It
 * implements Serializable, so its strings, ints and booleans are written out with it. Because no
 * serialVersionUID is declared, the JVM computes one from the class shape, so adding or removing a
 * field changes the id that saved forms are checked against. A bean built by the implicit
 * constructor starts with null strings, zero numbers and false flags.
 */
package com.fenvera.dan.bean;

import java.io.Serializable;

public class StickerList implements Serializable {


    private String stickerId;
    /**
     * The explicit 0 equals the default; this int is separate from the backgroundColor string and
     * nothing here converts one to the other.
     */
    private int rgb = 0;
    private String title;
    private String thumb;
    private String backgroundColor;
    private int type;
    /**
     * Prices are strings and are never parsed here, so callers must convert them before comparing
     * or doing arithmetic.
     */
    private String price;
    private String discountPrice;
    private boolean isDiscount;
    private boolean isDiscountTimeLimit;
    /**
     * A String despite the is-prefix, unlike the boolean isDiscountTimeLimit; its getter is
     * therefore getIsValidTimeLimit and callers must test its text.
     */
    private String isValidTimeLimit;
    private String validTimeLimit;
    private boolean isDownload;
    private boolean isNew;
    private String downloadLink;
    private String shareImage;
    private String shareThumb;
    /**
     * An int here but a long in StickerDetailBean, so moving a size from that class into this one
     * needs a cast that drops any value above Integer.MAX_VALUE.
     */
    private int packageSize;

    public String getShareThumb() {
        return shareThumb;
    }

    public void setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public int getRgb() {
        return rgb;
    }

    public void setRgb(int rgb) {
        this.rgb = rgb;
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

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public boolean isDiscountTimeLimit() {
        return isDiscountTimeLimit;
    }

    public void setDiscountTimeLimit(boolean discountTimeLimit) {
        isDiscountTimeLimit = discountTimeLimit;
    }

    public String getIsValidTimeLimit() {
        return isValidTimeLimit;
    }

    public void setIsValidTimeLimit(String isValidTimeLimit) {
        this.isValidTimeLimit = isValidTimeLimit;
    }

    public String getValidTimeLimit() {
        return validTimeLimit;
    }

    public void setValidTimeLimit(String validTimeLimit) {
        this.validTimeLimit = validTimeLimit;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }
}
