/*
 * Bridges a ViewPager2 to a PagerIndicatorView.PagerCallback. When the callback is handed over, it
 * pushes the current item count and position once, then keeps the indicator in step through two
 * listeners: a page-change callback that forwards scroll progress, and, when an adapter is set, a
 * data observer that sends the count again.
 */
package com.fenvera.dklib.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Feeds a PagerIndicatorView from a ViewPager2 (set its adapter first); the count follows the
 * adapter's data changes.
 */
public class ViewPager2PagerListener implements PagerIndicatorView.PagerListener {
    private final ViewPager2 viewPager;

    public ViewPager2PagerListener(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void setPagerCallback(final PagerIndicatorView.PagerCallback callback) {
        // The adapter is read once here, and the observer below stays attached to this adapter
        // instance only.
        final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // With no adapter the indicator starts at zero pages.
        callback.setItemCount(adapter == null ? 0 : adapter.getItemCount());
        // Seeds the position with offset 0 so the indicator is right before the first scroll event
        // arrives.
        callback.setPageScrolled(viewPager.getCurrentItem(), 0);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset is the fraction (0 to 1) of the way from position to position +
                // 1.
                callback.setPageScrolled(position, positionOffset);
            }
        });
        if (adapter != null) {
            // Only the notifications that can change the size read the count again; range-changed
            // and moved events keep the same size.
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
    }
}
