/*
 * Callbacks from capture cards: open an entry's detail, or report a selection change.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.View;

public interface OnCaptureClickListener {
    void onDetail(String id, int rgb, View view);

    void onSelect();
}
