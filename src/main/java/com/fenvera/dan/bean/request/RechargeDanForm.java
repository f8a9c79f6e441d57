/*
 * Holds a goods identifier and a payment channel as plain strings, each null until set and passed
 * on unchanged.
 */
package com.fenvera.dan.bean.request;

public class RechargeDanForm {

    private String goodsId;
    private String payChannel;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
