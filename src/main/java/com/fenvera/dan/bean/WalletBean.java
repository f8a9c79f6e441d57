/*
 * Holds one wallet transaction record with a trade type, title, time, currency, price, tip and
 * order id. The getters for createTime and payPrice replace null or empty values with "0", and
 * showTime is a flag the bean only stores.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

public class WalletBean {
    /**
     * showTime starts false and changes only through setShowTime; nothing in this class computes
     * it from createTime.
     */
    private boolean showTime = false;
    private int tradeType;   //交易类型
    private String priceTip; //符号
    private String title;    //描述
    private String createTime; //时间
    private String payCurrency; //货币
    private String payPrice; //数额
    private String tip;      //小提示
    private String tradeId;  //订单id


    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public void setPriceTip(String priceTip) {
        this.priceTip = priceTip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null or "" value yields "0", so code that parses the result as a number gets a valid
     * input; a stored "123" is returned as "123".
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "0" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayCurrency() {
        return payCurrency;
    }

    public void setPayCurrency(String payCurrency) {
        this.payCurrency = payCurrency;
    }

    /**
     * Works the same as getCreateTime; priceTip and payCurrency get no such fallback and can be
     * null, so combining them with the price needs its own check.
     */
    public String getPayPrice() {
        return TextUtils.isEmpty(payPrice) ? "0" : payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
