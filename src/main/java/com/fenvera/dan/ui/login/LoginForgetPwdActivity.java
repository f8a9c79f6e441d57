/*
 * First step of a password reset or change: the user shows or enters a phone number, requests an
 * SMS code, and submits through ForgetPwdModel.resetFirst, and a true result opens
 * LoginSetPwdActivity. When pwdType is "changePw", the phone from the extras is shown masked and
 * is the value sent, instead of the field's text. onClick sends clicks to the code request, the
 * submit or back, based on the view id.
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
import com.fenvera.dan.bean.CodeBean;
import com.fenvera.dan.databinding.ActivityForgetPwdBinding;
import com.fenvera.dan.ui.login.model.ForgetPwdModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.AndroidBug5497Workaround;
import com.gyf.immersionbar.ImmersionBar;

public class LoginForgetPwdActivity extends BaseActivity<ForgetPwdModel, ActivityForgetPwdBinding> implements View.OnClickListener {

    private String pwdType, userPhone;

    public static void openActivity(Context context, String phone, String pwdType) {
        Intent intent = new Intent(context, LoginForgetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("pwdType", pwdType);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pwdType = getIntent().getStringExtra("pwdType");
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.color_ffffff).statusBarDarkFont(true).titleBar(binding.imgBack).init();
        binding.viewInput.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher is added before the field is prefilled below, so prefilling also
                // enables the submit button.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.btnLogin.setEnabled(false);
                } else {
                    binding.btnLogin.setEnabled(true);
                }
            }
        });
        binding.viewInput.tvCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        userPhone = getIntent().getStringExtra("phone");
        if ("changePw".equals(pwdType)) {
            // Only an 11-digit number is masked: 12345678901 shows as 123****8901. Any other
            // length leaves the field unfilled in this mode.
            if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {//隐藏中间4位
                String substring1 = userPhone.substring(0, 3);
                String substring2 = userPhone.substring(7, userPhone.length());
                String phone = substring1 + "****" + substring2;
                binding.viewInput.etPhone.setText(phone);
            }
        } else {
            binding.viewInput.etPhone.setText(userPhone);
        }
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getCode().observe(this, new Observer<CodeBean>() {
            @Override
            public void onChanged(CodeBean codeBean) {
                // The code button's enabled state and label both come from the CodeBean.
                binding.viewInput.tvCode.setEnabled(codeBean.enabled);
                binding.viewInput.tvCode.setText(codeBean.msg);
            }
        });
        viewModel.getLoginCheckMutableLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The field's displayed text is passed on, which in changePw mode is the masked
                // form, together with pwdType.
                if (aBoolean)
                    LoginSetPwdActivity.openActivity(LoginForgetPwdActivity.this, binding.viewInput.etPhone.getText().toString(), pwdType);
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected ForgetPwdModel initViewModel() {
        return createModel(ForgetPwdModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            // Sends the phone from getPhone, the etPwd text and pwdType.
            viewModel.resetFirst(getPhone(), binding.viewInput.etPwd.getText().toString(), pwdType);
        } else if (id == R.id.tv_code) {
            // The code is requested with the "changePw" type whatever pwdType is.
            viewModel.getCode("changePw", getPhone());
        } else if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    private String getPhone() {
        // In changePw mode the field holds the masked text, so the raw phone from the extras is
        // returned instead.
        return "changePw".equals(pwdType) ? userPhone : binding.viewInput.etPhone.getText().toString();
    }
}
