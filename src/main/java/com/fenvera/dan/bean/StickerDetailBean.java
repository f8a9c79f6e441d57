/*
 * Carries the details of one sticker pack as plain fields with getters and setters: display
 * strings, prices kept as strings, reward data, flags, package size and its item list. Only
 * getRewardDesc and getRewardRandomPriceList guard against null. The first returns "" and the
 * second a fresh empty list. Every other getter returns its field as stored, so rewardList and
 * itemList may be null and callers must check them.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class StickerDetailBean extends BaseBean {


    private String backgroundColor;
    private String copyright;
    private String downloadLink;
    private int rewardCount;
    private String stickerId;
    private String thumb;
    private int type;
    private String title;
    /**
     * Prices are kept as text and nothing here parses them; code that does arithmetic must convert
     * them and handle text that is not a number.
     */
    private String price;
    private String rewardPrice;
    private String shareImage;
    private String shareThumb;
    private boolean isDefault;
    private boolean isReward;
    private String discountPrice;
    private String rewardDesc;
    /**
     * The only numeric price data in the class, held as boxed Doubles.
     */
    private List<Double> rewardRandomPriceList;
    private List<AvatarBean> rewardList;
    private boolean isDiscount;
    /**
     * Held as a long here, while StickerList keeps its packageSize as an int, so copying the value
     * from this class into that one needs a narrowing cast.
     */
    private long packageSize;

    private boolean isDownload;

    private List<StickerDetailItemList> itemList;


    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getRewardPrice() {
        return rewardPrice;
    }

    public void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public List<AvatarBean> getRewardList() {
        // May be null; no empty-list fallback is applied, unlike getRewardRandomPriceList.
        return rewardList;
    }

    public void setRewardList(List<AvatarBean> rewardList) {
        this.rewardList = rewardList;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isReward() {
        return isReward;
    }

    public void setReward(boolean reward) {
        isReward = reward;
    }

    public String getRewardDesc() {
        // Both null and "" come back as "", so the result is never null.
        return TextUtils.isEmpty(rewardDesc) ? "" : rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public List<Double> getRewardRandomPriceList() {
        // On a null field a new ArrayList is built on each call and is not stored, so adding to
        // the returned list changes nothing in the bean; call setRewardRandomPriceList to keep
        // values.
        return rewardRandomPriceList == null ? new ArrayList<>() : rewardRandomPriceList;
    }

    public void setRewardRandomPriceList(List<Double> rewardRandomPriceList) {
        this.rewardRandomPriceList = rewardRandomPriceList;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(long packageSize) {
        this.packageSize = packageSize;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }


    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public List<StickerDetailItemList> getItemList() {
        // Returns the stored list, which may be null.
        return itemList;
    }

    public void setItemList(List<StickerDetailItemList> itemList) {
        this.itemList = itemList;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public void setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
    }
}
