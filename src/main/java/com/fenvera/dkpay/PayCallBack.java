/*
 * Outcome callbacks a payment flow reports back to its caller.
 */
package com.fenvera.dkpay;

public interface PayCallBack{
    void onSuccess();
    void onCancel();
    void onError();
}
