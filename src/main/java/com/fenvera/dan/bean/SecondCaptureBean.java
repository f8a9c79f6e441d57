/*
 * Holds one second-hand capture entry: display text and image, a price range, original and real
 * prices, a colour value and two selection flags.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A second-hand capture item; prices are whole units of currencyType.
 */
public class SecondCaptureBean extends BaseBean {
    private String id;
    private String title;
    private String thumb;
    private String info;
    private String currencyType;
    /**
     * All four prices are ints, so a missing value reads as 0 and a fractional amount such as 12.5
     * cannot be stored.
     */
    private int minPrice;
    private int maxPrice;
    private int originalPrice;
    private int realPrice;
    /**
     * Stored as one int; nothing in this class splits it into channels.
     */
    private int rgb;
    /**
     * choose and select are two separate flags, both false by default; this class sets neither on
     * its own.
     */
    private boolean choose;
    private boolean select;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public String getCurrencyType() { return currencyType; }
    public void setCurrencyType(String currencyType) { this.currencyType = currencyType; }
    public int getMinPrice() { return minPrice; }
    public void setMinPrice(int minPrice) { this.minPrice = minPrice; }
    public int getMaxPrice() { return maxPrice; }
    public void setMaxPrice(int maxPrice) { this.maxPrice = maxPrice; }
    public int getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(int originalPrice) { this.originalPrice = originalPrice; }
    public int getRealPrice() { return realPrice; }
    public void setRealPrice(int realPrice) { this.realPrice = realPrice; }
    public int getRgb() { return rgb; }
    public void setRgb(int rgb) { this.rgb = rgb; }
    public boolean isChoose() { return choose; }
    public void setChoose(boolean choose) { this.choose = choose; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
