/*
 * Shows a bottom-anchored tip sheet for a sticker, coloured from the sticker's background colour,
 * with an amount field, a button that fills in a random suggested amount and a submit button. A
 * text watcher limits the amount to two fraction digits and removes a superfluous leading zero.
 * Submit passes the sticker id and the field's text to the caller's listener. One shared instance
 * keeps the last view and dialog, which isShowing, dismiss and trans act on.
 */
package com.fenvera.dan.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.util.Random;

public class RewardDialog {

    View view;
    private static final RewardDialog ourInstance = new RewardDialog();

    public static RewardDialog getInstance() {
        return ourInstance;
    }

    private Dialog dialog;

    private int value;

    private RewardDialog() {

    }

    public interface OnClickListener {
        void onClick(String id, String value);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false before the first show() and when the dialog has no window; otherwise it
     * returns the dialog's own showing state.
     */
    public boolean isShowing() {
        if (dialog == null) return false;
        if (dialog.getWindow() == null) return false;
        return dialog.isShowing();
    }

    public void show(Activity activity, StickerDetailBean stickerDetailBean, OnClickListener onClickListener) {
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_reward, null, false);

        ImageView close_btn = view.findViewById(R.id.d_close);
        ImageView image = view.findViewById(R.id.image);
        CardView card_view = view.findViewById(R.id.card_view);

        TextView descText = view.findViewById(R.id.desc);
        TextView titleText = view.findViewById(R.id.title);
        EditText editText = view.findViewById(R.id.edit_value);
        TextView random = view.findViewById(R.id.random);
        RelativeLayout layout_content = view.findViewById(R.id.layout_content);
        TextView submit_btn = view.findViewById(R.id.tv_submit);

        // getBackgroundColor must be a string that Color.parseColor accepts, otherwise it throws
        // IllegalArgumentException before the dialog is built.
        card_view.setCardBackgroundColor(Color.parseColor(stickerDetailBean.getBackgroundColor()));
        ImageLoader.getInstance().displayImageRounded(activity, stickerDetailBean.getThumb(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, DisplayUtil.dp2px(8), image);
        titleText.setText("感谢赞赏「" + stickerDetailBean.getTitle() + "」");
        descText.setText(stickerDetailBean.getRewardDesc());
        // Each tap replaces the amount with a fresh pick from getIndex, which then passes through
        // the text watcher below.
        random.setOnClickListener(v -> editText.setText("" + getIndex(stickerDetailBean)));

        GradientDrawable drawable = (GradientDrawable) layout_content.getBackground();
        drawable.setColor(Color.parseColor(stickerDetailBean.getBackgroundColor()));
        // Alpha 127 of 255 makes the content background about half transparent.
        drawable.mutate().setAlpha(127);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Calls to setText inside this method fire the watcher again, so every rewritten value
            // goes through the same rules.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }

                if (s.toString().contains(".")) {
                    // More than two digits after the point are cut off, e.g. "1.234" has 5 - 1 - 1
                    // = 3 fraction digits and becomes "1.23"; s is reassigned so the checks below
                    // see the shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }

                // A leading point gets a zero in front, e.g. ".5" becomes "0.5".
                if (s.toString().startsWith(".")) {
                    editText.setText("0" + s.toString());
                    editText.setSelection(editText.getText().toString().trim().length());
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A zero followed by anything but a point collapses to "0", e.g. "05" becomes
                    // "0".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }

                    // A four-character value starting "0." has two fraction digits, so "0.00" is
                    // raised to the minimum "0.01".
                    if (s.toString().length() == 4) {
                        if (Double.valueOf(s.toString()) < 0.01) {
                            editText.setText("0.01");
                            editText.setSelection(editText.getText().toString().trim().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Seeding the field here runs the watcher too, e.g. a suggested price of 0.5 formats as
        // ".50" and is rewritten to "0.50".
        editText.setText("" + getIndex(stickerDetailBean));

        close_btn.setOnClickListener(v -> dismiss());

        dialog = new Dialog(activity, R.style.alertTheme);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(activity);
        int nb = 0;
        if (DisplayUtil.checkNavigationBarShow(activity, activity.getWindow())) {
            nb = navigationBarHeight;
        }
        // The window height is this natural height plus the navigation bar height when that bar is
        // visible.
        view.measure(0, 0);
        int height = view.getMeasuredHeight() + nb;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            }
            ImmersionBar.with(activity, dialog)
                    .navigationBarColor(R.color.color_ffffff)
                    .init();
        }

        submit_btn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty field sends nothing; any other text is passed on unchanged as the
                // amount string.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    return;
                }

                if (onClickListener != null) {
                    onClickListener.onClick(stickerDetailBean.getStickerId(), "" + editText.getText().toString());
                }
            }
        });
        dialog.show();
    }

    private String getIndex(StickerDetailBean stickerDetailBean) {
        // Falls back to "6.66" when the bean is null, its price list is empty or the pick throws;
        // otherwise a random list entry is formatted with two fraction digits, e.g. 5.0 becomes
        // "5.00".
        if (stickerDetailBean == null) {
            return "6.66";
        }
        if (stickerDetailBean.getRewardRandomPriceList().size() == 0) {
            return "6.66";
        } else {
            try {
                int index = new Random().nextInt(stickerDetailBean.getRewardRandomPriceList().size());
                Double value = stickerDetailBean.getRewardRandomPriceList().get(index);
                DecimalFormat format = new DecimalFormat("#.00");
                return format.format(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "6.66";
    }

    /**
     * Moves the dialog window to x 0 and the given y offset; show() must have run first, since
     * dialog is otherwise null.
     */
    public void trans(int y) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;  //x轴
        params.y = y;  //y轴
        dialog.onWindowAttributesChanged(params);
    }
}
