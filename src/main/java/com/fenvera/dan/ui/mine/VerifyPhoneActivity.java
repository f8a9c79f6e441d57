/*
 * Screen that asks the user to re-enter their current phone number before going on to
 * ChangePhoneActivity. The number passed in the "phone" extra is shown as a hint. The confirm
 * button is enabled only while the input has exactly 11 characters. A click shows a progress
 * dialog and hands the typed number to VerifyModel.postVerify. Any value the model's verify
 * LiveData emits closes the dialog and opens ChangePhoneActivity, and showError also closes it.
 * The secondary text doubles as a button that copies the support WeChat id to the clipboard.
 */
package com.fenvera.dan.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.DKApplication;
import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityVerifyPhoneBinding;
import com.fenvera.dan.ui.mine.model.VerifyModel;
import com.fenvera.dklib.base.BaseActivity;

public class VerifyPhoneActivity extends BaseActivity<VerifyModel, ActivityVerifyPhoneBinding>
        implements View.OnClickListener {

    /**
     * Starts this screen with the number to verify under the "phone" extra, which initView reads
     * back as the hint source.
     */
    public static void openActivity(Context context, String phone) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    private String userPhone;

    @Override
    protected int bindLayout() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initBack(binding.imgBack);

        userPhone = getIntent().getStringExtra("phone");

        // Mask the middle four digits of an 11-digit phone number
        if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {
            // Example: for "13812345678" this keeps "138", and the next line keeps "5678" from
            // index 7, so the hint is "138****5678".
            String start = userPhone.substring(0, 3);
            String end = userPhone.substring(7, userPhone.length());
            String resultPhone = start + "****" + end;
            binding.etPhone.setHint(resultPhone);
        } else {
            // Numbers of any other length, empty or null are used as the hint unmasked.
            binding.etPhone.setHint(userPhone);
        }

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, not whether the characters are digits. The check
                // runs after every edit, so deleting one character disables the button again.
                if (s.toString().length() == 11) {
                    binding.btnLogin.setEnabled(true);
                } else {
                    binding.btnLogin.setEnabled(false);
                }
            }
        });
        binding.tvOther.setText(Html.fromHtml("忘记手机号，<font color='#5346E4'>请联系盒DAN微信客服：" + DKApplication.weChat + "</font>"));

        binding.btnLogin.setOnClickListener(this);
        binding.tvOther.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The emitted Boolean is not inspected: any value posted to the verify LiveData closes the
        // dialog and moves on to the change-phone screen.
        viewModel.getVerifyLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissDialog();
                ChangePhoneActivity.openActivity(VerifyPhoneActivity.this);
            }
        });
    }

    @Override
    public void showError(Object errorMsg) {
        super.showError(errorMsg);
        // Closes the progress dialog opened in onClick, so a failed verification does not leave it
        // showing.
        dismissDialog();
    }

    @Override
    protected VerifyModel initViewModel() {
        return createModel(VerifyModel.class);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_login) {
            showDialog("验证中,请稍后...");
            // The entered text is sent unchanged; the outcome arrives through the LiveData
            // observed in initData or through showError.
            String phone = binding.etPhone.getText().toString();
            viewModel.postVerify(phone);
        } else if (i == R.id.tv_other) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the WeChat id, converted to a string, as plain text with a fixed label, then
            // confirms with a toast.
            ClipData clipData = ClipData.newPlainText("盒DAN", DKApplication.weChat + "");
            clipboardManager.setPrimaryClip(clipData);
            showToast("微信号复制成功");

        }
    }
}
