/*
 * Draws a full-screen translucent black overlay with a transparent hole, which can be either a
 * circle or a rounded rectangle. The setters store the hole's geometry, set drawCircle and request
 * a redraw. onDraw then builds a black screen-sized bitmap and a white mask bitmap of the hole,
 * and composites the black over the mask with SRC_OUT so that the hole stays clear. In circle mode
 * with a positive stroke width, a white ring bitmap is drawn on top.
 */
package com.fenvera.dklib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dklib.util.DisplayUtil;

/**
 * desc   : 透明穿孔
 */
public class MaskPierceView extends View {
    private static final String TAG = "MaskPierceView";
    /**
     * Both bitmaps are recreated on every onDraw; mDstCircle holds either the circle mask or the
     * rounded-rectangle mask.
     */
    private Bitmap mSrcRect;
    private Bitmap mDstCircle;
    private float mPiercedX;
    private float mPiercedY;
    private float mPiercedRadius;
    /**
     * Set once in the constructor. Every bitmap and layer uses this size from the origin, so the
     * overlay matches the screen only if the view sits at the top-left.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private float left;  //矩形 左边坐标点
    private float top;   //矩形 上边坐标点
    private float right; //矩形 右边坐标点
    private float bottom;  //矩形 下边坐标点
    private float radius; // 矩形圆角
    /**
     * Picks the hole shape and is overwritten by whichever setter ran last.
     */
    private boolean drawCircle = false;
    private int strokeWidth;

    public MaskPierceView(Context context) {
        this(context, null);
    }

    public MaskPierceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (mScreenWidth == 0) {
            mScreenWidth = DisplayUtil.getScreenWidth(getContext());
            mScreenHeight = DisplayUtil.getRealHight(getContext());
        }
    }

    /**
     * Switches to rounded-rectangle mode. strokeWidth is left unchanged, but onDraw draws no ring
     * in this mode.
     */
    public void setRound(float left, float top, float right, float bottom, float radius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
        drawCircle = false;
        postInvalidate();
    }

    /**
     * 动态透明穿孔，在该圆形范围内，显示透明
     */
    public void setCircle(float x, float y, float radius, int strokeWidth) {
        this.strokeWidth = strokeWidth;
        drawCircle = true;
        this.mPiercedX = x;
        this.mPiercedY = y;
        this.mPiercedRadius = radius;
        // Stores the circle's bounding box so makeDstRing can pass it to drawArc, e.g. x=100,
        // y=200, radius=50 gives (50, 150, 150, 250).
        left = x - radius;
        top = y - radius;
        right = x + radius;
        bottom = y + radius;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mSrcRect = makeSrcRect();
        if (drawCircle) {
            mDstCircle = makeDstCircle();
        } else {
            mDstCircle = makeDstRound();
        }

        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        // The layer isolates the compositing, so SRC_OUT only sees the mask drawn here and not
        // content already on the canvas.
        canvas.saveLayer(0, 0, mScreenWidth, mScreenHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(mDstCircle, 0, 0, paint);
        // SRC_OUT keeps the source scaled by one minus the destination alpha. The black is
        // therefore kept outside the white shape and removed inside it, and the mask's white never
        // shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // 80 out of 255 gives black at about 31% opacity.
        paint.setAlpha(80);
        canvas.drawBitmap(mSrcRect, 0, 0, paint);
        paint.setXfermode(null);

        // The ring is drawn in a separate layer after the cut-out, so it is not affected by
        // SRC_OUT.
        canvas.saveLayer(0, 0, mScreenWidth, mScreenHeight, null, Canvas.ALL_SAVE_FLAG);
        paint.setAlpha(0XFF);
        // 绘制环形
        if (drawCircle && strokeWidth > 0) {
            Bitmap bitmap = makeDstRing();
            paint.setAlpha(0XFF);
            paint.setXfermode(null);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    private Bitmap makeDstCircle() {
        Bitmap bitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0XFFFFFFFF);
        canvas.drawCircle(mPiercedX, mPiercedY, mPiercedRadius, paint);
        return bitmap;
    }

    private Bitmap makeDstRect() {
        Bitmap bitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 双框选
        paint.setStyle(Paint.Style.STROKE);
        final float strokeDpWidth = DisplayUtil.dp2px(strokeWidth);
        paint.setStrokeWidth(strokeDpWidth);

        paint.setColor(0XFFFFFFFF);

        RectF rectF1 = new RectF(left - strokeWidth, top - strokeDpWidth, right + strokeDpWidth, bottom + strokeDpWidth);
        RectF rectF2 = new RectF(left, top, right, bottom);

        float[] radiusArray = new float[8];
        radiusArray[0] = radius;
        radiusArray[1] = radius;
        radiusArray[2] = radius;
        radiusArray[3] = radius;
        radiusArray[4] = radius;
        radiusArray[5] = radius;
        radiusArray[6] = radius;
        radiusArray[7] = radius;
        canvas.drawDoubleRoundRect(rectF1, radiusArray, rectF2, radiusArray, paint);
        return bitmap;
    }

    /**
     * The stroke is centred on the circle's edge, so half the ring falls inside the hole. For
     * example, radius 50 with a 4px stroke covers 48 to 52.
     */
    private Bitmap makeDstRing() {
        Bitmap bitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 绘制外环形
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtil.dp2px(strokeWidth));
        paint.setColor(0XFFFFFFFF);
        RectF rectF1 = new RectF(left, top, right, bottom);
        canvas.drawArc(rectF1, 0, 360, false, paint);
        return bitmap;
    }

    /**
     * Opaque white rounded rectangle on a transparent bitmap. Its alpha decides where the overlay
     * is removed.
     */
    private Bitmap makeDstRound() {
        Bitmap bitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0XFFFFFFFF);
        RectF rectF1 = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF1, radius, radius, paint);
        return bitmap;
    }

    /**
     * Solid opaque black over the whole bitmap. The darkening comes only from the alpha set on the
     * paint in onDraw.
     */
    private Bitmap makeSrcRect() {
        Bitmap bitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0XFF000000);
        RectF rectF1 = new RectF(0, 0, mScreenWidth, mScreenHeight);
        canvas.drawRect(rectF1, paint);
        return bitmap;
    }
}
