/*
 * Serializable brand detail: the Brand itself, claim and permission flags, and lists of members,
 * toy groups, adopt entries, stickers and contributed adopt strings. Three list getters replace
 * null with a new empty list, while toyGroupList and contributeAdoptList are returned as stored.
 */
package com.fenvera.dan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also writes the Brand and the list elements it holds, and fails if any
 * of them is not Serializable.
 */
public class BrandBean implements Serializable {
    //认领状态，默认0
    private int claimStatus;
    /**
     * Kept separately from claimStatus; setting one never changes the other.
     */
    private boolean isClaim;
    private boolean isToyCabinet;

    //发布动态权限
    private boolean isPublishTrends;

    private Brand brand;
    private List<MemberList> memberList;
    private List<ToyGroupList> toyGroupList;
    private List<AdoptBean> briskAdoptList;
    //标签
    private List<StickerList> stickerList;
    private List<String> contributeAdoptList;


    public List<StickerList> getStickerList() {
        // A null list yields a fresh empty list on each call, so items added to the returned list
        // are not stored; getMemberList and getBriskAdoptList behave the same way.
        return stickerList == null ? new ArrayList<>() : stickerList;
    }

    public void setStickerList(List<StickerList> stickerList) {
        this.stickerList = stickerList;
    }

    public int getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public List<MemberList> getMemberList() {
        return memberList == null ? new ArrayList<>() : memberList;
    }

    public void setMemberList(List<MemberList> memberList) {
        this.memberList = memberList;
    }

    public List<ToyGroupList> getToyGroupList() {
        // May return null, unlike the sticker, member and adopt list getters.
        return toyGroupList;
    }

    public void setToyGroupList(List<ToyGroupList> toyGroupList) {
        this.toyGroupList = toyGroupList;
    }

    public boolean isClaim() {
        return isClaim;
    }

    public void setClaim(boolean claim) {
        isClaim = claim;
    }

    public List<AdoptBean> getBriskAdoptList() {
        return briskAdoptList == null ? new ArrayList<>() : briskAdoptList;
    }

    public void setBriskAdoptList(List<AdoptBean> briskAdoptList) {
        this.briskAdoptList = briskAdoptList;
    }

    public List<String> getContributeAdoptList() {
        return contributeAdoptList;
    }

    public void setContributeAdoptList(List<String> contributeAdoptList) {
        this.contributeAdoptList = contributeAdoptList;
    }

    public boolean isToyCabinet() {
        return isToyCabinet;
    }

    public void setToyCabinet(boolean toyCabinet) {
        isToyCabinet = toyCabinet;
    }

    public boolean isPublishTrends() {
        return isPublishTrends;
    }

    public void setPublishTrends(boolean publishTrends) {
        isPublishTrends = publishTrends;
    }
}
