/*
 * Draws one bitmap as a sticker, sized by the bitmap and placed by the base class's matrix. A
 * mirror request set through setRotate is applied lazily on the next draw by replacing the bitmap
 * with a flipped copy, after which the flag is cleared.
 */
package com.fenvera.dan.ui.sticker.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class DrawableSticker extends Sticker {
    private Bitmap bitmap;
    private boolean isRotate = false;
    private String id;

    public DrawableSticker(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The base class gets the bitmap's size at construction; the mirror keeps width and
        // height, so that size still holds after a flip.
        init(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        if (isRotate) {
            Matrix matrix = new Matrix();
            // Flipping vertically and then turning 180 degrees about the same point nets a
            // left-right mirror. createBitmap shifts its result to fit, so the pivot only changes
            // a translation that is dropped.
            matrix.postScale(1f, -1f, (bitmap.getWidth() + bitmap.getHeight()) / 2, (bitmap.getWidth() + bitmap.getHeight()) / 2);
            matrix.postRotate(-180, (bitmap.getWidth() + bitmap.getHeight()) / 2, (bitmap.getWidth() + bitmap.getHeight()) / 2);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Clearing the flag makes the flip run once per setRotate(true); a second request
            // mirrors back.
            isRotate = false;
        }
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    /**
     * After clear the bitmap is null, so draw, getWidth and getHeight must not be called again.
     */
    public void clear() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public boolean isRotate() {
        return isRotate;
    }

    public void setRotate(boolean rotate) {
        this.isRotate = rotate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
