/*
 * Sets the new password at the end of the reset flow. The phone and pwdType extras from
 * openActivity are sent with the typed password to the view model, and the submit button is
 * enabled only while the password length is valid. A true result closes both this screen and the
 * forget-password screen.
 */
package com.fenvera.dan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityLoginSetPwdBinding;
import com.fenvera.dan.ui.login.model.ForgetPwdModel;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.AndroidBug5497Workaround;
import com.gyf.immersionbar.ImmersionBar;

public class LoginSetPwdActivity extends BaseActivity<ForgetPwdModel, ActivityLoginSetPwdBinding> {
    private String phone, pwdType;

    public static void openActivity(Context context, String phone, String type) {
        Intent intent = new Intent(context, LoginSetPwdActivity.class);
        // These extra keys must match the reads at the start of initView.
        intent.putExtra("phone", phone);
        intent.putExtra("pwdType", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        pwdType = getIntent().getStringExtra("pwdType");
        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .titleBar(binding.imgBack)
                .init();
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the button only for 8 to 18 characters inclusive: 7 characters stay
                // disabled, 8 and 18 enable it, 19 disables it again; empty text is disabled as
                // well.
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    binding.btnLogin.setEnabled(false);
                } else {
                    if (content.length() >= 8 && content.length() <= 18) {
                        binding.btnLogin.setEnabled(true);
                    } else {
                        binding.btnLogin.setEnabled(false);
                    }
                }
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw text; the length rule is applied only through the button's enabled
                // state.
                viewModel.resetSecond(phone, binding.etPwd.getText().toString(), pwdType);
            }
        });
        initBack(binding.imgBack);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getLoginCheckMutableLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only a true result acts here; false leaves the user on this screen to try again.
                if (success) {
                    showToast("重置成功");
                    // Closes the earlier forget-password screen too, so the user returns past the
                    // whole reset flow.
                    AppManager.getInstance().finishActivity(LoginForgetPwdActivity.class);
                    AppManager.getInstance().finishActivity(LoginSetPwdActivity.this);
                }
            }
        });
    }

    @Override
    protected ForgetPwdModel initViewModel() {
        return createModel(ForgetPwdModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_set_pwd;
                }
        @Override
        protected void doBusiness () {

        }
    }
