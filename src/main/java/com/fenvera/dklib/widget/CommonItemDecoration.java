package com.fenvera.dklib.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for linear and grid lists: horizontal is the gap between neighbouring columns,
 * vertical the gap between neighbouring rows, and left/top/right/bottom the insets around the
 * whole list. Grid columns keep equal widths.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * The same edge inset on all four sides.
     */
    public CommonItemDecoration(int horizontal, int vertical, int edge) {
        this(horizontal, vertical, edge, edge, edge, edge);
    }

    public CommonItemDecoration(int horizontal, int vertical, int left, int top, int right, int bottom) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Only LinearLayoutManager and its subclass GridLayoutManager are handled; views with no
        // adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int group = position;
        // Without a grid each item is its own group, and the last group is the last item.
        int lastGroup = state.getItemCount() - 1;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            group = lookup.getSpanGroupIndex(position, spanCount);
            // Groups are the rows of a vertical grid and the columns of a horizontal one.
            lastGroup = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);
        }
        boolean isVertical = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        // "across" runs along the spans (columns of a vertical list), "along" along the scrolling.
        int acrossStart = isVertical ? left : top;
        int acrossEnd = isVertical ? right : bottom;
        int acrossGap = isVertical ? horizontal : vertical;
        // Every span gives up the same share of space, so all cells keep the same size.
        int share = (acrossStart + acrossEnd + (spanCount - 1) * acrossGap) / spanCount;
        int start = acrossStart + spanIndex * (acrossGap - share);
        // A cell spanning several spans takes its end from its last span.
        int end = share - (acrossStart + (spanIndex + spanSize - 1) * (acrossGap - share));
        // The first group gets the outer inset; later groups get the gap before them, so each gap
        // is applied once.
        int alongStart = group == 0 ? (isVertical ? top : left) : (isVertical ? vertical : horizontal);
        int alongEnd = group == lastGroup ? (isVertical ? bottom : right) : 0;
        if (isVertical) {
            outRect.set(start, alongStart, end, alongEnd);
        } else {
            outRect.set(alongStart, start, alongEnd, end);
        }
    }
}
