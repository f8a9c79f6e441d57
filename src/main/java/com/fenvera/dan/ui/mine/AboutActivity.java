/*
 * A static About screen: openActivity starts it, initView hands the activity to the layout binding
 * so the layout's click handlers can reach onClick, and initData writes a fixed version line into
 * the version text view.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityAboutBinding;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.base.BaseNoModelActivity;

public class AboutActivity extends BaseNoModelActivity<ActivityAboutBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setModel(this);
        initBack(binding.imgBack);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.tvVersion.setText("不得了，已经 Version 1.2.0 了");
    }

    /**
     * Maps the type passed from the layout to a destination: 0, 1 and 2 open the in-app web page
     * with a title and an address, 3 opens the contact screen, and any other value does nothing.
     */
    public void onClick(int type) {
        switch (type) {
            case 0:
                //用户协议
                WebActivity.openActivity(this,"用户协议","https://m.app.example/agreement");
                break;
            case 1:
                //隐私协议
                WebActivity.openActivity(this,"隐私协议","https://m.app.example/privacy");
                break;
            case 2:
                //社区规范
                WebActivity.openActivity(this,"社区规范","https://m.app.example/specification");
                break;
            case 3:
                ContactUsActivity.openActivity(this);
                //联系我们
                break;
        }
    }


    @Override
    protected void doBusiness() {
    }
}
