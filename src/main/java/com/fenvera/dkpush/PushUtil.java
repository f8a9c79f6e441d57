/*
 * Public facade over JPushModel for app code: it forwards setup, lifecycle and receive calls and
 * reads the registration id straight from the SDK. Both binding methods send the request and then
 * call onResume and resumePush, so binding also resumes push after a stopPush.
 */
package com.fenvera.dkpush;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

public class PushUtil{

    /**
     * Bundle keys read by JPushModel.setAliasAndTags: a String alias and an ArrayList of String
     * tags.
     */
    public static final String PUSH_BIND_ALIAS = "push_bind_alias";
    public static final String PUSH_BIND_TAGS = "push_bind_tags";
    /**
     * Key under which JPushModel.handleReceive reads a notification's extra payload.
     */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean isDebug){
        JPushModel.setDebugMode(isDebug);
    }

    public static void init(Application application){
        JPushModel.init(application);
    }

    /**
     * Takes a context directly instead of using the one stored by init.
     */
    public static String getRegistrationID(Context context){
        return JPushInterface.getRegistrationID(context);
    }

    public static void onResume(){
        JPushModel.onResume();
    }

    public static void onPause(){
        JPushModel.onPause();
    }

    public static void stopPush(){
        JPushModel.stopPush();
    }

    public static void resumePush(){
        JPushModel.resumePush();
    }

    /**
     * 绑定别名和标签
     * @param bundle 通过bundle设置
     */
    public static void setAliasAndTags(Bundle bundle){
        JPushModel.setAliasAndTags(bundle);
        onResume();
        resumePush();
    }

    /**
     * 绑定别名
     * @param alias 别名
     */
    public static void setAlias(String alias){
        JPushModel.setAlias(alias);
        onResume();
        resumePush();
    }

    public static void handleReceive(Intent intent, PushCallback pushCallback){
        JPushModel.handleReceive(intent,pushCallback);
    };
}
