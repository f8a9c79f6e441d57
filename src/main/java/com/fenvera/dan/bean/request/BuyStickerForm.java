/*
 * Pairs a sticker identifier with a payment channel string; both stay null until their setters run
 * and are passed on unchanged.
 */
package com.fenvera.dan.bean.request;

public class BuyStickerForm {
    private String stickerId;
    private String payChannel;

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
