/*
 * Lays a ViewPager over the whole banner and feeds it a private adapter that repeats the page list
 * many times. Every adapter position goes through realPosition before it reaches the indicator,
 * the outer listener or the click listener. Auto play is one self-reposting Runnable that
 * updatePlaying starts or stops, driven by setAutoPlay, setPages, touches and attach and detach.
 */
package com.fenvera.dklib.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping picture banner: a ViewPager over the pages (endless when there is more than one),
 * page views from a HolderCreator, optional auto play every 3 s (paused while touched or
 * detached) and an optional Indicator at the bottom centre. Positions reported to listeners are
 * indexes in the page list.
 */
public class Banner extends RelativeLayout {
    /**
     * Milliseconds between automatic advances, and also the delay before the first one.
     */
    private static final long INTERVAL = 3000;
    /**
     * Repeat factor for lists with more than one page. With 3 pages the adapter reports 30000
     * items and setPages starts near the middle, at 5000 * 3 = 15000, so swiping left or right
     * runs a long time before hitting an end.
     */
    private static final int LOOP = 10000;
    private final ViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private final BannerAdapter adapter = new BannerAdapter();
    private HolderCreator holderCreator;
    private OnPageItemClickListener onPageClickListener;
    private ViewPager.OnPageChangeListener outerPageChangeListener;
    private Indicator indicator;
    private boolean autoPlay;
    private boolean playing;
    /**
     * Advances one adapter position with animation and reposts itself, so one pending copy keeps
     * the loop going.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Adapter positions are turned into list indexes here, so listeners never see the looped
        // positions.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                if (indicator != null) {
                    indicator.onPageScrolled(real, positionOffset);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        // An empty list maps to 0, which avoids a modulo by zero. With 3 pages, position 15004
        // maps to 15004 % 3 = 1.
        return pages.isEmpty() ? 0 : position % pages.size();
    }

    public Banner setIndicator(Indicator indicator) {
        // Replacing an indicator removes the old view first, so only one is shown.
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        // A 10 dp gap from the bottom edge, converted to pixels.
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator.getView(), lp);
        // Before setPages runs, the count sent here is 0.
        indicator.setPageCount(pages.size());
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        updatePlaying();
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setOnPageClickListener(OnPageItemClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener outerPageChangeListener) {
        this.outerPageChangeListener = outerPageChangeListener;
        return this;
    }

    public Banner setPages(List<?> pages) {
        return setPages(pages, 0);
    }

    /** Shows a copy of the pages, starting at startPosition (an index in the list). */
    public Banner setPages(List<?> pages, int startPosition) {
        // The caller's list is copied, so changing it later does not change the banner.
        this.pages.clear();
        if (pages != null) {
            this.pages.addAll(pages);
        }
        // Detaching the adapter drops every page view, and attaching it again builds fresh views
        // from the new list.
        viewPager.setAdapter(null);
        viewPager.setAdapter(adapter);
        int size = this.pages.size();
        if (size > 0) {
            // Clamps the start index to the list. With 3 pages, startPosition 7 becomes 2 and -1
            // becomes 0.
            int start = Math.max(0, Math.min(startPosition, size - 1));
            // A single page is not looped: the adapter has one item and the start is 0.
            viewPager.setCurrentItem(size > 1 ? LOOP / 2 * size + start : start, false);
        }
        if (indicator != null) {
            indicator.setPageCount(size);
            indicator.onPageScrolled(realPosition(viewPager.getCurrentItem()), 0);
        }
        updatePlaying();
        return this;
    }

    private void updatePlaying() {
        // Plays only if enabled, if there is more than one page and while the banner is attached.
        boolean play = autoPlay && pages.size() > 1 && isAttachedToWindow();
        // Returns early when nothing changes, so repeated calls do not restart the timer or queue
        // a second Runnable.
        if (play == playing) {
            return;
        }
        playing = play;
        // Clears any pending advance before posting, so at most one is queued.
        removeCallbacks(next);
        if (play) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // A finger down pauses play; up or cancel calls updatePlaying, which starts a fresh 3 s
        // wait.
        if (action == MotionEvent.ACTION_DOWN) {
            playing = false;
            removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            updatePlaying();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updatePlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is cleared here so that onAttachedToWindow can start play again.
        playing = false;
        removeCallbacks(next);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page is shown once with no looping; zero pages gives an empty adapter.
            return pages.size() > 1 ? pages.size() * LOOP : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself serves as the key object that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            // Without a HolderCreator each page is an empty View.
            View view = holderCreator != null ? holderCreator.createView(getContext(), real, pages.get(real)) : new View(getContext());
            // The list index is captured when the page is created, so clicks report the index in
            // the page list.
            view.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageItemClick(v, real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting POSITION_NONE makes the ViewPager destroy and rebuild every page when the
            // data set changes, instead of keeping views for the old list.
            return POSITION_NONE;
        }
    }
}
