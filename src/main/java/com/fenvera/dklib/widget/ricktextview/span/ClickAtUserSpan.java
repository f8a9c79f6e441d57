/*
 * A clickable span that passes the clicked view and its stored RichUserModel to an optional
 * callback. It draws its text in the colour given at construction, with no underline.
 */
package com.fenvera.dklib.widget.ricktextview.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;

public class ClickAtUserSpan extends ClickableSpan {

    private Context context;
    private RichUserModel richUserModel;
    private int color;
    private SpanAtUserCallBack spanClickCallBack;


    public ClickAtUserSpan(Context context, RichUserModel richUserModel, int color, SpanAtUserCallBack spanClickCallBack) {
        this.context = context;
        this.richUserModel = richUserModel;
        this.spanClickCallBack = spanClickCallBack;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // With a null callback, a click does nothing.
        if (spanClickCallBack != null) {
            spanClickCallBack.onClick(widget,richUserModel);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        // Turning off the underline overrides the default link styling that ClickableSpan applies.
        ds.setUnderlineText(false);
    }
}
