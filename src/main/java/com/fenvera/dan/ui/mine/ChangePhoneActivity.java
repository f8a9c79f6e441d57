/*
 * Screen for entering a new phone number and an SMS code to change the account's phone. The code
 * link asks VerifyModel for a code, and the model's CodeBean LiveData then sets the link's text
 * and enabled state. The submit button is enabled only while checkSubmit accepts both fields.
 * Submitting shows a progress dialog and posts the change. Success closes this screen together
 * with any open VerifyActivity and VerifyPhoneActivity, and a failure dismisses the dialog through
 * showError.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CodeBean;
import com.fenvera.dan.databinding.ActivityChangePhoneBinding;
import com.fenvera.dan.ui.mine.model.VerifyModel;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;

/**
 * 修改账号手机号码
 */
public class ChangePhoneActivity extends BaseActivity<VerifyModel, ActivityChangePhoneBinding> implements View.OnClickListener {
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
        binding.viewInput.tvCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getCode().observe(this, new Observer<CodeBean>() {
            @Override
            public void onChanged(CodeBean codeBean) {
                // Each CodeBean carries both the text and whether the link can be tapped, so one
                // emission updates both together.
                binding.viewInput.tvCode.setEnabled(codeBean.enabled);
                binding.viewInput.tvCode.setText(codeBean.msg);
            }
        });
        viewModel.getVerifyLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emission, whatever its value, closes the progress dialog and finishes the
                // verification screens and this one.
                dismissDialog();
                AppManager.getInstance().finishActivity(VerifyActivity.class);
                AppManager.getInstance().finishActivity(VerifyPhoneActivity.class);
                AppManager.getInstance().finishActivity(ChangePhoneActivity.this);
            }
        });
        binding.viewInput.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });
        binding.viewInput.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });
    }

    /**
     * Both watchers call this after every edit. The button is enabled only for exactly 11 phone
     * characters and exactly 6 code characters, so an 11-digit number with a 5-digit code leaves
     * it disabled.
     */
    private void checkSubmit() {
        String phoneString = binding.viewInput.etPhone.getText().toString();
        String codeString = binding.viewInput.etPwd.getText().toString();
        if (phoneString.length() == 11 && codeString.length() == 6) {
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setEnabled(false);
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void showError(Object o) {
        // Dismisses the dialog shown on submit, so it does not stay open after a failed request.
        super.showError(o);
        dismissDialog();
    }

    @Override
    protected VerifyModel initViewModel() {
        return createModel(VerifyModel.class);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            showDialog("正在修改手机号...");
            viewModel.postChangePhone(binding.viewInput.etPhone.getText().toString(),
                    binding.viewInput.etPwd.getText().toString());
        } else if (id == R.id.tv_code) {
            // Requests a code of the "changePw" type for whatever is in the phone field; its
            // length is not checked here.
            viewModel.getCode("changePw", binding.viewInput.etPhone.getText().toString());
        }
    }
}
