package com.fenvera.dkpay.weixin;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Starts a WeChat payment as soon as it is created, from the order the server signed (keys appId,
 * partnerId, prepayId, nonceStr, timeStamp, packageValue, sign). The result comes back through
 * WXPayEntryActivity.
 */
public class WeiXinPay {

    public WeiXinPay(Activity activity, Map<String, String> data) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
        // Without WeChat installed nothing is sent; only a toast is shown.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Registration happens before sendReq.
        api.registerApp(Constants.APP_ID);
        PayReq req = new PayReq();
        // Values are copied as given; a missing key leaves its field null.
        req.appId = data.get("appId");
        req.partnerId = data.get("partnerId");
        req.prepayId = data.get("prepayId");
        req.nonceStr = data.get("nonceStr");
        req.timeStamp = data.get("timeStamp");
        req.packageValue = data.get("packageValue");
        req.sign = data.get("sign");
        // false means the request did not reach WeChat; true only means the payment was started,
        // not paid.
        if (!api.sendReq(req)) {
            Toast.makeText(activity, "微信支付启动失败", Toast.LENGTH_SHORT).show();
        }
    }
}
