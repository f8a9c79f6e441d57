package com.fenvera.dan.ui.sticker.view;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something drawn on a sticker canvas through its own transform (move, scale, rotate).
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private int width;
    private int height;

    /**
     * Starts with no transform, at the given size.
     */
    protected void init(int width, int height) {
        this.width = width;
        this.height = height;
        // Resetting means a second init starts from the identity transform, not from earlier
        // moves.
        matrix.reset();
    }

    public Matrix getMatrix() {
        // This is the live matrix, so changes made to it move the sticker on its next draw.
        return matrix;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();
}
