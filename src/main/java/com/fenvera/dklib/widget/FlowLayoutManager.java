/*
 * Lays every adapter item out in rows inside a RecyclerView, wrapping when the next item would
 * cross the right padding edge, and scrolls the result vertically. Each onLayoutChildren places
 * all items and records the content height in totalHeight. scrollVerticallyBy, and the end of each
 * layout, keep verticalOffset between 0 and totalHeight minus the view height and shift the
 * attached children by any change.
 */
package com.fenvera.dklib.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new row when the next one does not fit
 * (a tag cloud). Scrolls vertically; auto-measure gives a wrap_content height.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Current scroll distance from the content top, subtracted from each item's y during layout.
     */
    private int verticalOffset;
    /**
     * Height of all rows plus top and bottom padding; it is 0 when there are no items, which
     * removes the scroll range.
     */
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // With no items, or in a pre-layout pass, every view stays scrapped and nothing is laid
        // out.
        if (getItemCount() == 0 || state.isPreLayout()) {
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item wraps only if it overflows and the row already holds something, so an item
            // wider than the row gets a row to itself. Example: right = 300, x = 250, w = 80 gives
            // 330 > 300, so the item starts a new row at x = left.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins sit outside the decorated bounds, and the current scroll is subtracted so a
            // re-layout keeps the scroll position.
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - verticalOffset,
                    x + w - lp.rightMargin, y + h - lp.bottomMargin - verticalOffset);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        int previousOffset = verticalOffset;
        // Clamps the offset after content changes. For example, totalHeight 500 in a 600-high view
        // forces it to 0, and the children then move by the difference.
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        offsetChildrenVertical(previousOffset - verticalOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // Limits the scroll so verticalOffset stays within 0..max. With offset 100, max 400 and dy
        // = -150, only -100 is consumed.
        int consumed = Math.max(-verticalOffset, Math.min(dy, max - verticalOffset));
        verticalOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
