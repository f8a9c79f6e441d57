/*
 * Connects a RecyclerView to a PagerCallback. setPagerCallback reports the adapter's current count
 * at once, keeps reporting it on data changes through an adapter observer, and on every scroll
 * turns the first visible item's left edge into a position and a fraction. Scroll state is read
 * only from a LinearLayoutManager; any other layout manager gives no scroll updates.
 */
package com.fenvera.dklib.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Feeds a PagerIndicatorView from a horizontal RecyclerView that pages one item at a time
 * (PagerSnapHelper); the position and offset come from the first visible item.
 */
public class RecyclerViewPagerListener implements PagerIndicatorView.PagerListener {
    private final RecyclerView recyclerView;

    public RecyclerViewPagerListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void setPagerCallback(final PagerIndicatorView.PagerCallback callback) {
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The adapter has to be set before this call; with none, the count is 0 and later data
        // changes are not observed.
        callback.setItemCount(adapter == null ? 0 : adapter.getItemCount());
        if (adapter != null) {
            // Only full data changes, inserts and removals refresh the count; the other observer
            // events leave it as it is.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    callback.setItemCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    callback.setItemCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    callback.setItemCount(adapter.getItemCount());
                }
            });
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager)) {
                    return;
                }
                int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                View view = lm.findViewByPosition(first);
                // Nothing is reported when no item is visible or the first view has no width yet,
                // which also avoids dividing by zero.
                if (first < 0 || view == null || view.getWidth() == 0) {
                    return;
                }
                // This is the fraction of the first item scrolled off the left. For example, an
                // item 1080 px wide at left -270 gives 0.25, a quarter of the way to the next
                // page.
                float offset = -view.getLeft() / (float) view.getWidth();
                // Clamped to 0..1, so an item whose left edge sits right of 0 reports an offset of
                // 0.
                callback.setPageScrolled(first, Math.max(0f, Math.min(offset, 1f)));
            }
        });
    }
}
