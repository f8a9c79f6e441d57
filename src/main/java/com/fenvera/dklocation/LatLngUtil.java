/*
 * Converts coordinates between two map datums in polar form: one direction removes a fixed offset
 * before adjusting radius and angle, and the other adjusts first and then adds the offset back.
 */
package com.fenvera.dklocation;

import com.amap.api.maps.model.LatLng;

public class LatLngUtil{

    /**
     * 百度转高德
     */
    public static LatLng BD2GCJ(LatLng baidu){
        double x = baidu.longitude - 0.0065, y = baidu.latitude - 0.006;
        // Radius z and angle theta get small sine and cosine corrections, then cos and sin rebuild
        // longitude and latitude from them.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * 高德转百度
     */
    public static LatLng GCJ2BD(LatLng gaode){
        double x = gaode.longitude, y = gaode.latitude;
            double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
            double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
            double bd_lng = z * Math.cos(theta) + 0.0065;
            double bd_lat = z * Math.sin(theta) + 0.006;
            return new LatLng(bd_lat,bd_lng);
    }
}
