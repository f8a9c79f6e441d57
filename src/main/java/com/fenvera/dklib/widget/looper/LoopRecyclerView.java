/*
 * Scrolls a horizontal RecyclerView on its own at a fixed speed. The tick runnable scrolls by
 * speed pixels, negated when reverse is set, and posts itself again every FRAME ms. onResume
 * starts the loop, onPause and detaching from the window stop it, and the running flag keeps the
 * loop from being started twice. All touches are intercepted and then not consumed.
 */
package com.fenvera.dklib.widget.looper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dklib.R;

/**
 * Horizontal row that scrolls by itself while resumed (onResume / onPause), for a LooprecAdapter.
 * Attributes: loopSpeed (distance per frame, default 1dp), loopReverse (scroll to the right,
 * starting from the middle of the endless list). Touches are ignored.
 */
public class LoopRecyclerView extends RecyclerView {
    /**
     * 16 ms is roughly one frame at 60 Hz.
     */
    private static final long FRAME = 16;
    private final int speed;
    private final boolean reverse;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            scrollBy(reverse ? -speed : speed, 0);
            postDelayed(this, FRAME);
        }
    };

    public LoopRecyclerView(Context context) {
        this(context, null);
    }

    public LoopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoopRecyclerView);
        // The default is the display density cast to int, which is 1dp rounded down. Math.max
        // keeps the row moving: a density of 0.75 gives 0, which becomes 1px.
        speed = Math.max(1, a.getDimensionPixelSize(R.styleable.LoopRecyclerView_loopSpeed,
                (int) getResources().getDisplayMetrics().density));
        reverse = a.getBoolean(R.styleable.LoopRecyclerView_loopReverse, false);
        a.recycle();
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Only an endless adapter is repositioned, and only if its data is non-empty when it is
        // set, because an empty endless adapter reports its real size. Starting in the middle
        // leaves items on both sides for reverse scrolling.
        if (reverse && adapter != null && adapter.getItemCount() == Integer.MAX_VALUE) {
            scrollToPosition(Integer.MAX_VALUE / 2);
        }
    }

    /** Starts (or keeps) scrolling. */
    public void onResume() {
        // Without this guard a second onResume would post a second tick, and the row would scroll
        // at double speed.
        if (!running) {
            running = true;
            postDelayed(tick, FRAME);
        }
    }

    /** Stops scrolling. */
    public void onPause() {
        running = false;
        // The tick is posted again only by itself, so removing the pending callback ends the loop.
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onPause();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting every event keeps all touches from the item views, and the false from
        // onTouchEvent leaves the gesture unconsumed.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
