/*
 * Lets the user drag a page downward to dismiss it, scrolling this view's parent rather than the
 * view itself. onInterceptTouchEvent takes over a mostly vertical drag, and onTouchEvent moves the
 * parent with each move. On release, onTouchEvent animates the parent out or back through a
 * Scroller driven from computeScroll. The parent and height are captured in onLayout, so touch
 * handling and the scroll methods depend on a layout pass having happened.
 */
package com.fenvera.dan.util;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * 向下拖动关闭页面的布局
 */
public class TopToBottomFinishLayout extends RelativeLayout {

    private int mTouchSlop;
    private boolean isSilding;//正在滑动
    private int downY;
    private int downX;
    private Scroller mScroller;
    private int tempY;
    private ViewGroup mParentView;
    private int viewHeight;
    private OnFinishListener onFinishListener;
    private boolean isFinish;

    public TopToBottomFinishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    public TopToBottomFinishLayout(Context context, AttributeSet atrs) {
        this(context, atrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                tempY = downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts only when vertical travel exceeds the touch slop and horizontal
                // travel stays under it, so horizontal gestures still reach the children.
                if (Math.abs((int) ev.getRawY() - downY) > mTouchSlop && Math.abs((int) ev.getRawX() - downX) < mTouchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // tempY holds the previous raw Y, so deltaY is the step since the last event.
                // Dragging down 10 pixels gives -10, and scrollBy with a negative y shifts the
                // parent's content down.
                int deltaY = tempY - moveY;
                tempY = moveY;
                if (Math.abs(moveY - downY) > mTouchSlop && Math.abs((int) event.getRawX() - downX) < mTouchSlop) {
                    isSilding = true;
                }
                // Movement is applied only while the finger is at or below where it went down,
                // which keeps the page from being pushed above its start.
                if (moveY - downY >= 0 && isSilding) {
                    mParentView.scrollBy(0, deltaY);// 移动布局
                }
                break;
            case MotionEvent.ACTION_UP:
                isSilding = false;
                // With viewHeight 900 the threshold is -300, so a release after dragging 300
                // pixels or more down closes the page.
                if (mParentView.getScrollY() <= -viewHeight / 3) {//如果下滚动的距离大于布局高度的1/3则关闭此页面
                    isFinish = true;
                    scrollBottom();
                } else {
                    scrollOrigin();
                    isFinish = false;
                }
                break;
        }
        // Returning true claims every event, including ACTION_DOWN, so the later moves and the
        // release are delivered here.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            mParentView = (ViewGroup) getParent();
            viewHeight = getHeight();
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * 滚动出界面
     */
    public void scrollBottom() {
        // Continuing the example, scrollY -300 gives delta 600 and a scroll from -300 by -599,
        // ending at -899, one pixel short of the full height.
        int delta = viewHeight + mParentView.getScrollY();
        // 调用startScroll方法来设置一些滚动的参数，我们在computeScroll()方法中调用scrollTo来滚动item
        mScroller.startScroll(0, mParentView.getScrollY(), 0, -delta + 1, 600);
        postInvalidate();
        // The listener is called after the same 600 ms the scroll animation is given to run.
        new Handler().postDelayed(() -> {//当动画结束时执行
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        }, 600);
    }

    /**
     * 滚动到起始位置
     */
    public void scrollOrigin() {
        int delta = mParentView.getScrollY();
        mScroller.startScroll(0, mParentView.getScrollY(), 0, -delta, 600);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {// 判断mScroller滚动是否完成
            mParentView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());// 这里调用View的scrollTo()完成实际的滚动
            postInvalidate();
            // Once a scroll started by scrollBottom has ended, the isFinish flag makes this call
            // the finish listener.
            if (mScroller.isFinished() && isFinish) {
                if (null != onFinishListener) {
                    onFinishListener.onFinish();
                }
            }
        }
    }

    public interface OnFinishListener {
        /**
         * 动画结束时执行操作
         */
        void onFinish();
    }
}
