/*
 * Wraps a single signature string; the accessors pass it through unchanged.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * The sms signature.
 */
public class SignBean extends BaseBean {
    private String sign;

    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
}
