/*
 * Draws a compact pager indicator onto a Canvas, showing at most maxDisplayedItems markers however
 * many pages there are. draw centres the strip at the bottom of the bounds and draws the
 * background markers first. It then draws the focused marker at its slot within the visible
 * window. While swiping, offset slides the whole strip and animates the markers at its edges and
 * the focused marker. Both drawing helpers share one Paint and set its color before each use, and
 * layout reads the bounds size, so setBounds should come before draw.
 */
package com.fenvera.dklib.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 指示器
 */
public class PagerIndicator {

    /**
     * Bit flags for edge animation that may be ORed together: FLAG_ALPHA scales the background
     * alpha, FLAG_SIZE scales the diameter of round markers.
     */
    public static final int FLAG_SIZE = 0x1;  //Размер: 0x01, Альфа: 0x02, 0x03 оба
    public static final int FLAG_ALPHA = 0x2;

    /**
     * Picks the shape in both drawing methods; any other value makes them draw nothing.
     */
    public static final int TYPE_LINE = 0;      //Тип: Черта, Круг, Таблетка
    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_DAN = 2;

    /**
     * One Paint reused by every draw call; color, stroke width and style are set again before
     * drawing.
     */
    private Paint paint = new Paint();
    private Rect bounds = new Rect();

    private float itemSize;
    private float itemLength; //Ширина
    private float itemPadding;
    /**
     * Caps the visible markers; the window scrolls when count is larger.
     */
    private int maxDisplayedItems = 3; //Количество максимального отображения

    private int colorBackground;
    private int colorFocused;
    private int edgeAnimationFlags; //Размер и альфа

    private int type = TYPE_LINE;

    public PagerIndicator() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }


    /**
     * Получает ширину
     *
     * @param count
     * @return
     */
    public int getWidth(int count) {
        count = Math.min(maxDisplayedItems, count);
        // Cells of itemLength separated by itemPadding, e.g. 3 items, length 20, padding 8 gives
        // 3*20 + 2*8 = 76.
        return count == 0 ? 0 : (int) (count * itemLength + (count - 1) * itemPadding);
    }


    /**
     * 获取高度
     *
     * @param count
     * @return
     */
    public int getHeight(int count) {
        // The height ignores count and is itemSize cut to an int.
        return (int) itemSize;
    }


    /**
     * 设置边界
     *
     * @param width
     * @param height
     */
    public void setBounds(int width, int height) {
        bounds.set(0, 0, width, height);
    }

    /**
     * 获取边界
     *
     * @return
     */
    public Rect getBounds() {
        return bounds;
    }

    public void draw(Canvas canvas, int count, int activePos, float offset) {
        float scrollOffset = 0;
        //Сместить все точки, и не согнуты в одну сторону
        int lastPos = maxDisplayedItems / 2;
        // The strip scrolls only while the active page sits in the middle range, e.g. max 3 and
        // count 5 give lastPos 1, so only pages 1 and 2 scroll.
        boolean allowReverse = maxDisplayedItems < count && activePos >= lastPos && activePos < count - lastPos - 1;
        // Shifts the strip left by the swiped fraction of one cell step.
        if (allowReverse)
            scrollOffset = -offset * (itemLength + itemPadding);

        Rect bounds = getBounds();

        float availableWidth = bounds.width() - itemLength;
        // Counts how many cells fit in the width, e.g. width 100, length 20, padding 8: 80/28 + 1
        // = 3.86, cut to 3.
        int availableItems = (int) (availableWidth / (itemLength + itemPadding) + 1);
        int indicatorSize = Math.min(availableItems, Math.min(maxDisplayedItems, count));

        int w = getWidth(indicatorSize);
        int h = getHeight(indicatorSize);
        //Возвращает центральное положение индикатора
        int l = (bounds.width() - w) / 2;
        int t = bounds.height() - h;
        // Save and restore undo the translations, so the active pass starts from the same origin
        // as the background pass.
        int state = canvas.save();
        canvas.translate(l + scrollOffset, t);
        drawBackground(canvas, offset, allowReverse, indicatorSize);
        canvas.restoreToCount(state);

        int actualActiveItem = getNormalizedActiveItem(count, activePos, lastPos);

        state = canvas.save();
        canvas.translate(l + scrollOffset, t);
        drawActiveIndicator(canvas, offset, actualActiveItem);
        canvas.restoreToCount(state);
    }

    private void drawBackground(Canvas canvas, float offset, boolean allowReverse, int indicatorSize) {
        // When scrolling, the first marker fades out as offset grows.
        drawIndicator(canvas, allowReverse ? 1 - offset : 1);
        canvas.translate(itemLength + itemPadding, 0);
        for (int i = 1; i < indicatorSize; i++) {
            drawIndicator(canvas, 1);
            canvas.translate(itemLength + itemPadding, 0);
        }
        // The loop leaves the canvas one slot past the last marker, where an extra marker fades
        // in.
        if (allowReverse && offset > 0) drawIndicator(canvas, offset);
    }

    private int getNormalizedActiveItem(int count, int activePos, int lastPos) {
        int actualActiveItem;
        if (activePos >= lastPos) {
            // Maps a page to a window slot, e.g. max 3, count 5, lastPos 1: page 0 gives 0, pages
            // 1 to 3 give 1, page 4 gives 3 - 1 = 2.
            if (count - lastPos <= activePos)
                actualActiveItem = maxDisplayedItems - (count - activePos);
            else actualActiveItem = lastPos;
        } else actualActiveItem = activePos;
        return actualActiveItem;
    }

    private void drawActiveIndicator(Canvas canvas, float offset, int actualActiveItem) {
        // Moves to the slot, e.g. slot 2 with length 20 and padding 8 gives 56.
        canvas.translate((itemLength * actualActiveItem) + (actualActiveItem * itemPadding), 0);
        drawActiveIndicator(canvas, offset, 1f);
        if (offset != 0) {
            canvas.translate(itemLength + itemPadding, 0);
            // During a swipe the next slot gets the mirrored offset, so one mark shrinks while its
            // neighbour grows.
            drawActiveIndicator(canvas, -offset, offset);
        }
    }


    /**
     * 绘制指示器
     *
     * @param canvas
     * @param alpha
     */
    protected void drawIndicator(Canvas canvas, float alpha) {
        paint.setColor(colorBackground);
        paint.setStrokeWidth(itemSize);

        // Scales only the background color's own alpha, which setColor has just restored.
        if ((edgeAnimationFlags & FLAG_ALPHA) == FLAG_ALPHA) {
            paint.setAlpha((int) (Color.alpha(colorBackground) * alpha));
        }
        if (type == TYPE_LINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(itemSize);
            canvas.drawLine(itemPadding / 2, itemSize / 2, itemLength - itemPadding / 2, itemSize / 2, paint);
        } else if (type == TYPE_CIRCLE) {
            paint.setStyle(Paint.Style.FILL);

            //Точка управления радиус
            float indicatorSize = (edgeAnimationFlags & FLAG_SIZE) != FLAG_SIZE ? itemSize : itemSize * alpha;
            // Round markers sit at the cell centre, and their diameter follows alpha only with
            // FLAG_SIZE set.
            canvas.drawCircle(((itemPadding + itemLength) / 2), itemSize / 2, indicatorSize / 2, paint);
        } else if (type == TYPE_DAN) {
            paint.setStyle(Paint.Style.FILL);

            //Точка управления радиус
            float indicatorSize = (edgeAnimationFlags & FLAG_SIZE) != FLAG_SIZE ? itemSize : itemSize * alpha;
            canvas.drawCircle(((itemPadding + itemLength / 2) / 2), itemSize / 2, indicatorSize / 2, paint);
        }
    }


    /**
     * 绘制激活状态
     *
     * @param canvas
     * @param offset
     * @param alpha
     */
    protected void drawActiveIndicator(Canvas canvas, float offset, float alpha) {
        paint.setColor(colorFocused);

        if (type == TYPE_LINE) {
            paint.setStrokeWidth(itemSize);
            // A positive offset moves the start of the line right, shrinking it from the left. A
            // negative offset ends the line at padding/2 + (length - padding)*|offset|. E.g.
            // length 20, padding 8, offset 0.25: this cell spans 7 to 16, and the next spans 4 to
            // 7.
            if (offset >= 0) {
                canvas.drawLine(
                        itemPadding / 2 + (itemLength - itemPadding) * offset,
                        itemSize / 2,
                        itemLength - itemPadding / 2,
                        itemSize / 2,
                        paint);
            } else if (offset < 0)
                canvas.drawLine(
                        itemPadding / 2,
                        itemSize / 2,
                        itemLength - itemPadding / 2 - (itemLength - itemPadding) * (offset + 1),
                        itemSize / 2,
                        paint);
        } else if (type == TYPE_CIRCLE) {
            paint.setStyle(Paint.Style.FILL);

            // The radius shrinks with a positive offset and grows with the size of a negative one,
            // e.g. itemSize 10 and offset 0.25 give 3.75 and 1.25.
            float indicatorSize = offset < 0 ? Math.abs(offset) * itemSize / 2 : (1 - offset) * itemSize / 2;
            canvas.drawCircle(((itemPadding + itemLength) / 2), itemSize / 2, indicatorSize, paint);
        } else if (type == TYPE_DAN) {
            paint.setStrokeWidth(itemSize);
            // Uses the same shrink and grow split as the line, but over half the item length.
            if (offset >= 0) {
                canvas.drawLine(
                        itemPadding / 2 + (itemLength / 2 - itemPadding) * offset,
                        itemSize / 2,
                        itemLength / 2 - itemPadding / 2,
                        itemSize / 2,
                        paint);
            } else if (offset < 0)
                canvas.drawLine(
                        itemPadding / 2,
                        itemSize / 2,
                        itemLength / 2 - itemPadding / 2 - (itemLength / 2 - itemPadding) * (offset + 1),
                        itemSize / 2,
                        paint);
        }
    }

    /**
     * 设置对点大小
     *
     * @param scale
     */
    public void setItemSize(int scale) {
        // The int is stored as a float and used both as stroke width and as marker diameter.
        this.itemSize = scale;
    }


    /**
     * 获取大小
     *
     * @return
     */
    public float getItemSize() {
        return itemSize;
    }

    /**
     * 获取宽度
     *
     * @return
     */
    public float getItemLength() {
        return itemLength;
    }

    /**
     * 设置宽度
     *
     * @param itemLength
     */
    public void setItemLength(float itemLength) {
        this.itemLength = itemLength;
    }

    /**
     * 获取每项填充
     *
     * @return
     */
    public float getItemPadding() {
        return itemPadding;
    }

    /**
     * 设置每项填充
     *
     * @param itemPadding
     */
    public void setItemPadding(float itemPadding) {
        this.itemPadding = itemPadding;
    }

    public int getMaxDisplayedItems() {
        return maxDisplayedItems;
    }

    public void setMaxDisplayedItems(int maxDisplayedItems) {
        // Also sets the half-window size that draw uses to decide when the strip scrolls.
        this.maxDisplayedItems = maxDisplayedItems;
    }

    public void setEdgeAnimationFlags(int edgeAnimationFlags) {
        // Zero turns off both edge effects, so background markers stay fully opaque and full size.
        this.edgeAnimationFlags = edgeAnimationFlags;
    }

    public int getEdgeAnimationFlags() {
        return edgeAnimationFlags;
    }

    public void setType(int type) {
        // Expects one of the TYPE_ constants.
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setColorBackground(int colorBackground) {
        // Its alpha is the base that FLAG_ALPHA scales.
        this.colorBackground = colorBackground;
    }

    public void setColorFocused(int colorFocused) {
        this.colorFocused = colorFocused;
    }
}
