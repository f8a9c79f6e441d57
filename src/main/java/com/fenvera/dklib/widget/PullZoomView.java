/*
 * Scales a tagged header view from its top edge while the user drags down with the ScrollView
 * already at its top, and animates the scale back to 1 on release. onFinishInflate finds the
 * header. onTouchEvent records where the pull starts, turns the pulled distance into a scale
 * capped at MAX_SCALE and consumes those moves. On up or cancel it clears the start and runs a 200
 * ms animation through setZoom. Every scroll change is also passed to the listener.
 */
package com.fenvera.dklib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView whose header image grows while the list is pulled down at its top and springs back
 * on release. The header is the descendant with android:tag="zoom" (none: no zoom).
 * Scroll changes are reported to an OnScrollListener.
 */
public class PullZoomView extends ScrollView {
    private static final float MAX_SCALE = 1.6f;
    private OnScrollListener onScrollListener;
    private View zoomView;
    /**
     * y of the first move seen at the top, or -1 when no pull is in progress.
     */
    private float startY = -1;
    /**
     * Current header scale; above 1 means the header is still enlarged when the finger lifts.
     */
    private float scale = 1f;

    public PullZoomView(Context context) {
        super(context);
    }

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        zoomView = findViewWithTag("zoom");
        // Turns off the over-scroll edge effect for the whole scroll view.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        // The start is taken at the first move made at the top, so a drag that
                        // begins further down starts zooming only once the scroll reaches the top.
                        if (startY < 0) {
                            startY = ev.getY();
                        }
                        float pulled = ev.getY() - startY;
                        if (pulled > 0) {
                            // The scale grows by half the pulled distance over the header height.
                            // A 400 px header pulled 200 px gives 1.25, and pulls of 480 px or
                            // more stop at 1.6. The max(1, …) avoids dividing by a zero height.
                            setZoom(Math.min(MAX_SCALE, 1f + pulled / Math.max(1, zoomView.getHeight()) / 2));
                            // Returning without calling super keeps the ScrollView from handling
                            // these moves while zooming.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1;
                    if (scale > 1f) {
                        // Animates from the current scale back to 1 over 200 ms, applying each
                        // frame through setZoom.
                        ValueAnimator animator = ValueAnimator.ofFloat(scale, 1f).setDuration(200);
                        animator.addUpdateListener(a -> setZoom((float) a.getAnimatedValue()));
                        animator.start();
                    }
                    break;
                default:
                    break;
            }
        }
        // Every event not consumed above, including up and cancel, still reaches the ScrollView.
        return super.onTouchEvent(ev);
    }

    private void setZoom(float scale) {
        this.scale = scale;
        zoomView.setPivotX(zoomView.getWidth() / 2f);
        // The pivot is at the top centre, so the header grows downward and evenly to both sides.
        zoomView.setPivotY(0);
        zoomView.setScaleX(scale);
        zoomView.setScaleY(scale);
    }

    /** Receives the scroll position changes; subclasses call super.onScroll. */
    public abstract static class OnScrollListener {
        public void onScroll(int l, int t, int oldl, int oldt) {
        }
    }
}
