/*
 * Checks whether an app is installed by scanning the device's installed-package list for an exact
 * package-name match. Each convenience method only passes one fixed package name to that scan,
 * grouped into map apps and sharing apps.
 */
package com.fenvera.dklib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class JudgeAppIsExistUtils {

    /**
     * Walks every entry in the package list in order and stops at the first match, so the cost
     * grows with the number of installed apps.
     */
    public static boolean isInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for basic package info only, which already includes packageName.
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (PackageInfo info : packageInfoList) {
                // The match is case-sensitive, and a null packageName never equals a real name, so
                // that case returns false.
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        // Reached when the list is null or no entry matched.
        return false;
    }


    /**
     * 判断高德地图App是否已经安装
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isMapGaode(Context context) {
        return isInstalled(context, "com.autonavi.minimap");
    }

    /**
     * 判断腾讯地图App是否已经安装
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isMapTencent(Context context) {
        return isInstalled(context, "com.tencent.map");
    }

    /**
     * 判断百度地图App是否已经安装
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isMapBaidu(Context context) {
        return isInstalled(context, "com.baidu.BaiduMap");
    }


    //=======================================分享============================================================

    /**
     * 判断微信App是否已经安装
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 判断QQ是否已经安装
     *
     * @param context
     * @return true表示已经安装
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * 判断新浪微博是否已经安装
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isWeiboIAvilible(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }
}
