/*
 * Pairs a reward count and price text with one page of RewardItemBean entries.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A sticker's rewarders page; rewardPrice is a decimal text.
 */
public class RewardPageBean extends BaseBean {
    /**
     * rewardCount is held apart from the page, whose list holds only one page of rewarders, so the
     * count may differ from the list size.
     */
    private int rewardCount;
    /**
     * Parse it with BigDecimal, for example new BigDecimal("12.50"), to keep the decimal exact;
     * null throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    private String rewardPrice;
    private PageBean<List<RewardItemBean>> page;

    public int getRewardCount() { return rewardCount; }
    public void setRewardCount(int rewardCount) { this.rewardCount = rewardCount; }
    public String getRewardPrice() { return rewardPrice; }
    public void setRewardPrice(String rewardPrice) { this.rewardPrice = rewardPrice; }
    public PageBean<List<RewardItemBean>> getPage() { return page; }
    public void setPage(PageBean<List<RewardItemBean>> page) { this.page = page; }
}
