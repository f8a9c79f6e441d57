/*
 * Checks the user's current phone number with an SMS code before allowing a phone change. The
 * number arrives as the "phone" intent extra and is shown masked in a disabled field. The code
 * button asks the model to send a code, and the model's CodeBean then sets that button's text and
 * enabled state. The verify button shows a progress dialog and posts the phone and code. The
 * dialog is closed either by the verify LiveData, which also opens ChangePhoneActivity, or by
 * showError. A third link sends the user to VerifyPhoneActivity instead.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CodeBean;
import com.fenvera.dan.databinding.ActivityVerifyBinding;
import com.fenvera.dan.ui.mine.model.VerifyModel;
import com.fenvera.dklib.base.BaseActivity;

public class VerifyActivity extends BaseActivity<VerifyModel, ActivityVerifyBinding> implements View.OnClickListener {

    /**
     * Raw number from the intent. It is used unmasked in every request even though the screen
     * shows a masked copy.
     */
    private String userPhone;

    public static void openActivity(Context context, String phone) {
        Intent intent = new Intent(context, VerifyActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userPhone = getIntent().getStringExtra("phone");
        initBack(binding.imgBack);
        binding.viewInput.etPhone.setEnabled(false);
        // Only an 11-character number is masked, keeping the first 3 and last 4 characters:
        // "12345678901" becomes "123****8901". Any other value, including null or empty, is shown
        // as is.
        if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {
            String phone = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length());
            binding.viewInput.etPhone.setText(phone);
        }else {
            binding.viewInput.etPhone.setText(userPhone);
        }
        binding.viewInput.tvCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvOther.setOnClickListener(this);
        binding.tvOther.setText(Html.fromHtml("无法接收短信，" + "<font color='#5346E4'>其他验证方式</font>"));
        binding.viewInput.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The verify button is enabled only once the code field holds 6 or more
                // characters, and it is disabled again if the field drops below that.
                if (s.toString().length() > 5) {
                    binding.btnLogin.setEnabled(true);
                } else {
                    binding.btnLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getCode().observe(this, new Observer<CodeBean>() {
            @Override
            public void onChanged(CodeBean bean) {
                // The model controls the code button's label and clickability through each
                // CodeBean it emits.
                binding.viewInput.tvCode.setEnabled(bean.enabled);
                binding.viewInput.tvCode.setText(bean.msg);
            }
        });
        viewModel.getVerifyLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is not checked, so any emission closes the dialog and opens
                // ChangePhoneActivity.
                dismissDialog();
                ChangePhoneActivity.openActivity(VerifyActivity.this);
            }
        });
    }

    @Override
    public void showError(Object errorMsg) {
        super.showError(errorMsg);
        // Errors must close the progress dialog opened in onClick, or it would stay on screen
        // after a failed verify.
        dismissDialog();
    }

    @Override
    protected VerifyModel initViewModel() {
        return createModel(VerifyModel.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            showDialog("验证中,请稍后...");
            viewModel.postVerify(userPhone, binding.viewInput.etPwd.getText().toString());
        } else if (id == R.id.tv_code) {
            // Requests a code for the "changePw" type and the unmasked phone number.
            viewModel.getCode("changePw", userPhone);
        } else if (id == R.id.tv_other) {
            VerifyPhoneActivity.openActivity(this, userPhone);
        }
    }
}
