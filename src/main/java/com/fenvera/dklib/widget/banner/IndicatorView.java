/*
 * Draws one rounded bar per page. The current bar and the next one share a fixed extra width in
 * proportion to the scroll offset, and the highlight colour jumps from one to the other at the
 * halfway point. Banner drives it through setPageCount and onPageScrolled.
 */
package com.fenvera.dklib.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Banner indicator. Style 3 draws short dashes with a longer dash for the current page; any other
 * style draws dots. The current mark moves along with the page scroll.
 */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int style;
    /**
     * ARGB colours: half-transparent white for the other marks, opaque white for the current one.
     */
    private int color = 0x88FFFFFF;
    private int selectorColor = 0xFFFFFFFF;
    private int count;
    private int position;
    private float offset;

    public IndicatorView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPageCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    private float itemWidth() {
        // Dashes are 8 dp wide in style 3 and dots are 6 dp; the current mark is 16 dp and 6 dp.
        return (style == 3 ? 8 : 6) * density;
    }

    private float selectedWidth() {
        return (style == 3 ? 16 : 6) * density;
    }

    private float spacing() {
        return 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four pages in dot style give 3 * (6 + 4) + 6 = 36 dp. In style 3 they give 3 * (12) + 16
        // = 52 dp. One page or none takes no width.
        int w = count <= 1 ? 0 : (int) ((count - 1) * (itemWidth() + spacing()) + selectedWidth());
        int h = (int) ((style == 3 ? 3 : 6) * density);
        setMeasuredDimension(w + getPaddingLeft() + getPaddingRight(), h + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = h / 2;
        float x = getPaddingLeft();
        float top = getPaddingTop();
        // The extra width of the current mark, split between it and the next mark.
        float grow = selectedWidth() - itemWidth();
        // The last page's next mark wraps to the first, which matches the looping banner.
        int next = (position + 1) % count;
        for (int i = 0; i < count; i++) {
            // In style 3 with offset 0.25, the current dash gets 8 + 6 = 14 dp and the next gets 8
            // + 2 = 10 dp, so the total width stays constant.
            float extra = i == position ? grow * (1 - offset) : i == next ? grow * offset : 0;
            float w = itemWidth() + extra;
            // Below an offset of 0.5 the current mark has the highlight colour; from 0.5 on, the
            // next mark has it.
            paint.setColor(i == position && offset < 0.5f || i == next && offset >= 0.5f ? selectorColor : color);
            rect.set(x, top, x + w, top + h);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += w + spacing();
        }
    }
}
