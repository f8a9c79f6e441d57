/*
 * Holds the WeChat application id used by the weixin payment package.
 */
package com.fenvera.dkpay.weixin;

public class Constants{

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
