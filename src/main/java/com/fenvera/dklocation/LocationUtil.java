/*
 * Shared helper around the AMap location and geocoding SDKs. startLocation runs a single cached
 * fix with address and hands only the first result to the caller's listener, while getQueryAddress
 * asks asynchronously for the address near a coordinate. The location client and geocode searcher
 * are created lazily on first use and kept in the instance, so later calls reuse them with fresh
 * options or a new listener.
 */
package com.fenvera.dklocation;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public class LocationUtil{

    private GeocodeSearch geocoderSearch;
    public static LocationUtil instance;
    private AMapLocationClient mLocationClient;//定位发起端
    private AMapLocationClientOption mLocationOption;//定位参数

    /**
     * Lazily builds the shared instance; the second null check inside the lock keeps two racing
     * threads from each creating one.
     */
    public static LocationUtil newInstance(){
        if(instance==null){
            synchronized(LocationUtil.class){
                if(instance==null){
                    instance=new LocationUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Reuses one client across calls but replaces its options and listener each time, so only the
     * newest caller's listener is wired in.
     */
    public void startLocation(Context context,AMapLocationListener locationListener){
        if(mLocationClient==null){
            //初始化定位
            mLocationClient = new AMapLocationClient(context);
        }

        // Created fresh for each call, so each request forwards at most one fix to
        // locationListener even if the SDK reports more.
        final AtomicBoolean isFirst=new AtomicBoolean(true);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位间隔
        mLocationOption.setInterval(2000);
        //单次定位，启用缓存，返回地址信息
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationCacheEnable(true);
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener(){
            @Override
            public void onLocationChanged(AMapLocation aMapLocation){
                mLocationClient.stopLocation();
                if(isFirst.get()){
                    isFirst.set(false);
                    locationListener.onLocationChanged(aMapLocation);
                }
            }
        });

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Reverse-geocodes one point within 50 metres asynchronously; the searcher is shared, and its
     * listener is replaced on every call.
     */
    public void getQueryAddress(Context context, double latitude, double longitude, GeocodeSearch.OnGeocodeSearchListener listener) {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(context);
        }
        geocoderSearch.setOnGeocodeSearchListener(listener);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        //逆向地址编码的时候，第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Does nothing if startLocation has never created the client.
     */
    public void stopLocation(){
        if(mLocationClient!=null){
            //停止定位
            mLocationClient.stopLocation();
        }
    }
}
