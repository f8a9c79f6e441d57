/*
 * Records one wallet trade: title, tip, price and payment type as text, a trade serial, a trade
 * type code, a dan count and two times.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A wallet trade; times are in ms.
 */
public class WalletDetailBean extends BaseBean {
    private String title;
    private String tip;
    /**
     * The price is a string, so it is shown as sent and not summed or parsed here.
     */
    private String payPrice;
    private String payType;
    private String tradeSn;
    /**
     * An int code whose values are not defined in this class.
     */
    private int tradeType;
    private int danCount;
    /**
     * Both times are long and read 0 when absent, so a zero cannot be told apart from a missing
     * time.
     */
    private long createTime;
    private long payTime;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTip() { return tip; }
    public void setTip(String tip) { this.tip = tip; }
    public String getPayPrice() { return payPrice; }
    public void setPayPrice(String payPrice) { this.payPrice = payPrice; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getTradeSn() { return tradeSn; }
    public void setTradeSn(String tradeSn) { this.tradeSn = tradeSn; }
    public int getTradeType() { return tradeType; }
    public void setTradeType(int tradeType) { this.tradeType = tradeType; }
    public int getDanCount() { return danCount; }
    public void setDanCount(int danCount) { this.danCount = danCount; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getPayTime() { return payTime; }
    public void setPayTime(long payTime) { this.payTime = payTime; }
}
