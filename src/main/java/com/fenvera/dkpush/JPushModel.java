/*
 * Static wrapper over the JPush SDK that keeps the Application from init and passes it to every
 * later SDK call, so init must run first. setAliasAndTags turns a bundle into a tag and alias
 * request for TagAliasOperatorHelper under a rising sequence number. handleReceive sorts incoming
 * broadcasts by action: custom messages and arrived notifications go to onRoger, opened
 * notifications to onClick, and other actions make no callback.
 */
package com.fenvera.dkpush;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class JPushModel{

    /**
     * Incremented before each request, so every request gets a new id, the first being 1002.
     */
    private static int sequence = 1001;
    /**
     * Set by init and used as the context for every SDK call and callback in this class.
     */
    private static Application context;

    public static void setDebugMode(boolean isDebug){
        JPushInterface.setDebugMode(isDebug);
    }

    public static void init(Application application){
        context = application;
        JPushInterface.init(application);
    }

    public static void onResume(){
        JPushInterface.onResume(context);
    }

    public static void onPause(){
        JPushInterface.onPause(context);
    }

    public static void stopPush(){
        JPushInterface.stopPush(context);
    }

    public static void resumePush(){
        JPushInterface.resumePush(context);
    }

    /**
     * 绑定别名
     * @param alias 别名
     */
    public static void setAlias(String alias){
        Bundle bundle = new Bundle();
        bundle.putString(PushUtil.PUSH_BIND_ALIAS, alias);
        setAliasAndTags(bundle);
    }

    /**
     * 1.别名 (PUSH_BIND_ALIAS) 非必须 - String型 绑定的别名
     * 2.标签 (PUSH_BIND_TAGS) 非必须 - ArrayList<String>型 绑定的标签列表(tag1, tag2, ...)
     * @param bundle 通过bundle设置
     */
    public static void setAliasAndTags(Bundle bundle){
        // A null bundle sends nothing and leaves sequence unchanged.
        if (bundle == null)
            return;
        String alias = bundle.getString(PushUtil.PUSH_BIND_ALIAS);
        ArrayList<String> tags = bundle.getStringArrayList(PushUtil.PUSH_BIND_TAGS);
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        boolean isAliasAction = false;
        // An empty or missing alias leaves alias unset and isAliasAction false.
        if (!TextUtils.isEmpty(alias)){
            tagAliasBean.alias = alias;
            isAliasAction = true;
        }
        if (tags != null && !tags.isEmpty()){
            // Copying into a HashSet drops duplicate tags; an empty or missing list leaves tags
            // unset.
            tagAliasBean.tags = new HashSet<>(tags);
        }
        // 设置操作
        tagAliasBean.action = 2;
        tagAliasBean.isAliasAction = isAliasAction;
        sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(context, sequence, tagAliasBean);
    }

    public static void handleReceive(Intent intent, PushCallback pushCallback){
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())){
            String token = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
            // Custom messages and arrived notifications both reach onRoger with the raw extras, so
            // only the bundle's keys tell them apart.
            if (pushCallback!=null)
                pushCallback.onRoger(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())){
            int id = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String msg = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(PushUtil.EXTRA_EXTRA);
            if (pushCallback!=null)
                pushCallback.onRoger(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())){
            // Opening a notification is the only case that reaches onClick.
            if (pushCallback!=null)
                pushCallback.onClick(context, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())){
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())){
        }
    }
}
