/*
 * Builds a confirmation dialog in code with no layout resources. A Builder collects the texts,
 * listeners and flags. Its show method then creates a rounded white LinearLayout with an optional
 * bold title, an optional HTML message and a row of weighted buttons, puts it in a title-less,
 * transparent dialog 80% of the screen wide, and shows it.
 */
package com.fenvera.dklib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.fenvera.dklib.util.DisplayUtil;

/**
 * The app's confirmation dialog: a title, an HTML message and up to two buttons, the negative
 * one on the left. A button runs its listener and then closes the dialog.
 */
public class AlertDialog extends Dialog {

    /**
     * A button callback with no arguments; the dialog closes after it runs.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Private, so dialogs are made only through Builder.show.
     */
    private AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private OnClickListener positiveListener;
        private String negativeText;
        private OnClickListener negativeListener;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Default grey text for the left button, as an ARGB colour.
         */
        private int leftColor = 0xFF999999;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Shown as HTML (e.g. {@code <font color='#564DE2'>…</font>}).
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The right button.
         */
        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * The left button.
         */
        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Text colour of the left (negative) button.
         */
        public Builder setLeftColor(@ColorInt int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        @SuppressWarnings("deprecation")
        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog(context);
            // FEATURE_NO_TITLE has to be requested before setContentView, which is why this comes
            // first.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            // 20 dp of padding, shared by the title, the message sides and the space above the
            // buttons.
            int padding = DisplayUtil.dp2px(20);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(DisplayUtil.dp2px(12));
            root.setBackground(background);

            // A null or empty title adds no view, so the message moves to the top.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextColor(0xFF2C3033);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(padding, padding, padding, 0);
                root.addView(titleView);
            }
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = new TextView(context);
                // The one-argument Html.fromHtml is deprecated, which the suppression on show
                // covers; a null or empty message adds no view.
                messageView.setText(Html.fromHtml(message));
                messageView.setTextSize(14);
                messageView.setTextColor(0xFF5F6366);
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(padding, DisplayUtil.dp2px(12), padding, 0);
                root.addView(messageView);
            }

            // The buttons sit in a horizontal row. Each has width 0 and weight 1, so one button
            // fills the row and two split it in half.
            LinearLayout buttons = new LinearLayout(context);
            buttons.setPadding(0, padding, 0, 0);
            // Buttons are left out only when their text is null; an empty string still makes a
            // blank button.
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, leftColor, negativeListener));
            }
            if (positiveText != null) {
                // The positive button always uses this fixed colour; only the left colour can be
                // set.
                buttons.addView(button(dialog, positiveText, 0xFF564DE2, positiveListener));
            }
            root.addView(buttons);

            // The width is four fifths of the screen, for example 1080 px gives 864 px; the height
            // wraps the content.
            dialog.setContentView(root, new ViewGroup.LayoutParams(DisplayUtil.getScreenWidth(context) * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (dialog.getWindow() != null) {
                // A transparent window lets the rounded corners of the background show instead of
                // the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            return dialog;
        }

        private TextView button(AlertDialog dialog, String text, int color, OnClickListener listener) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(16);
            button.setTextColor(color);
            button.setGravity(Gravity.CENTER);
            button.setMinHeight(DisplayUtil.dp2px(50));
            button.setOnClickListener((View v) -> {
                if (listener != null) {
                    listener.onClick();
                }
                // Dismiss runs after the listener, and also when the listener is null.
                dialog.dismiss();
            });
            // Width 0 with weight 1 shares the row equally among the buttons present.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return button;
        }
    }
}
