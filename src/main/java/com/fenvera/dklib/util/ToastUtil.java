/*
 * Shows centred toasts built from a custom layout, keeping the latest Toast in one static field.
 * Each public show method rejects a null context and picks the text and duration. showToastText
 * then drops empty text and gets a fresh toast from getToast, which cancels the previous one. It
 * writes the text into the layout's TextView and shows the toast.
 */
package com.fenvera.dklib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvera.dklib.R;

public class ToastUtil {
    /**
     * Replaced on every successful show and read by cancel, so cancel only reaches the most recent
     * toast.
     */
    public static Toast toast;

    /**
     * 短时间显示Toast提示(来自String)
     */
    public static void showToastShort(Context context, String content) {
        if (context == null) {
            return;
        }
        showToastText(context, content, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast提示(来自res)
     */
    public static void showToastShortResId(Context context, int resId) {
        if (context == null) {
            return;
        }
        // getString throws if resId is not a string resource, before any toast is built.
        showToastText(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示Toast提示(来自String)
     */
    public static void showToastLong(Context context, String content) {
        if (context == null) {
            return;
        }
        showToastText(context, content, Toast.LENGTH_LONG);
    }

    /**
     * 长时间显示Toast提示(来自res)
     */
    public static void showToastLongResId(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToastText(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * 显示网络异常的toast提示语
     */
    public static void showToastNetError(Context context) {
        if (context == null) {
            return;
        }
        showToastText(context, "网络异常, 请稍候再试...", Toast.LENGTH_SHORT);
    }

    public static void cancel() {
        if (toast == null) {
            return;
        }
        // The field keeps the cancelled toast, so calling cancel again just cancels it again.
        toast.cancel();
    }

    private static void setToast(Toast toast) {
        ToastUtil.toast = toast;
    }

    /**
     * Cancelling first makes a rapid series of messages replace one another instead of queueing.
     */
    private static Toast getToast(Context context) {
        if (toast != null) {
            cancel();
        }
        toast = new Toast(context);
        // Inflating with a null parent means the root layout params in the XML are ignored. The
        // layout must contain the tv_toast TextView read in showToastText.
        @SuppressLint("InflateParams") View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_toast_bg, null);
        toast.setView(layout);
        setToast(toast);
        return toast;
    }

    private static void showToastText(Context context, String content, int length) {
        if (context == null) {
            return;
        }
        // Returns before getToast runs, so an older toast that is still showing is not cancelled.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        toast = getToast(context);
        TextView textView = toast.getView().findViewById(R.id.tv_toast);
        textView.setText(content);
        // CENTER with zero offsets overrides the default position and places the toast mid-screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(length);
        toast.show();
    }
}
