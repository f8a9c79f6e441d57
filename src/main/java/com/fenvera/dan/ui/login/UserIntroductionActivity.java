/*
 * Lets the user edit a free-text introduction of at most 240 characters. The field is prefilled
 * from the cached user info. Each edit refreshes a colored character counter and turns the submit
 * button on or off. Submitting sends the text to the view model under the "intro" key. When the
 * view model's user-info live data emits, the text is written into the cached user record, that
 * record is saved and the screen closes.
 */
package com.fenvera.dan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.bean.request.UserRequestBean;
import com.fenvera.dan.databinding.ActivityUserIntroductionBinding;
import com.fenvera.dan.ui.login.model.UserInfoModel;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.AndroidBug5497Workaround;
import com.gyf.immersionbar.ImmersionBar;

public class UserIntroductionActivity extends BaseActivity<UserInfoModel, ActivityUserIntroductionBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, UserIntroductionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_user_introduction;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_ffffff).titleBar(binding.llyTitle).init();
        InfoMoreBean.UserInfoBean info = UserBiz.getInstance().getUserInfoBean();
        if (info != null) {
            // The text is set before the watcher is attached, so prefilling does not run
            // checkTextAndImage; the counter keeps its layout value until the first edit.
            binding.etContent.setText(info.getIntroduction());
        }

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions, so the counter and the enabled
                // state follow the current length.
                checkTextAndImage();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEdit();
            }
        });
        AndroidBug5497Workaround.assistActivity(this);
    }

    private void postEdit() {
        UserRequestBean bean = new UserRequestBean();
        // The button is disabled above 240 characters, so a click only ever sends text of 240
        // characters or fewer.
        bean.setIntroduction(binding.etContent.getText().toString());
        viewModel.saveUserInfo("intro", bean);
    }

    private void checkTextAndImage() {
        int length = binding.etContent.getText().toString().length();
        String desc;
        String color;

        // The length counts UTF-16 chars. At 240 the button stays enabled with the accent color;
        // at 241 it is disabled and the count turns red.
        if (length <= 240) {
            binding.tvSubmit.setEnabled(true);
            color = "#5346e4";
        } else {
            binding.tvSubmit.setEnabled(false);
            color = "#FB424B";
        }
        // For 12 characters this builds "<font color='#5346e4'>12</font>/240", so only the count
        // is colored and the limit stays plain.
        desc = "<font color='" + color + "'>" + length + "</font>/240";

        binding.tvCount.setText(Html.fromHtml(desc));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getUserInfoBeanMutableLiveData().observe(this, new Observer<InfoMoreBean>() {
            @Override
            public void onChanged(InfoMoreBean infoMoreBean) {
                // The cached user may be absent, as in initView; a fresh one is then cached.
                InfoMoreBean.UserInfoBean bean = UserBiz.getInstance().getUserInfoBean();
                if (bean == null) {
                    bean = new InfoMoreBean.UserInfoBean();
                }
                // The emitted bean is not read; the introduction comes from the edit field's
                // current text.
                bean.setIntroduction(binding.etContent.getText().toString());
                InfoMoreBean more = UserBiz.getInstance().getUserMore();
                more.setUserInfo(bean);
                UserBiz.getInstance().saveUserInfo(more);
                finish();
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected UserInfoModel initViewModel() {
        return createModel(UserInfoModel.class);
    }
}
