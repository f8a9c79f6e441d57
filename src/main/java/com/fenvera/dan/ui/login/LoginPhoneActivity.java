/*
 * Runs the phone login screen: a two-page pager switches between verification-code login and
 * password login, and the page shown decides which adapter fields are submitted and whether the
 * login button is enabled. Keyboard show and hide events slide the side images, bottom bar and
 * error tip by shared offsets, so bottomHeight, tipHeight and exitsThirdLogin must stay in step.
 * Results come back through the view model's live data observed in initData. That code routes
 * error text to tips, dialogs or the phone binding screen, and a LoginBean to saving and
 * navigation. Third-party authorization results reach the same view model through oauthLogin.
 */
package com.fenvera.dan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CodeBean;
import com.fenvera.dan.databinding.ActivityLoginPhoneBinding;
import com.fenvera.dan.ui.MainActivity;
import com.fenvera.dan.ui.login.adapter.LoginPhoneAdapter;
import com.fenvera.dan.ui.login.model.LoginModel;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.net.bean.LoginBean;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.CommonUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JudgeAppIsExistUtils;
import com.fenvera.dklib.util.SoftKeyBoardListener;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dkshare.AuthCallBackListener;
import com.fenvera.dkshare.ShareUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

public class LoginPhoneActivity extends BaseActivity<LoginModel, ActivityLoginPhoneBinding> implements LoginPhoneAdapter.OnLoginClickListener, AuthCallBackListener {
    private LoginPhoneAdapter loginPhoneAdapter;
    /**
     * bottomHeight is the keyboard offset currently applied to the bottom views, 0 when the
     * keyboard is hidden; tipHeight is how far the error tip sits above that offset, 300 while a
     * tip is shown and 0 otherwise.
     */
    private int bottomHeight = 0, tipHeight = 0;
    /**
     * Kept equal to the selected pager position so onClick case 1 knows which page's fields to
     * submit.
     */
    private int loginType = 0;  //0验证码，1密码
    /**
     * exitsThirdLogin is recomputed in onResume and, when true, adds room for the third-party
     * icons to the keyboard offset.
     */
    private boolean keyBoardShow, exitsThirdLogin;
    /**
     * Filled by onSuccess from the authorization result and forwarded if the server asks for phone
     * binding.
     */
    private String unionId, openId, nickname;
    /**
     * Counts password errors; once it passes 5, each further password error also opens the reset
     * dialog.
     */
    private int count = 0;
    /**
     * Type string of the last third-party authorization, passed to the phone binding screen.
     */
    private String client;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setModel(this);
        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.color_ffffff)
                .titleBar(binding.imgBack)
                .init();
        loginPhoneAdapter = new LoginPhoneAdapter();
        loginPhoneAdapter.setOnLoginClickListener(this);
        // Pages come from the view model; the tab titles and the pager callback below treat index
        // 0 as code login and index 1 as password login.
        loginPhoneAdapter.addAll(viewModel.getLoginTypes());
        binding.viewPager.setAdapter(loginPhoneAdapter);
        // The false argument turns off auto-refresh, so tab titles are set once when the mediator
        // attaches.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                if (position == 0)
                    tab.setText("验证码登录");
                else if (position == 1)
                    tab.setText("密码登录");
            }
        }).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                loginType = position;
                // Focus is moved only while the keyboard is open, so switching tabs keeps typing
                // on the new page; the field index passed follows the adapter's own numbering.
                if (keyBoardShow) {
                    if (position == 0) {
                        loginPhoneAdapter.setFocus(2);
                    } else {
                        loginPhoneAdapter.setFocus(1);
                    }
                }
                // Re-evaluates the login button from the new page's own input state, because each
                // page tracks its fields separately.
                if (position == 0) {
                    onCheckClick(loginPhoneAdapter.getData().get(0).isEnabledSubmit());
                    binding.imgLeft.setImageResource(R.drawable.ic_login_dan);
                } else {
                    onCheckClick(loginPhoneAdapter.getData().get(1).isEnabledSubmit());
                    binding.imgLeft.setImageResource(R.drawable.ic_login_dan_n);
                }
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Negative so the views move up. Example: with a 900 px keyboard, third-party
                // icons present and dp2px(60) giving 180 px, bottomHeight is -720; the side images
                // go to bottomHeight + dp2px(40), and a shown tip goes to -720 - 300 = -1020.
                int h = -height;
                if (exitsThirdLogin) {
                    bottomHeight = h + DisplayUtil.dp2px(60);
                } else {
                    bottomHeight = h;
                }
                translationY(binding.imgLeft, bottomHeight + DisplayUtil.dp2px(40));
                translationY(binding.imgRight, bottomHeight + DisplayUtil.dp2px(40));
                translationY(binding.imgTip, bottomHeight - tipHeight);
                translationY(binding.llyBottom, bottomHeight);
                alpha(binding.imgTop, 0);
                // Recorded after the animations start so onPageSelected and later callbacks know
                // the keyboard is open.
                keyBoardShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                // Moves the views back to a translation of 1 px; the tip keeps its tipHeight lift
                // so a shown tip stays above the bottom bar.
                translationY(binding.imgLeft, 1);
                translationY(binding.imgRight, 1);
                translationY(binding.llyBottom, 1);
                translationY(binding.imgTip, 1 - tipHeight);
                alpha(binding.imgTop, 1);
                keyBoardShow = false;
                // Reset so a tip shown while the keyboard is closed is placed relative to the
                // resting layout.
                bottomHeight = 0;
            }
        });
    }

    /**
     * Animates to an absolute translation rather than by a delta, so repeated keyboard events do
     * not stack offsets.
     */
    private void translationY(View v, int y) {
        v.animate().translationY(y).setInterpolator(new OvershootInterpolator(.5f)).setDuration(350).start();
    }

    private void alpha(View v, float alpha) {
        v.animate().alpha(alpha).setDuration(350).start();
    }

    private void showTipView(boolean isCode) {
        // Lifts the tip 300 px above the current bottom offset; the keyboard callbacks reuse
        // tipHeight, so the tip keeps this lift when the keyboard opens or closes.
        tipHeight = 300;
        if (isCode) {
            binding.imgTip.setImageResource(R.drawable.ic_tip_code_error);
        } else {
            binding.imgTip.setImageResource(R.drawable.ic_tip_pwd_error);
        }
        binding.imgTip.animate()
                .setInterpolator(new OvershootInterpolator(.5f))
                .translationY(1)
                .translationY(bottomHeight - tipHeight)
                .setDuration(350).start();
    }

    private void hideTipView() {
        // Clearing tipHeight makes the next keyboard event place the tip level with the bottom bar
        // again.
        tipHeight = 0;
        binding.imgTip.animate()
                .translationY(1)
                .setDuration(350).start();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every LoginBean posted, including null, goes to loginSuccess, which treats null as a
        // failure.
        viewModel.getLoginBeanMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                loginSuccess(loginBean);
            }
        });
        // The error text itself selects the reaction, so these strings must match what the view
        // model posts exactly; any other text hides the tip and appears as a toast.
        viewModel.getLoginCheckMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String err) {
                if ("验证码错误".equals(err)) {
                    showTipView(true);
                } else if ("密码错误".equals(err)) {
                    count++;
                    showTipView(false);
                    if (count > 5) {
                        showPwdErrorTip();
                    }
                } else if ("请绑定手机号".equals(err)) {
                    // Third-party login without a linked phone: the values stored by onSuccess are
                    // forwarded to the binding screen.
                    LoginBindingPhoneActivity.openActivity(LoginPhoneActivity.this, client, nickname, openId, unionId);
                } else if ("还没有设置过密码哦".equals(err)) {
                    showTipDialog();
                    hideTipView();
                } else {
                    hideTipView();
                    showToast(err);
                }
            }
        });
        viewModel.getCode().observe(this, new Observer<CodeBean>() {
            @Override
            public void onChanged(CodeBean codeBean) {
                if (loginPhoneAdapter != null) {
                    // Pushes the code countdown state into the adapter so the code button can show
                    // it.
                    loginPhoneAdapter.refreshCountdown(codeBean);
                }
            }
        });
    }

    private void showPwdErrorTip() {
        new AlertDialog.Builder(this)
                .setTitle("是否忘记密码")
                .setMessage("如果忘记密码的话，可以通过短信验证码的方式进行重置哦，是否立刻重置？")
                .setNegativeButton("我再试试", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).setPositiveButton("立即重置", new AlertDialog.OnClickListener() {
            @Override
            public void onClick() {
                // Prefills the reset screen with the phone typed on the password page, index 1.
                LoginForgetPwdActivity.openActivity(LoginPhoneActivity.this,
                        loginPhoneAdapter.getData().get(1).getPhone(), "reset");
            }
        }).show();
    }

    private void showTipDialog() {
        new AlertDialog.Builder(this)
                .setTitle("还没有设置密码哦")
                .setMessage("请先在个人设置中设置密码 ，目前请使用短信验证码的方式登录")
                .setPositiveButton("知道了", new AlertDialog.OnClickListener() {
            @Override
            public void onClick() {

            }
        }).show();
    }

    private void loginSuccess(LoginBean loginBean) {
        // A null bean is treated as a failed login.
        if (loginBean != null) {
            LoginBiz.getInstance().saveLoginInfo(loginBean);
            // New users go to the settings screen and this screen stays open; returning users go
            // to the main screen, and both the guide screen and this one are closed.
            if (loginBean.isNewUser()) {
                UserSettingActivity.openActivity(this);
            } else {
                showToast("登录成功");
                MainActivity.openActivity(this, true, -1);
                AppManager.getInstance().finishActivity(LoginGuideActivity.class);
                AppManager.getInstance().finishActivity(this);
            }
        } else {
            showToast("登录失败");
        }
    }

    public void onClick(int which) {
        // which selects the action: 0 hides the keyboard, 1 submits the current page, 2 and 3
        // start third-party authorization with this activity as callback, 4 acts as back.
        switch (which) {
            case 0:
                CommonUtil.hideIme(this);
                break;
            case 1:
//                强制隐藏键盘
                KeyboardUtil.hideKeyboard(binding.viewPager);
                // loginType picks which page's fields are sent; the index arguments follow the
                // adapter's own numbering.
                if (loginType == 0) {
                    viewModel.postLoginCode(loginPhoneAdapter.getPhone(2), loginPhoneAdapter.getCode(2));
                } else if (loginType == 1) {
                    viewModel.postLoginPwd(loginPhoneAdapter.getPhone(1), loginPhoneAdapter.getPwd());
                }
                break;
            case 2:
                ShareUtil.weChatAuth(this, this);
                break;
            case 3:
                ShareUtil.sinaChatAuth(this, this);
                break;
            case 4:
                onBackPressed();
                break;
        }
    }

    @Override
    protected LoginModel initViewModel() {
        return createModel(LoginModel.class);
    }

    @Override
    public void onFocus(boolean focus) {
        // Swaps the side images between focused and normal artwork as an input field gains or
        // loses focus.
        if (focus) {
            binding.imgLeft.setImageResource(R.drawable.ic_login_dan_p);
            binding.imgRight.setImageResource(R.drawable.ic_login_dan_right_p);
        } else {
            binding.imgLeft.setImageResource(R.drawable.ic_login_dan_n);
            binding.imgRight.setImageResource(R.drawable.ic_login_dan_right_n);
        }
    }

    @Override
    public void onCode(String phone) {
        // Requests a code for the login purpose; the countdown comes back through getCode()
        // observed in initData.
        viewModel.getCode("login", phone);
    }

    @Override
    public void onForgetPwd(String phone) {
        LoginForgetPwdActivity.openActivity(this, phone, "reset");
    }

    @Override
    public void onCheckClick(boolean enable) {
        binding.btnLogin.setEnabled(enable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a client app installed or removed while away updates both
        // the icons and the keyboard offset.
        exitsThirdLogin = false;
        if (JudgeAppIsExistUtils.isWeixinAvilible(this)) {
            binding.imgWechat.setVisibility(View.VISIBLE);
            exitsThirdLogin = true;
        } else {
            binding.imgWechat.setVisibility(View.GONE);
        }
        if (JudgeAppIsExistUtils.isWeiboIAvilible(this)) {
            binding.imgWeibo.setVisibility(View.VISIBLE);
            exitsThirdLogin = true;
        } else {
            binding.imgWeibo.setVisibility(View.GONE);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK state held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onError(String err) {
        showToast(err);
        // Authorization failure: shows the message and dismisses any dialog the base class is
        // showing.
        dismissDialog();
    }

    @Override
    public void onSuccess(String type, Map<String, String> map) {
        // Reads the keys uid, openid and name from the result; a missing openid becomes an empty
        // string before the request, and type is kept as client for the binding screen.
        unionId = map.get("uid");
        openId = map.get("openid");
        if (TextUtils.isEmpty(openId)) {
            openId = "";
        }
        nickname = map.get("name");
        client = type;
        viewModel.oauthLogin(type, openId, unionId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so authorization started by onClick cases 2 and 3 can
        // reach onSuccess or onError.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
