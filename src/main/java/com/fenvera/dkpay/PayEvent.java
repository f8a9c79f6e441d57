/*
 * Wraps one payment outcome code, success, failure or cancel, in its public type field.
 */
package com.fenvera.dkpay;

public class PayEvent{
    //支付成功
    public static final int success=0;
    //支付失败
    public static final int defeat=1;
    //支付取消
    public static final int cancel=2;

    public int type;

    public PayEvent(int type){
        this.type=type;
    }
}
