/*
 * Keeps the content frame's single child at the window's visible height. The constructor registers
 * a global-layout listener. On each layout pass where the visible bottom has changed,
 * possiblyResizeChildOfContent either sets an explicit height or restores MATCH_PARENT.
 */
package com.fenvera.dklib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * adjustResize does not resize full-screen / immersive windows: this shrinks the content view to
 * the visible height while the keyboard is shown.
 */
public class AndroidBug5497Workaround {
    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * Starts at 0, so the first layout pass always runs the check.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        // The listener holds this object, so no other reference to it is needed.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // Example: with a root view 2000 px high and a visible bottom of 1200, the difference of
        // 800 exceeds 2000 / 4 = 500, so the child gets 1200 px. A difference of 100, such as a
        // navigation bar, stays under a quarter and restores MATCH_PARENT.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            layoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
