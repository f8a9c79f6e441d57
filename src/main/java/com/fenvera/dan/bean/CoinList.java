package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A DAN-coin package; title is the text a row shows, check is client-side selection.
 */
public class CoinList extends BaseBean {
    private String goodsId;
    private String title;
    /**
     * price is text and may be null, so parse it before doing any arithmetic.
     */
    private String price;
    /**
     * check starts false on every parsed package; keeping a single package checked is up to the
     * caller.
     */
    private boolean check;

    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
