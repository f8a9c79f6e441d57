package com.fenvera.dklib.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet behaviour for a sheet that holds a ViewPager. The plain behaviour drags along with
 * the first nested-scrolling view it finds, which may sit on another page; invalidateScrollingChild
 * (call it after a page change) makes the scrolling views of the current page the ones it finds.
 * While setHasDialogVisible(true) the sheet ignores touches and nested scrolls.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private boolean hasDialogVisible;
    private V sheet;
    /** Views whose nested scrolling was switched off because their page is not shown. */
    private final List<View> disabled = new ArrayList<>();

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }

    public void setHasDialogVisible(boolean hasDialogVisible) {
        this.hasDialogVisible = hasDialogVisible;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // Kept for invalidateScrollingChild; before the first layout it is null and that method
        // does nothing.
        sheet = child;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Keeps nested scrolling only on the current page of the sheet's ViewPager and lays the sheet
     * out again, so the behaviour picks up that page's scrolling view.
     */
    public void invalidateScrollingChild() {
        if (sheet == null) {
            return;
        }
        // Restores everything switched off by the previous call first, so a page that became
        // current gets nested scrolling back.
        for (View view : disabled) {
            ViewCompat.setNestedScrollingEnabled(view, true);
        }
        disabled.clear();
        ViewPager pager = findViewPager(sheet);
        // Every page but the current one loses nested scrolling, so the behaviour's search can
        // only find the current page's scrolling view.
        if (pager != null && pager.getChildCount() > 0) {
            View current = currentPage(pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page != current) {
                    disableNestedScrolling(page);
                }
            }
        }
        // The relayout makes the behaviour search for its scrolling view again.
        sheet.requestLayout();
    }

    /**
     * Depth-first from the sheet itself; the first ViewPager found is used.
     */
    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findViewPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /** The page laid out at the current item's offset (pages take the pager's full width). */
    private static View currentPage(ViewPager pager) {
        // Expected left edge of the current page, e.g. width 1000, margin 20, item 2 gives padding
        // + 2040; the child nearest that edge is taken.
        int width = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        int left = pager.getPaddingLeft() + pager.getCurrentItem() * (width + pager.getPageMargin());
        View best = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Decor views are not pages.
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            if (best == null || Math.abs(child.getLeft() - left) < Math.abs(best.getLeft() - left)) {
                best = child;
            }
        }
        return best;
    }

    private void disableNestedScrolling(View view) {
        // Only views that had nested scrolling on are recorded, so the restore never turns on a
        // view that had it off already. The whole subtree of the page is walked.
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            ViewCompat.setNestedScrollingEnabled(view, false);
            disabled.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableNestedScrolling(group.getChildAt(i));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // While a dialog is shown over the sheet, touches and nested scrolls are ignored so the
        // sheet does not drag.
        return !hasDialogVisible && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return !hasDialogVisible && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return !hasDialogVisible && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
