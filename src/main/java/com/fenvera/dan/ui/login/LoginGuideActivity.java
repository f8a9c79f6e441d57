/*
 * Runs the login guide screen: an auto-advancing three-page image carousel, a tag on the sign-in
 * method used last time, and buttons to skip, sign in by phone, authorize with WeChat or Weibo, or
 * read the agreement. A WeChat or Weibo authorization comes back through onSuccess, which stores
 * the third-party ids in fields and asks the view model to log in. The view model answers through
 * two LiveData observers set up in initData: one opens the bind-phone screen or shows a message,
 * the other finishes the login. The carousel timer is started in each onResume, cleared in onPause
 * and disposed in onDestroy through one shared CompositeDisposable.
 */
package com.fenvera.dan.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.GuideBean;
import com.fenvera.dan.databinding.ActivityLoginGuideBinding;
import com.fenvera.dan.ui.MainActivity;
import com.fenvera.dan.ui.login.adapter.GuideAdapter;
import com.fenvera.dan.ui.login.model.LoginModel;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.CityHttpUtil;
import com.fenvera.dan.util.dialog.LoginDialog;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.net.bean.LoginBean;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.JudgeAppIsExistUtils;
import com.fenvera.dklib.widget.ViewPager2PagerListener;
import com.fenvera.dkshare.AuthCallBackListener;
import com.fenvera.dkshare.ShareUtil;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 登录引导页
 **/
public class LoginGuideActivity extends BaseActivity<LoginModel, ActivityLoginGuideBinding> implements AuthCallBackListener {
    /**
     * Set in onSuccess from the authorization data and read later by the observers: all four go to
     * the bind-phone screen, and client is stamped onto the LoginBean. They stay null until an
     * authorization succeeds.
     */
    private String unionId,openId,client,nickname;
    private GuideAdapter guideAdapter;
    /**
     * Holds the carousel timer subscription; it is created in initView, emptied in onPause and
     * disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Takes an Activity rather than a Context because startActivityForResult is needed to pass the
     * caller's requestCode.
     */
    public static void openActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, LoginGuideActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_guide;
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // interval's onSubscribe adds to this container, so it must exist before the first
        // onResume starts the timer.
        compositeDisposable = new CompositeDisposable();
        binding.setModel(this);

        // 显示协议
        String content = binding.tvAgreement.getText().toString();
        SpannableString agreementSpan = new SpannableString(content);
        // The first seven characters keep their default color and the rest is tinted; the layout
        // text must be at least seven characters long, or setSpan throws.
        agreementSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#5346E4")),
                7, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvAgreement.setText(agreementSpan);

        guideAdapter = new GuideAdapter();
        binding.viewPager.setAdapter(guideAdapter);

        // For pages within one page of the center, the image is shifted against the swipe by half
        // its width times position, e.g. width 400 at position 0.5 gives translationX -100. The
        // width is halved with integer division, so 401 also gives 200.
        binding.viewPager.setPageTransformer((page, position) -> {
            View imageView = page.findViewById(R.id.image);
            if (position < -1) {
                page.setAlpha(1f);
            } else if (position <= 1) { // [-1,1]
                imageView.setTranslationX(-position * (imageView.getWidth() / 2));
            } else {
                page.setAlpha(1);
            }
        });

        binding.pagerIndicator.setPager(new ViewPager2PagerListener(binding.viewPager));
        setGuideAdapterData();

        // The stored login type decides which "last used" tag shows; any other value, including
        // null, leaves the layout's default visibility because the literal-first equals handles
        // null.
        String localHistory = LoginBiz.getInstance().getLoginType();
        if ("phone".equals(localHistory)) {
            binding.tvLastPhone.setVisibility(View.VISIBLE);
            binding.tvLastWechat.setVisibility(View.GONE);
            binding.tvLastWeibo.setVisibility(View.GONE);
        } else if ("wechat".equals(localHistory)) {
            binding.tvLastPhone.setVisibility(View.GONE);
            binding.tvLastWechat.setVisibility(View.VISIBLE);
            binding.tvLastWeibo.setVisibility(View.GONE);
        } else if ("weibo".equals(localHistory)) {
            binding.tvLastPhone.setVisibility(View.GONE);
            binding.tvLastWechat.setVisibility(View.GONE);
            binding.tvLastWeibo.setVisibility(View.VISIBLE);
        }
        //获取一次全国城市数据
        CityHttpUtil.getInstance().getCityData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the first page switch comes 3000 ms after resuming and then every
        // 3000 ms.
        interval(3000);

        // The check runs on each resume, so the buttons follow the current install state; hiding a
        // button also hides its "last used" tag so the tag never points at a missing button.
        if (JudgeAppIsExistUtils.isWeixinAvilible(this)) {
            binding.imgWechat.setVisibility(View.VISIBLE);
        } else {
            binding.imgWechat.setVisibility(View.GONE);
            binding.tvLastWechat.setVisibility(View.GONE);
        }

        if (JudgeAppIsExistUtils.isWeiboIAvilible(this)) {
            binding.imgWeibo.setVisibility(View.VISIBLE);
        } else {
            binding.imgWeibo.setVisibility(View.GONE);
            binding.tvLastWeibo.setVisibility(View.GONE);
        }
    }

    private void setGuideAdapterData() {
        // Clearing first means repeated calls still leave exactly three pages.
        guideAdapter.clear();
        GuideBean guide1 = new GuideBean(R.drawable.ic_guide_1, Html.fromHtml("我们有盒DAN机器人<br/>为你<font color='#5346E4'>自动捕捉</font>各种玩具信息"));
        guideAdapter.add(guide1);
        GuideBean guide2 = new GuideBean(R.drawable.ic_guide_2, Html.fromHtml("我们有Super大小孩和玩具探索者<br/><font color='#5346E4'>带你发掘世界各地的玩具</font>"));
        guideAdapter.add(guide2);
        GuideBean guide3 = new GuideBean(R.drawable.ic_guide_3, Html.fromHtml("<font color='#5346E4'>更多彩蛋，等你发现</font>"));
        guideAdapter.add(guide3);
        guideAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the exact bind-phone message goes to the bind-phone screen, carrying the ids that
        // onSuccess stored; any other message is shown as a toast.
        viewModel.getLoginCheckMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 未绑定手机跳转到绑定手机界面
                if ("请绑定手机号".equals(s)){
                    LoginBindingPhoneActivity.openActivity(LoginGuideActivity.this,
                            client, nickname, openId, unionId);
                }else{
                    showToast(s);
                }
            }
        });

        viewModel.getLoginBeanMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                loginSuccess(loginBean);
            }
        });
    }

    // 登录成功
    private void loginSuccess(LoginBean loginBean){
        // A null bean counts as failure. New users go to the settings screen and this screen stays
        // open; returning users go to the main screen and this screen is finished. Before saving,
        // client is copied from the field, so it is null if no third-party authorization happened
        // on this screen.
        if (loginBean != null) {
            loginBean.setClient(client);
            LoginBiz.getInstance().saveLoginInfo(loginBean);
            if(loginBean.isNewUser()){
                UserSettingActivity.openActivity(this);
            }else{
                MainActivity.openActivity(LoginGuideActivity.this, true,-1);
                AppManager.getInstance().finishActivity(this);
                showToast("登录成功");
            }
        } else {
            showToast("登录失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TextUtils.isEmpty treats both null and "" as a first start, so the dialog shows until a
        // first-start value is stored.
        if (TextUtils.isEmpty(LoginBiz.getInstance().getFirstStart())) {
            LoginDialog.newInstance().show(this);
        }
    }

    /**
     * The ids are 0 skip, 1 phone, 2 WeChat, 3 Weibo and 5 agreement; any other id does nothing.
     */
    public void onClick(int id) {
        switch (id) {
            // A main screen is opened only if AppManager does not already track one, so skipping
            // does not stack a second copy; this screen is finished either way.
            case 0:
                // 跳过
                if (AppManager.getInstance().getActivityByClass(MainActivity.class) == null) {
                    MainActivity.openActivity(this, true, -1);
                }
                AppManager.getInstance().finishActivity(this);
                break;
            case 1:
                // 手机登录
                LoginPhoneActivity.openActivity(this);
                break;
            case 2:
                // 微信授权
                showDialog("获取微信授权中");
                // This activity is the listener, so the authorization result comes back through
                // onError or onSuccess below.
                ShareUtil.weChatAuth(LoginGuideActivity.this,this);
                break;
            case 3:
                // 微博授权
                showDialog("获取微博授权中");
                ShareUtil.sinaChatAuth(LoginGuideActivity.this,this);
                break;
            case 5:
                // 协议
                WebActivity.openActivity(this, "盒DAN用户协议与隐私政策", "https://m.app.example/agreement");
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        // Closes the progress dialog opened when authorization started.
        dismissDialog();
    }

    @Override
    public void onSuccess(String client, Map<String, String> data) {
        // The fields are set before oauthLogin because the observers read them when the answer
        // arrives. A missing openid becomes "" so oauthLogin never gets null for it, but unionId
        // and nickname may still be null.
        unionId = data.get("uid");
        openId = data.get("openid");
        if(TextUtils.isEmpty(openId)){
            openId = "";
        }
        nickname = data.get("name");
        this.client = client;
        showDialog("正在登录...");
        viewModel.oauthLogin(client, openId, unionId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to UMShareAPI, which needs it to complete third-party
        // authorization callbacks.
        UMShareAPI.get(LoginGuideActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    private void interval(long millis) {
        // Observable.interval emits on a background scheduler, so observeOn moves delivery to the
        // main thread, where viewPagerSwitch may touch the views. Errors are ignored.
        Observable
                .interval(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable here lets onPause stop this timer; each onResume
                        // adds a new one.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        viewPagerSwitch();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void viewPagerSwitch() {
        int itemPosition = binding.viewPager.getCurrentItem();
        // Wraps from the last page back to the first; with three pages the order is 0, 1, 2, 0.
        if (itemPosition == binding.viewPager.getAdapter().getItemCount() - 1) {
            itemPosition = 0;
        } else {
            itemPosition = itemPosition + 1;
        }
        binding.viewPager.setCurrentItem(itemPosition);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (null != compositeDisposable) {
            // clear() keeps the container usable so onResume can restart the timer
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike clear, dispose makes the container unusable: anything added later is disposed at
        // once.
        if (null != compositeDisposable) {
            compositeDisposable.dispose();
        }
    }

    @Override
    protected LoginModel initViewModel() {
        return createModel(LoginModel.class);
    }

}
