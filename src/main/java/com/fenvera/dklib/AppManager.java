package com.fenvera.dklib;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: each registers in onCreate and leaves in onDestroy
 * (BaseNoModelActivity).
 */
public class AppManager {
    private static final AppManager instance = new AppManager();

    /**
     * This is kept in the order added, so the last entry is the newest activity.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The most recently added activity still in the stack, or null.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Removes the activity and finishes it unless it is already finishing or destroyed, so the
     * call from onDestroy only removes it.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removal comes first, so the later call from onDestroy finds nothing left to remove.
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Finishes every instance of the class in the stack.
     */
    public void finishActivity(Class<?> cls) {
        // This iterates over a copy because finishActivity removes from the stack during the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly; subclasses are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }

    /**
     * The most recent instance of the class in the stack, or null.
     */
    public Activity getActivityByClass(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes every activity, then ends the process.
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // finish() only schedules the teardown, so with the process killed next, those activities'
        // onDestroy may never run.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
