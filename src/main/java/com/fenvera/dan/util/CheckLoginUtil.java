/*
 * Returns the login status. When the user is not logged in, it opens the login guide from the
 * current foreground activity with request code 1001 so that activity can receive the result. With
 * no current activity it only returns false.
 */
package com.fenvera.dan.util;

import android.app.Activity;

import com.fenvera.dan.ui.login.LoginGuideActivity;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.net.bean.LoginBiz;

public class CheckLoginUtil {
    public static boolean checkLogin() {
        boolean loginStatus = LoginBiz.getInstance().isLogin();
        if (!loginStatus) {
            Activity activity = AppManager.getInstance().currentActivity();
            if (activity != null) {
                LoginGuideActivity.openActivity(activity, 1001);
            }
        }
        return loginStatus;
    }
}
