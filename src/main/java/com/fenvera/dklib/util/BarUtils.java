/*
 * Gives the status bar height in pixels by delegating to DisplayUtil.
 */
package com.fenvera.dklib.util;

import android.content.Context;

public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtil.getStatusBarHeight(context);
    }
}
