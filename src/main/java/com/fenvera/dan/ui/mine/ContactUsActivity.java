/*
 * Contact screen that shows the WeChat account number from DKApplication and copies it to the
 * clipboard when its row is tapped, confirming with a toast.
 */
package com.fenvera.dan.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvera.dan.DKApplication;
import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityContactUsBinding;
import com.fenvera.dklib.base.BaseNoModelActivity;

public class ContactUsActivity extends BaseNoModelActivity<ActivityContactUsBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ContactUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
        // Display and copy both read DKApplication.weChat, so changing that value changes both.
        binding.tvWxNumber.setText(DKApplication.weChat);
        binding.llyWxCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Replaces the clipboard's primary clip with a plain-text clip labelled "盒DAN";
                // concatenating the empty string turns the value into a String whatever its
                // declared type.
                cmb.setPrimaryClip(ClipData.newPlainText("盒DAN", DKApplication.weChat + ""));
                showToast("微信号复制成功");
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }
}
