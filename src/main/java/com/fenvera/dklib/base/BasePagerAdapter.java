/*
 * The fragment list is fixed at construction: getItem returns the entry at that position and
 * getCount is the list's size. The adapter is also the ViewPager's page listener, and it forwards
 * scroll, selection and scroll-state events to the optional extra listener.
 */
package com.fenvera.dklib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages of fixed fragments. The constructor attaches the adapter to the ViewPager and listens to
 * its page changes, which it passes on to the OnExtraPageChangeListener, if one is set.
 */
public class BasePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private final List<Fragment> fragments;
    private OnExtraPageChangeListener onExtraPageChangeListener;

    public BasePagerAdapter(FragmentManager fm, ViewPager viewPager, List<Fragment> fragments) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the fragments learn their visibility through
        // setUserVisibleHint calls rather than through only the current fragment being resumed.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The list is held as passed, so getCount and getItem read it live.
        this.fragments = fragments;
        viewPager.setAdapter(this);
        // addOnPageChangeListener adds to the ViewPager's listeners rather than replacing them, so
        // events keep reaching this adapter even if another listener is added later.
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnExtraPageChangeListener(OnExtraPageChangeListener onExtraPageChangeListener) {
        this.onExtraPageChangeListener = onExtraPageChangeListener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
        // that position yet. A list entry changed after its page was created may therefore not be
        // shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Until a listener is set, all three page events are dropped; it can be set at any time
        // after construction.
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrollStateChanged(state);
        }
    }
}
