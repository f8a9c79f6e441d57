/*
 * An ImageSpan that centres its drawable on the vertical middle of the surrounding text. During
 * layout, getSize rewrites the line's font metrics around the text's centre so the line is tall
 * enough for the drawable, and reports the drawable's right bound as the span width. At render
 * time, draw takes the centre from the paint's own metrics and the baseline y, then translates the
 * canvas so the drawable's middle sits there.
 */
package com.fenvera.dklib.widget.ricktextview.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 解决 drawable 和文字不能居中对齐的问题
 */

public class CenteredImageSpan extends ImageSpan {


    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //重写此方法，是drawable大小变化的关键
        //获取到 Drawable 的大小
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            //获得屏幕上文字的绘图信息
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            //计算文字高度
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            //计算文字中心点
            int centerY = fmPaint.ascent + fontHeight / 2;
            //指定 ImageSpan 的上下左右的位置
            fm.ascent = centerY - rect.height() / 2;
            // top and bottom are set equal to ascent and descent, so the line height matches the
            // drawable's height centred on the text.
            fm.top = fm.ascent;
            fm.bottom = centerY + rect.height() / 2;
            fm.descent = fm.bottom;
        }
        //返回 ImageSpan 的宽度
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //最后调用此方法实现重绘，绘制drawable和文字的位置，实现居中对齐
        Drawable drawable = getDrawable();
        // save and restore limit the translation to this drawable, so text drawn after the span is
        // not shifted.
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        // y is the baseline. With ascent -20 and descent 5, fontHeight is 25 and centerY is y + 5
        // - 12 = y - 7, so a 20px-high drawable is drawn from y - 17.
        int centerY = y + fmPaint.descent - fontHeight / 2;
        int transY = centerY - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        //绘制drawable
        drawable.draw(canvas);
        canvas.restore();
    }
}
