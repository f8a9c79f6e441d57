package com.fenvera.dkshare;

import android.content.Context;
import android.util.Log;

/**
 * Event statistics. No analytics SDK is part of the app, so an event is only written to the log.
 */
public class AnalyticsUtil {
    private static final String TAG = "AnalyticsUtil";

    /**
     * context is unused; the event is only logged.
     */
    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + ": " + label);
    }
}
