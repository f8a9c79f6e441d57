/*
 * Draws two stroked arcs in a square centred inside the padding: a full background ring and a
 * round-capped arc sweeping progress percent of 360 degrees clockwise from the top. Stroke widths,
 * colours and the start value come from styled attributes, with 3dp strokes by default;
 * setProgress and setProgColor change the state and redraw.
 */
package com.fenvera.dklib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.fenvera.dklib.R;

/**
 * A ring showing progress 0..100 clockwise from the top over a background ring
 * (attributes backWidth, backColor, progWidth, progColor, progress).
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the 3dp default stroke to pixels, e.g. 3 * 2.0 = 6px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 3 * density));
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, 0x33FFFFFF));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 3 * density));
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, 0xFF0BBA08));
        progress = a.getInt(R.styleable.CircularProgressView_progress, 0);
        // All attributes are read before the TypedArray is returned to the pool.
        a.recycle();
    }

    /** progress in 0..100 (clamped). */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    /** colorRes is a colour resource id. */
    public void setProgColor(@ColorRes int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the wider stroke so neither ring is clipped at the edge.
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        // e.g. a 200x100 view without padding and stroke 6: size 100, oval from (53, 3) to (147,
        // 97).
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 degrees starts at the top; e.g. progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progPaint);
    }
}
