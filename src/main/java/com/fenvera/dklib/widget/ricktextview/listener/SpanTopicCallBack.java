/*
 * Callback that receives the clicked view and the RichTopicModel carried by the clicked span.
 */
package com.fenvera.dklib.widget.ricktextview.listener;

import android.view.View;

import com.fenvera.dklib.widget.ricktextview.RichTopicModel;

public interface SpanTopicCallBack {
    void onClick(View view,RichTopicModel topicModel);

}
