/*
 * Application class that keeps a static reference to itself and initialises RxHttpUtils when the
 * process starts.
 */
package com.fenvera.dklib;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.fenvera.dklib.net.RxHttpUtils;

public class SDKApplication extends MultiDexApplication {

    /**
     * While this is false, its default, initNavigationBarSpaceHeight treats the navigation bar
     * height as 0.
     */
    public static boolean navigationBarVisible;

    public static Application getInstance() {
        return instance;
    }

    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        RxHttpUtils.init(this);
    }
}
