/*
 * Shows a focusable wrap-content popup at a point worked out from an anchor view's window location
 * and the content's own measured size. showOnAnchor measures the content without limits and builds
 * the anchor's rectangle in window coordinates. It then picks top and left from the vertical and
 * horizontal position codes and adds the caller's x and y offsets before showing the popup at that
 * absolute point.
 */
package com.fenvera.dklib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A wrap-content popup with the given content, placed relative to an anchor view:
 * vertPos 0 above, 1 top edges aligned, 2 below, 3 bottom edges aligned, 4 centred;
 * horizPos 0 left of it, 1 right of it, 2 centred, 3 left edges aligned, 4 right edges aligned;
 * x and y are extra offsets. Without fitInScreen the popup may leave the screen.
 */
public class ExampleCardPopup extends PopupWindow {
    private static final int VERTICAL_ABOVE = 0;
    private static final int VERTICAL_ALIGN_TOP = 1;
    private static final int VERTICAL_BELOW = 2;
    private static final int VERTICAL_ALIGN_BOTTOM = 3;
    private static final int VERTICAL_CENTER = 4;
    private static final int HORIZONTAL_LEFT = 0;
    private static final int HORIZONTAL_RIGHT = 1;
    private static final int HORIZONTAL_CENTER = 2;
    private static final int HORIZONTAL_ALIGN_LEFT = 3;
    private static final int HORIZONTAL_ALIGN_RIGHT = 4;

    public ExampleCardPopup(Context context, View content) {
        // The true flag makes the popup focusable, so it takes key and touch input while shown.
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y) {
        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        // Clipping on keeps the popup inside the screen; the five-argument overload always passes
        // true.
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        // UNSPECIFIED specs give the content's natural size before it has ever been laid out;
        // because the popup is wrap-content, this is the size it will show at.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Anchor bounds are in window coordinates, which showAtLocation with NO_GRAVITY also uses.
        // Example: an anchor at (100, 400) sized 200x50 gives a = (100, 400, 300, 450).
        Rect a = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        int top;
        switch (vertPos) {
            case VERTICAL_ABOVE:
                top = a.top - h;
                break;
            case VERTICAL_ALIGN_TOP:
                top = a.top;
                break;
            case VERTICAL_ALIGN_BOTTOM:
                top = a.bottom - h;
                break;
            case VERTICAL_CENTER:
                top = a.centerY() - h / 2;
                break;
            // Any code outside 0–4, and also code 2, places the popup right below the anchor.
            default:
                top = a.bottom;
                break;
        }
        int left;
        switch (horizPos) {
            case HORIZONTAL_LEFT:
                left = a.left - w;
                break;
            case HORIZONTAL_RIGHT:
                left = a.right;
                break;
            case HORIZONTAL_ALIGN_LEFT:
                left = a.left;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                left = a.right - w;
                break;
            // Any code outside 0–4, and also code 2, centres the popup on the anchor. With the
            // example anchor and w = 80, left = 200 - 40 = 160.
            default:
                left = a.centerX() - w / 2;
                break;
        }
        // The offsets shift the computed point. For example, below and centred with x = 0 and y =
        // 8, the popup shows at (160, 458).
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, left + x, top + y);
    }
}
