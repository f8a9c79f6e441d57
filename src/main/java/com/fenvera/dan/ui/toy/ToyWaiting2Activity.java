/*
 * Fallback screen shown when the toy could not be recognised. The correct button opens
 * ToyHunterActivity and leaves this screen open. The error and back buttons both finish with
 * result code 1 and a non-null Intent.
 */
package com.fenvera.dan.ui.toy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityToyWatting2Binding;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.toy.model.ToyWaitingModel;
import com.fenvera.dklib.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class ToyWaiting2Activity extends BaseActivity<ToyWaitingModel, ActivityToyWatting2Binding> {

    @Override
    protected ToyWaitingModel initViewModel() {
        return new ToyWaitingModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_ffffff).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        binding.hint.setText(Html.fromHtml("非常抱歉，DAN酱识别不出你想要登记录入的玩具，或者你愿意帮助我们录入你想添加的这款玩具的信息吗？"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.correct.setOnClickListener(v -> {
            ToyHunterActivity.openActivity(this, 1, false);
        });
        binding.error.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("data", "data");
            // The non-null result Intent matters: ToyWaitingActivity finishes itself whenever the
            // returned data is non-null, so this closes both screens together.
            setResult(1, intent);
            finish();
        });
        binding.back.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("data", "data");
            setResult(1, intent);
            finish();
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_watting2;
    }

    @Override
    protected void doBusiness() {

    }

}
