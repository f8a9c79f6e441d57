/*
 * Two callbacks: one passes an isExpand flag, the other takes nothing.
 */
package com.fenvera.dklib.widget.ricktextview.listener;

public interface SpanExpandCallBack {
    void onClick(boolean isExpand);
    void onAllClick();
}
