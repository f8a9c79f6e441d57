/*
 * Hosts a PagerIndicator, sets it up from XML attributes with dp-based defaults, and feeds it the
 * item count and scroll state it receives through a PagerCallback. setPager hands that callback to
 * a PagerListener, whose pager then calls setItemCount and setPageScrolled. Each call stores its
 * values and redraws, and a count change also remeasures. Measuring asks the indicator for its
 * size at the current count plus padding, onSizeChanged passes the final size to it, and onDraw
 * draws only when there are at least two items.
 */
package com.fenvera.dklib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.fenvera.dklib.R;

/**
 * Page indicator drawn by PagerIndicator. A PagerListener connects it to a pager (ViewPager,
 * ViewPager2 or a paging RecyclerView) and reports the item count and scroll position.
 * Attributes: pi_itemSize, pi_itemLength, pi_itemPadding, pi_maxDisplayedItems,
 * pi_colorBackground, pi_colorFocused, pi_type (line, circle, dan).
 */
public class PagerIndicatorView extends View {
    private final PagerIndicator indicator = new PagerIndicator();
    private int itemCount;
    /**
     * position and offset are the last values from setPageScrolled, passed unchanged to the
     * indicator's draw.
     */
    private int position;
    private float offset;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerIndicatorView, defStyleAttr, 0);
        // The defaults are 6 dp converted with the display density; at density 2, that is 12 px.
        indicator.setItemSize(a.getDimensionPixelSize(R.styleable.PagerIndicatorView_pi_itemSize, (int) (6 * density)));
        indicator.setItemLength(a.getDimension(R.styleable.PagerIndicatorView_pi_itemLength, 6 * density));
        indicator.setItemPadding(a.getDimension(R.styleable.PagerIndicatorView_pi_itemPadding, 6 * density));
        indicator.setMaxDisplayedItems(a.getInt(R.styleable.PagerIndicatorView_pi_maxDisplayedItems, 5));
        indicator.setColorBackground(a.getColor(R.styleable.PagerIndicatorView_pi_colorBackground, 0xFFD8D8D8));
        indicator.setColorFocused(a.getColor(R.styleable.PagerIndicatorView_pi_colorFocused, 0xFF5346E4));
        indicator.setType(a.getInt(R.styleable.PagerIndicatorView_pi_type, PagerIndicator.TYPE_CIRCLE));
        // The edge animation flags are fixed here, and no attribute sets them.
        indicator.setEdgeAnimationFlags(PagerIndicator.FLAG_SIZE | PagerIndicator.FLAG_ALPHA);
        a.recycle();
    }

    /**
     * The listener may report the count right away, as RecyclerViewPagerListener does, so the
     * pager should already have its data.
     */
    public void setPager(PagerListener pagerListener) {
        pagerListener.setPagerCallback(new PagerCallback() {
            @Override
            public void setItemCount(int count) {
                itemCount = count;
                // Keeps position within the new count. With 5 items at position 4, dropping to 3
                // moves it to 2, and a count of 0 gives 0.
                position = Math.min(position, Math.max(0, count - 1));
                // The indicator's size comes from the count, so a new count needs a remeasure as
                // well as a redraw.
                requestLayout();
                invalidate();
            }

            @Override
            public void setPageScrolled(int pos, float off) {
                position = pos;
                offset = off;
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = indicator.getWidth(itemCount) + getPaddingLeft() + getPaddingRight();
        int h = indicator.getHeight(itemCount) + getPaddingTop() + getPaddingBottom();
        // resolveSize respects exact or at-most limits from the parent and otherwise uses the
        // wanted size.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The indicator gets the view's full size, padding included.
        indicator.setBounds(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page, or none, draws nothing, although the measured size still comes from the
        // indicator.
        if (itemCount > 1) {
            indicator.draw(canvas, itemCount, position, offset);
        }
    }

    /** Connects the indicator to a pager. */
    public interface PagerListener {
        void setPagerCallback(PagerCallback callback);
    }

    /** What a PagerListener reports from its pager. */
    public interface PagerCallback {
        void setItemCount(int count);

        void setPageScrolled(int position, float offset);
    }
}
