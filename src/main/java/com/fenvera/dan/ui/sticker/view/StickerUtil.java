/*
 * Two-finger gesture math: the angle and the distance between a motion event's first two pointers,
 * with 0 returned when fewer than two pointers are down.
 */
package com.fenvera.dan.ui.sticker.view;

import android.view.MotionEvent;

public class StickerUtil {

    static float calculateRotation(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            return 0f;
        }
        return calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    static float calculateRotation(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        // atan2 gives the direction from pointer 1 to pointer 0 in degrees from -180 to 180, e.g.
        // pointer 0 at (0,10) and pointer 1 at (0,0) give 90.
        double radians = Math.atan2(y, x);
        return (float) Math.toDegrees(radians);
    }

    static float calculateDistance(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            return 0f;
        }
        return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    static float calculateDistance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

}
