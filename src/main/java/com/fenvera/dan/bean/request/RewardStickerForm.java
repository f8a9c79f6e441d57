/*
 * Combines a sticker identifier, a payment channel and a reward price for one request.
 */
package com.fenvera.dan.bean.request;

public class RewardStickerForm {


    private String payChannel;
    /**
     * rewardPrice is kept as text exactly as set; nothing here parses it or checks that it is a
     * number.
     */
    private String rewardPrice;
    private String stickerId;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getRewardPrice() {
        return rewardPrice;
    }

    public void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }
}
