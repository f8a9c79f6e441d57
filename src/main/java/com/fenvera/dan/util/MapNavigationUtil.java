/*
 * Offers driving directions to one destination through whichever of three third-party map apps are
 * installed. navigation lists the installed apps in a single-choice MultipleDialog. The dialog
 * callback maps the chosen item's value to a private launcher, which builds an app-specific URI
 * and starts it with ACTION_VIEW. The class is a stateless singleton, and each call needs the
 * current Activity both to host the dialog and to launch the target app.
 */
package com.fenvera.dan.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.fenvera.dan.R;
import com.fenvera.dklib.util.JudgeAppIsExistUtils;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.fenvera.dklocation.LatLngUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图导航工具
 */
public class MapNavigationUtil {

    /**
     * Created eagerly when the class loads; the private constructor keeps other code from creating
     * more instances.
     */
    private static final MapNavigationUtil ourInstance = new MapNavigationUtil();

    public static MapNavigationUtil getInstance() {
        return ourInstance;
    }

    private MapNavigationUtil() {
    }


    /**
     * 导航
     *
     * @param context 当前页面
     * @param latLng  目标坐标（高德坐标系）
     * @param name    目标地址
     * @return 提示信息
     */
    public String navigation(Activity context, LatLng latLng, String name) {
        // Each item's second argument is the value read back in the click callback, where "0", "1"
        // and "2" select the three launchers below, so these codes and those branches must change
        // together.
        List<ItemBean> data = new ArrayList<>();
        if (JudgeAppIsExistUtils.isMapGaode(context)) {
            ItemBean itemBean = new ItemBean("高德地图", "0", R.color.color_564DE2);
            data.add(itemBean);
        }
        if (JudgeAppIsExistUtils.isMapTencent(context)) {
            ItemBean itemBean = new ItemBean("腾讯地图", "1", R.color.color_564DE2);
            data.add(itemBean);
        }
        if (JudgeAppIsExistUtils.isMapBaidu(context)) {
            ItemBean itemBean = new ItemBean("百度地图", "2", R.color.color_564DE2);
            data.add(itemBean);
        }
        // A non-empty return is a message for the caller to show, and no dialog appears in that
        // case; an empty return means the dialog was shown.
        if (data.isEmpty()) {
            return "未找到第三方地图软件，请先下载哦~";
        }
        new MultipleDialog.Builder(context)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(data)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> choose) {
                        // With a maximum selection count of 1 only the first chosen entry matters,
                        // and confirming with nothing chosen does nothing.
                        if (choose == null || choose.isEmpty()) {
                            return;
                        }
                        MultipleDialog.MultipleImpl multipleImpl = choose.get(0);
                        String value = multipleImpl.value();
                        if ("0".equals(value)) {
                            navigationGaoDe(context, latLng, name);
                        } else if ("1".equals(value)) {
                            navigationTencent(context, latLng, name);
                        } else if ("2".equalsIgnoreCase(value)) {
                            navigationBaidu(context, latLng, name);
                        }
                    }
                })
                .show();
        return "";
    }

    /**
     * 高德地图导航
     *
     * @param activity 当前页面
     * @param latLng   目标坐标
     * @param name     目标地址
     */
    private void navigationGaoDe(Activity activity, LatLng latLng, String name) {
        if (activity == null) {
            return;
        }
        // A null target makes this launcher return without starting anything.
        if (null != latLng) {
            Uri mUri = Uri.parse("amapuri://route/plan/?dlat=" + latLng.latitude +
                    "&dlon=" + latLng.longitude + "&dname=" + name + "&dev=0&t=0");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            activity.startActivity(mIntent);
        }
    }

    /**
     * 腾讯地图导航
     *
     * @param activity 当前页面
     * @param latLng   目标坐标
     * @param name     目标地址
     */
    private void navigationTencent(Activity activity, LatLng latLng, String name) {
        if (activity == null) {
            return;
        }
        // The destination goes in tocoord as latitude,longitude, with the name appended as the to
        // label.
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(latLng.latitude).append(",").append(latLng.longitude)
                .append("&to=" + name);
        activity.startActivity(new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString())));
    }

    /**
     * 百度地图导航
     *
     * @param activity 当前页面
     * @param latLng   目标坐标（高德坐标系）
     * @param name     目标地址
     */
    private void navigationBaidu(Activity activity, LatLng latLng, String name) {
        if (activity == null) {
            return;
        }
        // Only this launcher passes the coordinate through LatLngUtil.GCJ2BD before building the
        // URI; the Gaode and Tencent URIs use the values as received.
        LatLng gCJ2BD = LatLngUtil.GCJ2BD(latLng);
        Uri mUri = Uri.parse("baidumap://map/direction?destination=latlng:" + gCJ2BD.latitude +
                "," + gCJ2BD.longitude + "|name:" + name + "&mode=driving");
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        activity.startActivity(mIntent);
    }

}
