/*
 * Shows a consent dialog whose text links to the user agreement page; accepting calls
 * LoginBiz.saveFirstStart and closes the dialog, and declining exits the app through AppManager.
 * onCreateView inflates the layout, init wires the buttons and text, and onStart stretches the
 * window to the full screen width.
 */
package com.fenvera.dan.util.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.widget.dialog.BaseDialog;

public class LoginDialog extends BaseDialog {

    private TextView hint_desc;

    public static LoginDialog newInstance() {
        return new LoginDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout params are not applied;
        // onStart sets the window size instead.
        View view = inflater.inflate(R.layout.login_dialog, null);
        init(view);
        return view;
    }

    private void init(View view) {
        hint_desc = view.findViewById(R.id.hint_desc);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBiz.getInstance().saveFirstStart();
                dismiss();
            }
        });
        view.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().AppExit(getContext());
            }
        });
        // Must run after hint_desc is looked up above, since setData writes into it.
        setData();
    }

    private void setData() {
        SpannableStringBuilder style = new SpannableStringBuilder("亲爱的大小孩你好！我们十分重视你的个人隐私和合法权益，在开始使用 盒DAN 之前请认真阅读《盒DAN用户协议与隐私政策》，你同意并接受全部条款后方可使用盒DAN 。");
        // The colour span and the click span below cover the same range, characters 45 up to but
        // not including 60, so the highlighted text is exactly the tappable text.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#564DE2")), 45, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.openActivity(getContext(), "盒DAN用户协议与隐私政策", "https://m.coinapp.example/agreement");
            }
        };
        style.setSpan(clickableSpan, 45, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hint_desc.setText(style);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
        // drawn but never receives onClick.
        hint_desc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog there is no window to size.
        if (null == dialog)
            return;
        DisplayMetrics displayMetrics = new DisplayMetrics();   //用于获取屏幕的信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);    //获取屏幕的信息
        // Window width equals the screen width in pixels, and the height wraps the content.
        dialog.getWindow().setLayout(1 * displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
