/*
 * Callback with separate handlers for a URL string and a phone string.
 */
package com.fenvera.dklib.widget.ricktextview.listener;

import android.view.View;

public interface SpanUrlCallBack {
    void url(View view,String url);
    void phone(View view,String phone);
}
