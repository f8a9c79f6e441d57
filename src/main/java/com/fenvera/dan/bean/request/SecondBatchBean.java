/*
 * Sends a batch of toy price-range entries together with an isPush flag. Each SecondItemBean pairs
 * a toy identifier with minimum and maximum prices, and the outer itemList holds these entries in
 * the order they were set.
 */
package com.fenvera.dan.bean.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class SecondBatchBean extends BaseBean {

    /**
     * itemList : [{"maxPrice":"string","minPrice":"string","toyId":"string"}]
     */

    @JSONField(name = "isPush")
    private boolean isPush;

    private List<SecondItemBean> itemList;

    /**
     * The annotation fixes the JSON key as isPush instead of the push implied by
     * isPush()/setPush(); the flag is false when unset.
     */
    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public List<SecondItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<SecondItemBean> itemList) {
        this.itemList = itemList;
    }

    public static class SecondItemBean extends BaseBean {
        /**
         * maxPrice : string
         * minPrice : string
         * toyId : string
         */

        private String maxPrice;
        /**
         * Prices are strings stored verbatim; this class neither parses them nor checks that
         * minPrice is at most maxPrice.
         */
        private String minPrice;
        private String toyId;

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getToyId() {
            return toyId;
        }

        public void setToyId(String toyId) {
            this.toyId = toyId;
        }
    }
}
