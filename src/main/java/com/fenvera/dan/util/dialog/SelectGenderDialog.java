/*
 * Shows a bottom-anchored dialog whose radio group starts on the option matching the incoming
 * gender code, and turns each check change into a code ("1", "2" or "3") stored in newGender.
 * Submitting passes the latest code to the caller's listener and closes the dialog; cancelling
 * only closes it. The one shared instance keeps the dialog and newGender fields, and each show
 * call overwrites both.
 */
package com.fenvera.dan.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import com.fenvera.dan.R;
import com.fenvera.dklib.util.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

public class SelectGenderDialog {

    /**
     * Only instance; every show call reuses it and replaces its dialog and selection state.
     */
    private static final SelectGenderDialog ourInstance = new SelectGenderDialog();

    public static SelectGenderDialog getInstance() {
        return ourInstance;
    }

    private SelectGenderDialog() {
    }

    private Dialog dialog;
    // 当前选中的性别："1" 男，"2" 女，"3" 保密
    private String newGender;

    public void show(Activity activity, String gender, final OnClickListener onClickListener) {
        // Seed the tracked code with the incoming one so it has a value even if no check change
        // fires below.
        this.newGender = gender;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gender, null, false);
        RadioGroup rg = view.findViewById(R.id.rg);
        // Registered before the default check calls so the preselection also updates newGender;
        // any checked id other than woman or secret maps to "1".
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_woman) {
                    newGender = "2";
                } else if (checkedId == R.id.rb_secret) {
                    newGender = "3";
                } else {
                    newGender = "1";
                }
            }
        });
        // 设置默认选项
        if ("1".equals(gender)) {
            rg.check(R.id.rb_man);
        } else if ("2".equals(gender)) {
            rg.check(R.id.rb_woman);
        } else {
            // Any code other than "1" or "2", including null, preselects the secret option.
            rg.check(R.id.rb_secret);
        }
        dialog = new Dialog(activity, R.style.alertTheme);
        dialog.setContentView(view);
        /**允许取消对话框*/
        dialog.setCancelable(true);
        /**设置点击对话框外部可取消对话框*/
        dialog.setCanceledOnTouchOutside(true);
        /**设置对话框位置*/
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(activity);
        // The navigation bar height only counts when the bar is actually shown.
        if (!DisplayUtil.checkNavigationBarShow(activity, activity.getWindow())){
            navigationBarHeight = 0;
        }
        // measure(0, 0) passes UNSPECIFIED specs, giving the content's natural height; with a 48
        // px bar and 600 px content, h = 648.
        view.measure(0, 0);
        int h = navigationBarHeight + view.getMeasuredHeight();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full width and exactly h tall, pinned to the bottom so the content sits above a
                // visible navigation bar.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
            }
            // 设置导航栏颜色
            ImmersionBar.with(activity, dialog)
                    .navigationBarColor(R.color.color_ffffff)
                    .init();
        }
        View tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Reports whatever the radio listener stored last, then closes the dialog.
                    onClickListener.onClick(newGender);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Receives the selected code, "1", "2" or "3", when submit is pressed.
     */
    public interface OnClickListener {
        void onClick(String gender);
    }
}
