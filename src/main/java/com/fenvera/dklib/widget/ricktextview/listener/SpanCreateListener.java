/*
 * Factory hooks that let callers supply their own span objects for user mentions, links and
 * topics. Each hook gets a Context, the model or link text, a colour, and the callback the span
 * should call on click.
 */
package com.fenvera.dklib.widget.ricktextview.listener;

import android.content.Context;

import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.span.ClickAtUserSpan;
import com.fenvera.dklib.widget.ricktextview.span.ClickTopicSpan;
import com.fenvera.dklib.widget.ricktextview.span.LinkSpan;

public interface SpanCreateListener {
    ClickAtUserSpan getCustomClickAtUserSpan(Context context, RichUserModel richUserModel, int color, SpanAtUserCallBack spanClickCallBack);
    LinkSpan getCustomLinkSpan(Context context, String linkString, int color, SpanUrlCallBack spanClickCallBack);
    ClickTopicSpan getCustomClickTopicSpan(Context context, RichTopicModel topicModel, int color, SpanTopicCallBack spanClickCallBack);
}
