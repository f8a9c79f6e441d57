package com.fenvera.dklib.util;

import android.os.Build;
import android.text.TextUtils;

import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;

import java.util.UUID;

public final class DevicesUtil {

    private DevicesUtil() {
    }

    /**
     * A random id made on first use and kept for the life of the install.
     */
    public static String getUUID() {
        String uuid = NBSharedPreferencesUtil.getString("deviceInfo", "uuid");
        // A new id is made again if the preferences are cleared; it is not tied to the hardware.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            NBSharedPreferencesUtil.putString("deviceInfo", "uuid", uuid);
        }
        return uuid;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
