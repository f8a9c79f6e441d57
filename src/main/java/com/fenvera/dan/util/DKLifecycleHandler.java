/*
 * Only the resume and pause callbacks do anything; the other lifecycle callbacks are empty. The
 * counters are static, so isApplicationInForeground can be asked without an instance, and every
 * registered instance feeds the same counts.
 */
package com.fenvera.dan.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts resumed and paused activities, so that the app can tell whether it is in the foreground.
 */
public class DKLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Both counters only grow. Foreground means more resumes than pauses have been counted.
     */
    private static int resumed;
    private static int paused;

    public static boolean isApplicationInForeground() {
        // Example: A resumes (1,0) gives true. A pauses (1,1) gives false. B resumes (2,1) gives
        // true again.
        return resumed > paused;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
