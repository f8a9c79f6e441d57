package com.fenvera.dklib.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * Builds the view of one banner page for its data.
 */
public interface HolderCreator {
    /**
     * position is the index in the page list and data is the page at that index.
     */
    View createView(Context context, int position, Object data);
}
