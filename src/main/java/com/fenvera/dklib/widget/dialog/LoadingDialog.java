/*
 * Builds a loading dialog that the user cannot dismiss, made entirely in code rather than from a
 * layout. newInstance stores the message in the fragment arguments, and onCreateView builds a
 * rounded, translucent dark panel holding a spinner and a white text line filled from those
 * arguments. setMsg writes the new text back into the arguments, so a view that is built again
 * still shows the latest message. The text line is hidden whenever the message is null or empty.
 */
package com.fenvera.dklib.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvera.dklib.util.DisplayUtil;

/**
 * A progress dialog with a message that the user cannot cancel.
 */
public class LoadingDialog extends BaseDialog {
    private static final String KEY_MSG = "msg";
    private TextView msgView;

    public static LoadingDialog newInstance(String msg) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MSG, msg);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable false, neither the back key nor a tap outside closes the dialog; it has
        // to be dismissed from code.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = DisplayUtil.dp2px(20);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(DisplayUtil.dp2px(120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DisplayUtil.dp2px(8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(getContext()));
        msgView = new TextView(getContext());
        msgView.setTextColor(Color.WHITE);
        msgView.setTextSize(14);
        msgView.setPadding(0, DisplayUtil.dp2px(12), 0, 0);
        layout.addView(msgView);
        // The arguments are null when the dialog is created with the constructor instead of
        // newInstance; the message is then null and the text line starts hidden.
        showMsg(getArguments() == null ? null : getArguments().getString(KEY_MSG));
        return layout;
    }

    public void setMsg(String msg) {
        // The message is also stored in the arguments so that a later onCreateView shows it and
        // not the old one.
        if (getArguments() != null) {
            getArguments().putString(KEY_MSG, msg);
        }
        // Before onCreateView runs, msgView is still null, so the message is only stored and is
        // shown once the view is built.
        if (msgView != null) {
            showMsg(msg);
        }
    }

    /**
     * Requires msgView to be non-null; both callers make sure of this.
     */
    private void showMsg(String msg) {
        msgView.setText(msg);
        msgView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
