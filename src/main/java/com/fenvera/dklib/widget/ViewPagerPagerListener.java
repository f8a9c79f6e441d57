/*
 * Bridges a ViewPager to a PagerIndicatorView.PagerCallback. It pushes the current count and
 * position once, then keeps the indicator in step with a DataSetObserver for count changes and a
 * page-change listener for scroll progress.
 */
package com.fenvera.dklib.widget;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Feeds a PagerIndicatorView from a ViewPager (set its adapter first); the count follows the
 * adapter's notifyDataSetChanged.
 */
public class ViewPagerPagerListener implements PagerIndicatorView.PagerListener {
    private final ViewPager viewPager;

    public ViewPagerPagerListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void setPagerCallback(final PagerIndicatorView.PagerCallback callback) {
        // The adapter is read once; an adapter set later is not observed.
        final PagerAdapter adapter = viewPager.getAdapter();
        callback.setItemCount(adapter == null ? 0 : adapter.getCount());
        if (adapter != null) {
            // PagerAdapter.notifyDataSetChanged reaches onChanged, which reads the count again.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    callback.setItemCount(adapter.getCount());
                }
            });
        }
        // Seeds the position with offset 0 before any scroll event.
        callback.setPageScrolled(viewPager.getCurrentItem(), 0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.setPageScrolled(position, positionOffset);
            }
        });
    }
}
