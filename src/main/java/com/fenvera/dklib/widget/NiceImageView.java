/*
 * Clips the image to a circle or a rounded rectangle and can stroke a border along the same shape.
 * The constructor reads the radius for each corner, each one defaulting to the shared corner
 * radius, into the eight-value radii array. onDraw builds the shape path at the full bounds, clips
 * the canvas and draws the image, then restores the canvas. It then rebuilds the path inset by
 * half the border width and strokes it.
 */
package com.fenvera.dklib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvera.dklib.R;

/**
 * ImageView drawn as a circle or with rounded corners, with an optional border
 * (attributes is_circle, corner_radius, corner_top_left_radius, corner_top_right_radius,
 * corner_bottom_left_radius, corner_bottom_right_radius, border_width, border_color).
 */
public class NiceImageView extends AppCompatImageView {
    private boolean isCircle;
    /**
     * Corner radii in Path.addRoundRect order: x and y pairs for top-left, top-right, bottom-right
     * and bottom-left.
     */
    private final float[] radii = new float[8];
    private float borderWidth;
    private int borderColor;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, defStyleAttr, 0);
        isCircle = a.getBoolean(R.styleable.NiceImageView_is_circle, false);
        float radius = a.getDimension(R.styleable.NiceImageView_corner_radius, 0);
        // Each corner falls back to corner_radius when its own attribute is absent. For example,
        // corner_radius 8dp with corner_top_left_radius 0 rounds only three corners.
        float topLeft = a.getDimension(R.styleable.NiceImageView_corner_top_left_radius, radius);
        float topRight = a.getDimension(R.styleable.NiceImageView_corner_top_right_radius, radius);
        float bottomRight = a.getDimension(R.styleable.NiceImageView_corner_bottom_right_radius, radius);
        float bottomLeft = a.getDimension(R.styleable.NiceImageView_corner_bottom_left_radius, radius);
        borderWidth = a.getDimension(R.styleable.NiceImageView_border_width, 0);
        // The border is white by default, and none is drawn unless border_width is above 0.
        borderColor = a.getColor(R.styleable.NiceImageView_border_color, 0xFFFFFFFF);
        a.recycle();
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        // Each corner gets equal x and y radii, so the corners are circular arcs.
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = corners[i];
            radii[i * 2 + 1] = corners[i];
        }
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private void buildPath(float inset) {
        path.reset();
        // The path is rebuilt on every draw, so it picks up size changes.
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (isCircle) {
            // The circle is centred in the view, with the shorter side as its diameter. A 200x120
            // view gives radius 60, or 58 for a 4 px border inset by 2.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - inset, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        buildPath(0);
        canvas.clipPath(path);
        // Only the image is clipped; restoring the canvas first means the border stroke is drawn
        // without the clip.
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so insetting by half the stroke width keeps the
            // whole stroke inside the view.
            buildPath(borderWidth / 2);
            canvas.drawPath(path, borderPaint);
        }
    }
}
