/*
 * Keeps three structures in step: stickers in drawing order, where the last is on top and is
 * hit-tested first; addOrder for ids and undo; and startScales for the pinch floor. A touch goes
 * through onTouchEvent. DOWN picks the current sticker and brings it to the front, POINTER_DOWN
 * records a pinch baseline, and MOVE changes only the current sticker's matrix. POINTER_UP rebases
 * the drag point. saveSticker replays the same drawing order on a canvas scaled to the photo size
 * set through setWidth and setHeight.
 */
package com.fenvera.dan.ui.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sticker canvas of fragment_sticker, laid over the photo. It holds DrawableStickers: a tap
 * selects the topmost sticker under the finger (the "current" one, framed), one finger moves it,
 * two fingers scale and rotate it. saveSticker renders the stickers at the photo's pixel size.
 */
public class StickerView extends View {

    /**
     * Receives true when a sticker is selected and false when the selection is cleared; addSticker
     * and removeStickerEnd notify even when the value has not changed.
     */
    public interface OnCurrentListener {
        void onCurrent(Boolean current);
    }

    private final List<DrawableSticker> stickers = new ArrayList<>();
    /** The stickers in the order they were added (stickers itself is in drawing order). */
    private final List<DrawableSticker> addOrder = new ArrayList<>();
    /** Scale each sticker had when added; the pinch never goes below minStickerSizeScale of it. */
    private final Map<DrawableSticker, Float> startScales = new HashMap<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawableSticker current;
    private OnCurrentListener onCurrentListener;
    /**
     * With the default 0.5, a sticker added at scale 0.675 can be pinched down to 0.3375 but no
     * smaller.
     */
    private float minStickerSizeScale = 0.5f;
    /**
     * Both stay 0 until setWidth and setHeight are called, and saveSticker returns null until
     * then.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Last pointer position, so each one-finger MOVE translates by the step since the previous
     * event.
     */
    private float lastX;
    private float lastY;
    /**
     * Pinch baseline, replaced on every two-finger MOVE so that each event applies only its own
     * change in distance and angle.
     */
    private float oldDistance;
    private float oldRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels wide, converted with the display density.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setMinStickerSizeScale(float minStickerSizeScale) {
        this.minStickerSizeScale = minStickerSizeScale;
    }

    /** Pixel width of the photo under the stickers (the size saveSticker renders at). */
    public void setWidth(int width) {
        this.bitmapWidth = width;
    }

    public void setHeight(int height) {
        this.bitmapHeight = height;
    }

    public void setOnCurrentListener(OnCurrentListener onCurrentListener) {
        this.onCurrentListener = onCurrentListener;
    }

    /** Adds a sticker centred on the view, at most half the view's width, and selects it. */
    public void addSticker(Bitmap bitmap, String id) {
        DrawableSticker sticker = new DrawableSticker(bitmap);
        sticker.setId(id);
        float scale = 1f;
        // Example: view 1080 wide and bitmap 800 wide; 800 > 540, so scale = 540 / 800 = 0.675.
        // Before layout, getWidth() is 0 and the scale stays 1.
        if (getWidth() > 0 && sticker.getWidth() > getWidth() / 2f) {
            scale = getWidth() / 2f / sticker.getWidth();
        }
        Matrix matrix = sticker.getMatrix();
        // Scaled first so that the translation can centre the scaled size: x offset (1080 - 800 ×
        // 0.675) / 2 = 270.
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        startScales.put(sticker, scale);
        stickers.add(sticker);
        addOrder.add(sticker);
        setCurrent(sticker);
        invalidate();
    }

    /** The stickers drawn at the photo's pixel size, or null before the sizes are known. */
    public Bitmap saveSticker() {
        // Returns null if either the photo size or the view size is still 0, which also avoids
        // dividing by a zero view width below.
        if (bitmapWidth <= 0 || bitmapHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Each axis is scaled separately; a 3000-pixel-wide photo under a 1000-pixel-wide view
        // gives 3, so a sticker edge at view x 100 lands at photo x 300.
        canvas.scale(bitmapWidth / (float) getWidth(), bitmapHeight / (float) getHeight());
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        return result;
    }

    public int getStickers() {
        return stickers.size();
    }

    public ArrayList<String> getStickerIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Walks addOrder, so touching a sticker, which reorders stickers, does not change the
        // order of the ids.
        for (DrawableSticker sticker : addOrder) {
            ids.add(sticker.getId());
        }
        return ids;
    }

    /** Whether a sticker is selected. */
    public boolean getCheck() {
        return current != null;
    }

    /** Removes the last added sticker. */
    public void removeStickerEnd() {
        // stickers and addOrder always gain and lose the same entries, so checking one also covers
        // the other.
        if (stickers.isEmpty()) {
            return;
        }
        DrawableSticker removed = addOrder.remove(addOrder.size() - 1);
        stickers.remove(removed);
        startScales.remove(removed);
        // Keeps the selection unless the removed sticker was the selected one.
        setCurrent(current == removed ? null : current);
        invalidate();
    }

    /** Mirrors the selected sticker. */
    public void rotate180() {
        // Does nothing when no sticker is selected.
        if (current != null) {
            current.setRotate(true);
            invalidate();
        }
    }

    private void setCurrent(DrawableSticker sticker) {
        current = sticker;
        if (onCurrentListener != null) {
            onCurrentListener.onCurrent(current != null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null) {
            // The sticker's corners are mapped through its matrix, so the frame follows any
            // rotation.
            float[] p = corners(current);
            current.getMatrix().mapPoints(p);
            for (int i = 0; i < 8; i += 2) {
                // Draws the four edges 0→1, 1→2, 2→3 and 3→0; at i = 6, (i + 2) % 8 = 0 wraps back
                // to the first corner.
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], borderPaint);
            }
        }
    }

    private static float[] corners(DrawableSticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        // Corners in the sticker's own coordinates, in the order top-left, top-right,
        // bottom-right, bottom-left.
        return new float[]{0, 0, w, 0, w, h, 0, h};
    }

    private DrawableSticker findSticker(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        // Searches from the end of the list, so the topmost sticker wins where stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            DrawableSticker sticker = stickers.get(i);
            // A matrix that cannot be inverted, such as one with zero scale, cannot be hit.
            if (!sticker.getMatrix().invert(inverse)) {
                continue;
            }
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            // The touch is mapped back into the sticker's unscaled, unrotated space, so a plain
            // rectangle test (edges included) works at any angle.
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    private static float scaleOf(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        // For a uniform scale s rotated by θ, MSCALE_X = s·cosθ and MSKEW_Y = s·sinθ, and their
        // hypotenuse is s; for example, s = 2 and θ = 90° gives 0 and 2, hence 2.
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                DrawableSticker hit = findSticker(event.getX(), event.getY());
                if (hit != current) {
                    // A tap on empty space sets the selection to null, which clears the frame and
                    // notifies the listener with false.
                    setCurrent(hit);
                }
                if (hit != null) {
                    // The touched sticker comes to the front.
                    stickers.remove(hit);
                    stickers.add(hit);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                // Returning true on DOWN makes the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Baseline values from StickerUtil, which the next two-finger MOVE compares
                // against.
                oldDistance = StickerUtil.calculateDistance(event);
                oldRotation = StickerUtil.calculateRotation(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return true;
                }
                Matrix matrix = current.getMatrix();
                // Only the first two pointers are used, and their midpoint is the pivot for both
                // scale and rotation.
                if (event.getPointerCount() >= 2) {
                    float distance = StickerUtil.calculateDistance(event);
                    float rotation = StickerUtil.calculateRotation(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    // The guard avoids a division by zero when no baseline was recorded.
                    if (oldDistance > 0) {
                        float scale = distance / oldDistance;
                        Float start = startScales.get(current);
                        // Shrinking is skipped when it would pass the floor, for example 0.4 × 0.8
                        // = 0.32 < 0.675 × 0.5. The rotation below is still applied, and growing
                        // is unaffected.
                        if (start == null || scaleOf(matrix) * scale >= start * minStickerSizeScale) {
                            matrix.postScale(scale, scale, midX, midY);
                        }
                    }
                    matrix.postRotate(rotation - oldRotation, midX, midY);
                    oldDistance = distance;
                    oldRotation = rotation;
                } else {
                    // One finger moves the sticker by the step since the last event.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                // Updated after both branches, so after a pinch the drag continues from pointer
                // 0's position.
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left down keeps moving the sticker from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                return true;
            default:
                // UP and CANCEL end here and keep the selection.
                return true;
        }
    }
}
