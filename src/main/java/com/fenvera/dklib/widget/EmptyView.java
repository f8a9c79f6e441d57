/*
 * Builds a centred vertical column holding a hidden image above a grey 14sp text line, and turns a
 * tap anywhere on it into a call on the registered listener. showNoNet and showNoData both go
 * through showMsg, which hides the text line when the message is empty. setEmptyImg shows the
 * image and hideEmptyImg hides it again.
 */
package com.fenvera.dklib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.fenvera.dklib.util.DisplayUtil;

/**
 * The view a list shows instead of its content: an optional image above a message. A tap asks
 * the listener to load again.
 */
public class EmptyView extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    /**
     * Null until setOnEmptyListener is called; until then, taps on the view do nothing.
     */
    private onEmptyListener onEmptyListener;

    public interface onEmptyListener {
        void onClick();
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        // The image starts hidden so a text-only empty state takes no space; setEmptyImg shows it.
        imageView.setVisibility(GONE);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The top margin keeps the text apart from the image above it.
        textParams.topMargin = DisplayUtil.dp2px(12);
        addView(textView, textParams);
        // The listener is set on the whole layout, and the image and text are not clickable
        // themselves, so a tap on either one or on empty space all end up here.
        setOnClickListener(v -> {
            if (onEmptyListener != null) {
                onEmptyListener.onClick();
            }
        });
    }

    public void showNoNet(String msg) {
        // A null or empty msg falls back to a built-in default message, so the no-network state
        // always shows text.
        showMsg(TextUtils.isEmpty(msg) ? "网络连接失败，点击重试" : msg);
    }

    public void showNoData(String msg) {
        showMsg(msg);
    }

    private void showMsg(String msg) {
        textView.setText(msg);
        // A null or empty message hides the text line, so showNoData(null) leaves only the image,
        // if one was set.
        textView.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
    }

    public void setOnEmptyListener(onEmptyListener onEmptyListener) {
        this.onEmptyListener = onEmptyListener;
    }

    public void setEmptyImg(@DrawableRes int resId) {
        imageView.setImageResource(resId);
        imageView.setVisibility(VISIBLE);
    }

    public void hideEmptyImg() {
        imageView.setVisibility(GONE);
    }

    public void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }
}
