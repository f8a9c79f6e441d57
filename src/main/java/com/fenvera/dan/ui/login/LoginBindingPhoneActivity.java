/*
 * Binds a phone number to an account that signed in through a client, using the client, nickname,
 * openId and unionId passed as extras by openActivity and read back in initView. A single-tab
 * pager of phone forms from the model calls back through OnLoginClickListener: onCode requests an
 * SMS code, onCheckClick toggles the submit button, and onClick with position 1 posts phone, code
 * and the extras to the model. initData observes the model's LiveData, sending countdown updates
 * to the adapter, results to loginSuccess and check errors to the tip image or a toast. A keyboard
 * listener and the tip helpers share bottomHeight and tipHeight to place the bottom views.
 */
package com.fenvera.dan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CodeBean;
import com.fenvera.dan.databinding.ActivityBindingPhoneBinding;
import com.fenvera.dan.ui.MainActivity;
import com.fenvera.dan.ui.login.adapter.LoginPhoneAdapter;
import com.fenvera.dan.ui.login.model.LoginModel;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.net.bean.LoginBean;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.CommonUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.SoftKeyBoardListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

public class LoginBindingPhoneActivity extends BaseActivity<LoginModel, ActivityBindingPhoneBinding> implements LoginPhoneAdapter.OnLoginClickListener {

    private String client, unionId, openId, nickname;
    private LoginPhoneAdapter loginPhoneAdapter;

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void openActivity(Context context, String client, String nickname, String openId, String unionId) {
        Intent intent = new Intent(context, LoginBindingPhoneActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("nickname", nickname);
        intent.putExtra("openId", openId);
        intent.putExtra("unionId", unionId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        client = getIntent().getStringExtra("client");
        unionId = getIntent().getStringExtra("unionId");
        openId = getIntent().getStringExtra("openId");
        nickname = getIntent().getStringExtra("nickname");
        binding.setModel(this);
        ImmersionBar.with(this).transparentBar().titleBar(binding.imgBack).init();
        loginPhoneAdapter = new LoginPhoneAdapter();
        loginPhoneAdapter.setOnLoginClickListener(this);
        // The pages come from viewModel.getBindingLogin(). Only position 0 gets tab text, so any
        // further page would have an unlabeled tab.
        loginPhoneAdapter.addAll(viewModel.getBindingLogin());
        binding.viewPager.setAdapter(loginPhoneAdapter);
        // autoRefresh is false, so the tabs are not rebuilt if the adapter's data changes after
        // attach.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText("绑定手机");
                }
            }
        }).attach();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // bottomHeight is negative so views move up. For example, an 800px keyboard moves
                // imgLeft to -800 + dp2px(40), and moves a visible tip to -800 - 300 = -1100.
                bottomHeight = -height;
                translationY(binding.imgLeft, bottomHeight + DisplayUtil.dp2px(40));
                translationY(binding.imgRight, bottomHeight + DisplayUtil.dp2px(40));
                translationY(binding.imgTip, bottomHeight - tipHeight);
                translationY(binding.llyBottom, bottomHeight);
                alpha(binding.imgTop, 0);
            }

            @Override
            public void keyBoardHide(int height) {
                // The views return to 1px rather than 0. A shown tip stays tipHeight above the
                // bottom. bottomHeight is cleared last so that a later showTipView measures from
                // 0.
                translationY(binding.imgLeft, 1);
                translationY(binding.imgRight, 1);
                translationY(binding.llyBottom, 1);
                translationY(binding.imgTip, 1 - tipHeight);
                alpha(binding.imgTop, 1.0f);
                bottomHeight = 0;
            }
        });
    }

    /**
     * bottomHeight is the current keyboard offset: 0 while hidden, minus the keyboard height while
     * shown. tipHeight is 300 while the error tip is up and 0 otherwise.
     */
    private int bottomHeight = 0;
    private int tipHeight = 0;

    /**
     * Both animation helpers run for 350 ms. The translation uses an overshoot tension of 0.5 for
     * a slight bounce.
     */
    private void translationY(View view, int y) {
        view.animate().translationY(y).setInterpolator(new OvershootInterpolator(0.5f)).setDuration(350).start();
    }

    private void alpha(View view, float alpha) {
        view.animate().alpha(alpha).setDuration(350).start();
    }

    /**
     * isCode picks the code-error image; false picks the password-error image.
     */
    private void showTipView(boolean isCode) {
        tipHeight = 300;
        if (isCode) {
            binding.imgTip.setImageResource(R.drawable.ic_tip_code_error);
        } else {
            binding.imgTip.setImageResource(R.drawable.ic_tip_pwd_error);
        }
        // The later translationY call sets the end value, so the tip settles at bottomHeight -
        // 300, for example -300 with the keyboard hidden.
        binding.imgTip.animate().setInterpolator(new OvershootInterpolator(1.0f)).translationY(1).translationY(bottomHeight - tipHeight).setDuration(350).start();
    }

    private void hideTipView() {
        // Zeroing tipHeight keeps later keyboard moves from lifting the tip.
        tipHeight = 0;
        binding.imgTip.animate().translationY(1).setDuration(350).start();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getCode().observe(this, new Observer<CodeBean>() {
            @Override
            public void onChanged(CodeBean codeBean) {
                if (loginPhoneAdapter != null) {
                    loginPhoneAdapter.refreshCountdown(codeBean);
                }
            }
        });
        viewModel.getLoginBeanMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                loginSuccess(loginBean);
            }
        });
        viewModel.getLoginCheckMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                // Only this exact message raises the code-error tip. Any other text hides the tip
                // and is shown as a toast.
                if ("验证码错误".equals(error)) {
                    showTipView(true);
                } else {
                    hideTipView();
                    showToast(error);
                }
            }
        });
    }

    /**
     * A null result shows the failure toast. Otherwise the client is stamped on the bean before it
     * is saved. A new user goes to UserSettingActivity and the login screens stay open. An
     * existing user opens MainActivity, and the guide, phone-login and binding screens are
     * finished.
     */
    private void loginSuccess(LoginBean loginBean) {
        if (loginBean != null) {
            loginBean.setClient(client);
            LoginBiz.getInstance().saveLoginInfo(loginBean);
            if (loginBean.isNewUser()) {
                UserSettingActivity.openActivity(this);
            } else {
                MainActivity.openActivity(this, true, -1);
                AppManager.getInstance().finishActivity(LoginGuideActivity.class);
                AppManager.getInstance().finishActivity(LoginPhoneActivity.class);
                AppManager.getInstance().finishActivity(this);
                showToast("绑定成功");
            }
        } else {
            showToast("绑定失败");
        }
    }

    @Override
    protected void doBusiness() {

    }

    /**
     * The adapter reports actions by position: 0 hides the keyboard, 1 submits the binding, 4 goes
     * back, and other values do nothing. The form values are read with index 3.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                CommonUtil.hideIme(this);
                break;
            case 1:
                if (loginPhoneAdapter != null) {
                    viewModel.postLoginBinding(loginPhoneAdapter.getPhone(3), loginPhoneAdapter.getCode(3), nickname, client, openId, unionId);
                }
                break;
            case 4:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onForgetPwd(String phone) {

    }

    @Override
    protected LoginModel initViewModel() {
        return createModel(LoginModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void onCode(String phone) {
        // The code is requested with the "login" type.
        viewModel.getCode("login", phone);
    }

    @Override
    public void onFocus(boolean isFocus) {

    }

    @Override
    public void onCheckClick(boolean isClick) {
        // The submit button follows the adapter's check state.
        binding.btnLogin.setEnabled(isClick);
    }

}
