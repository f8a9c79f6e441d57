/*
 * Handles the three actions from the download notifications: click launches the installer for the
 * downloaded file, cancel removes all of the app's notifications, and click_reset starts a new
 * manual version check with the old version taken from the intent. Any other action is ignored.
 */
package com.fenvera.dkupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String oldVersion = intent.getStringExtra("oldVersion");

        if ("com.fenvera.dan.click".equals(action)) {
            String absolutePath = intent.getStringExtra("absolutePath");
            // A missing or empty path skips the installer rather than building a File from it.
            if (!TextUtils.isEmpty(absolutePath)) {
                AndPermission.with(context)
                        .install()
                        .file(new File(absolutePath))
                        .start();
            }
        } else if ("com.fenvera.dan.cancel".equals(action)) {
            NotificationUtil.cancelNotification(context);
        } else if ("com.fenvera.dan.click_reset".equals(action)) {
            CheckUpdateUtil.getInstance().checkVersion(oldVersion, true);
        }
    }

}
