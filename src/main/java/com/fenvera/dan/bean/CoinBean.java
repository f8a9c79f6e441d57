/*
 * Two string values, danCoinAndroid and danCoinIos, stored and returned unchanged with no
 * defaults, so either getter may return null.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * 虚拟币
 */
public class CoinBean extends BaseBean {
    private String danCoinAndroid;
    private String danCoinIos;

    public String getDanCoinAndroid() {
        return danCoinAndroid;
    }

    public void setDanCoinAndroid(String danCoinAndroid) {
        this.danCoinAndroid = danCoinAndroid;
    }

    public String getDanCoinIos() {
        return danCoinIos;
    }

    public void setDanCoinIos(String danCoinIos) {
        this.danCoinIos = danCoinIos;
    }
}
