/*
 * Lays out a swipeable row and reveals the menu by scrolling the view's own content, without
 * moving children. onMeasure takes the width from the first child and stretches the second child
 * to the row's height, and onLayout puts the second child just past the inner right edge. Touch
 * handling takes over a gesture once horizontal travel passes the touch slop, drags scrollX within
 * 0 to menuWidth, and on release settles open or closed through handlerSwipeMenu. The Scroller
 * animates that settle, and computeScroll advances it on each frame. downX and lastX are shared by
 * interception and touch handling.
 */
package com.fenvera.dklib.widget.easyswip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose second child is a menu hidden at its right;
 * swiping left reveals the menu, which stays open past half its width.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Includes the menu's horizontal margins. With no second child it is 0, so dragging and
     * settling both clamp to 0 and the row never opens.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? outerWidth(getChildAt(1)) : 0;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Any other params are converted through generateLayoutParams(p), so the MarginLayoutParams
     * casts in outerWidth, outerHeight, onMeasure and onLayout cannot fail.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private static int outerWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int outerHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the row's full spec, with nothing marked as already
            // used.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // Only the content child sets the width; the menu sits outside the visible area and
            // does not widen the row.
            if (i == 0) {
                width = outerWidth(child);
            }
            height = Math.max(height, outerHeight(child));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // the menu takes the row's full height
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // Example: a row measured at 60px with no padding and menu margins of 4px top and 4px
            // bottom gives a menu height of 52px.
            int menuHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            // The menu is measured again at its own width but at exactly the row's inner height,
            // so it fills the row from top to bottom.
            menu.measure(MeasureSpec.makeMeasureSpec(menu.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, menuHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Only the first two children are placed; any further children are measured but never laid
        // out.
        for (int i = 0; i < Math.min(2, getChildCount()); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            // The content child fills the row's inner width minus its margins, even if it measured
            // smaller; the menu keeps its measured width.
            int width = i == 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin
                    : child.getMeasuredWidth();
            child.layout(childLeft, top + lp.topMargin, childLeft + width, top + lp.topMargin + child.getMeasuredHeight());
            // After the content child, left equals measuredWidth minus paddingRight, so the menu
            // starts at the inner right edge and is visible only when scrolled.
            left = childLeft + width + lp.rightMargin;
        }
    }

    /** Opens (RIGHTOPEN) or closes (CLOSE) the menu with an animation. */
    public void handlerSwipeMenu(State state) {
        int target = state == State.RIGHTOPEN ? menuWidth() : 0;
        // Animates by the difference from the current offset over 250 ms; for example, from
        // scrollX 30 to a menu width of 120 it scrolls by 90.
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs on each draw; scrollTo plus invalidate asks for the next frame until the Scroller
        // reports that it is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is recorded here too, because a child may consume the down
                // event and the gesture can later be taken over on a move.
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts, so vertical swipes stay with the children and the
                // parent. Once the gesture is taken, the parent is told not to intercept, so a
                // scrolling list keeps out of the drag.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture when no child consumed the down event, so
                // later moves arrive here.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left. Example: with menuWidth 120 and
                // scrollX 100, dx 40 gives 140, which is clamped to 120.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                scrollTo((int) Math.max(0, Math.min(getScrollX() + dx, menuWidth())), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture settles at half the menu width: with a width of 120, scrollX 61
                // opens and scrollX 60 closes.
                handlerSwipeMenu(getScrollX() > menuWidth() / 2 ? State.RIGHTOPEN : State.CLOSE);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
