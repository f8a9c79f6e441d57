package com.fenvera.dklib.widget.banner;

import android.view.View;

/**
 * A click on a banner page; position is the index in the page list.
 */
public interface OnPageItemClickListener {
    void onPageItemClick(View view, int position);
}
