/*
 * Callback that receives the clicked view and the RichUserModel carried by the clicked span.
 */
package com.fenvera.dklib.widget.ricktextview.listener;

import android.view.View;

import com.fenvera.dklib.widget.ricktextview.RichUserModel;

public interface SpanAtUserCallBack {
    void onClick(View view, RichUserModel userModel);
}
