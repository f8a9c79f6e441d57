package com.fenvera.dklib.widget.banner;

import android.view.View;

/**
 * A page indicator that a Banner places at its bottom centre and keeps up to date.
 */
public interface Indicator {
    View getView();

    /**
     * count is the size of the page list and may be 0.
     */
    void setPageCount(int count);

    /** position is the index in the page list. */
    void onPageScrolled(int position, float offset);
}
