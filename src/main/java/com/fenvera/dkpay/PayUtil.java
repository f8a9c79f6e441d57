/*
 * Single entry point for starting a payment. toPay stores the order data and channel type, then
 * dispatches by type to the Alipay or WeChat path, and toPayRetry replays the last stored call. It
 * also keeps a success message taken from the data for later display.
 */
package com.fenvera.dkpay;

import android.app.Activity;

import com.fenvera.dkpay.alipay.Alipay;
import com.fenvera.dkpay.weixin.WeiXinPay;

import java.util.Map;

public class PayUtil{

    private Map<String,String> data;
    private String type;
    private String paySuccessTip = "";

    private static final PayUtil ourInstance = new PayUtil();

    public static PayUtil getInstance(){
        return ourInstance;
    }

    private PayUtil(){
    }

    /**
     * 获取支付成功提示语
     * @return 支付成功提示语
     */
    public String getPaySuccessTip(){
        return paySuccessTip;
    }

    /**
     * 重试调用支付
     */
    public void toPayRetry(Activity activity, PayCallBack payCallBack){
        // With no earlier toPay there is nothing to replay, so the caller gets onError.
        if(this.data==null){
            payCallBack.onError();
            return;
        }
        toPay(activity,this.data,this.type,payCallBack);
    }

    /**
     * 统一调用支付标准
     * @param type 1=支付宝，2=微信
     */
    public void toPay(final Activity activity, Map<String, String> data, String type, PayCallBack payCallBack){
        this.type = type;
        this.data = data;
        // Any type other than "1" or "2" starts no payment and gives no callback, though data and
        // type are still stored.
        if("1".equals(type)) {
            toAliPay(activity,data.get("payEncodeString"),payCallBack);
        } else if("2".equals(type)) {
            // The WeChat path receives no PayCallBack, so this branch never reports to
            // payCallBack.
            toWxPay(activity,data);
        }
        // If the key is absent, the tip from an earlier payment is kept.
        if(data != null && data.containsKey("paySuccessTip")){
            paySuccessTip = data.get("paySuccessTip");
        }
    }

    /**
     * 调用支付宝支付
     */
    private void toAliPay(Activity activity, String payInfo, final PayCallBack payCallBack){
        new Alipay(activity,payInfo,payCallBack).pay();
    }

    /**
     * 调用微信支付
     */
    private void toWxPay(Activity activity, Map<String,String> data){
        new WeiXinPay(activity, data);
    }
}
