/*
 * Runs the splash screen: it asks SplashModel for a splash ad, shows it in one of three layouts,
 * and then opens the login guide or the main screen. The base class calls initView, where the
 * activity finishes at once if it was only brought to front; otherwise the ad request starts and
 * the content area is sized. initData then observes the ad and the countdown and refreshes the
 * token. A null ad or a countdown of 0 leads to toNextActivity, and tapping the ad opens its
 * target above the next screen.
 */
package com.fenvera.dan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.SplashAdBean;
import com.fenvera.dan.databinding.ActivitySplashBinding;
import com.fenvera.dan.ui.home.DynamicDetailActivity;
import com.fenvera.dan.ui.login.LoginGuideActivity;
import com.fenvera.dan.ui.sticker.StickerDetailActivity;
import com.fenvera.dan.ui.sticker.StickerListActivity;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dkshare.AnalyticsUtil;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity<SplashModel, ActivitySplashBinding> {


    @Override
    protected void initView(Bundle savedInstanceState) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward rather than
        // freshly started, so the splash finishes and returns before any setup runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initStatusBarSpaceHeight(binding.spaceView);
        ImmersionBar.with(this).transparentBar().init();
        initView();
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getSplashAdBeanMutableLiveData().observe(this, splashAdBean -> {
            setSplashAd(splashAdBean);
        });

        // The model posts seconds, seconds-1, …, 1, 0 and then 0 again on completion; a 0 leaves
        // the splash, any other value shows the skip text, for example "3秒跳过".
        viewModel.getCountDownMutableLiveData().observe(this, aLong -> {
            if (aLong == 0) {
                toNextActivity(true);
            } else {
                binding.viewContent.setVisibility(View.VISIBLE);
                binding.tvSkip.setVisibility(View.VISIBLE);
                binding.tvSkip.setText(aLong + "秒跳过");
            }
        });

        viewModel.refreshToken();
    }

    private void initView() {
        viewModel.getSplashAd();

        ViewGroup.LayoutParams layoutParams = binding.viewContent.getLayoutParams();
        // The ad area takes 80% of the screen height, e.g. 2000 px becomes 1600 px.
        layoutParams.height = (int) (DisplayUtil.getScreenHeight(this) * 0.8f);
        binding.viewContent.setLayoutParams(layoutParams);

        binding.tvSkip.setOnClickListener(v -> toNextActivity(true));
    }

    /**
     * Type "2" shows the moment author's avatar and name and opens the moment on tap; type "3"
     * adds a sticker card that opens the sticker detail; any other type opens the ad link in a web
     * page. A null ad moves on immediately.
     */
    private void setSplashAd(SplashAdBean splashAdBean) {
        if (splashAdBean != null) {
            String type = splashAdBean.getType();
            // The bottom card starts hidden for every type and only type "3" shows it again.
            binding.layoutBottom.setVisibility(View.GONE);
            if ("2".equals(type)) {
                ImageLoader.getInstance().displayImageCircleCrop(this, splashAdBean.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHead);
                binding.tvName.setText("photo by " + splashAdBean.getNickname());
                binding.viewContent.setOnClickListener(v -> toDynamicDetailActivity(splashAdBean.getMomentId()));
                binding.imgSpalsh.setVisibility(View.VISIBLE);
            } else if ("3".equals(type)) {
                binding.layoutBottom.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImageCircleCrop(this, splashAdBean.getStickerThumb(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image);
                binding.title.setText("立即使用同款玩具贴纸");
                binding.desc.setText("玩具贴纸「" + splashAdBean.getStickerTitle() + "」等你来哦");
                binding.layoutBottom.setOnClickListener(v -> {
                    AnalyticsUtil.onEvent(this, "home_banner", "sticker");
                    AnalyticsUtil.onEvent(this, "click_sticker", "banner");
                    toStickerDetailActivity(splashAdBean.getStickerId());
                });
                binding.viewContent.setOnClickListener(v -> toDynamicDetailActivity(splashAdBean.getMomentId()));

                // The background must be a GradientDrawable for this cast, and Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse; alpha 127 is about
                // half of 255.
                GradientDrawable drawable = (GradientDrawable) binding.layoutBottom.getBackground();
                drawable.setColor(Color.parseColor(splashAdBean.getBackgroundColor()));
                drawable.setAlpha(127);
                binding.cardView.setCardBackgroundColor(Color.parseColor(splashAdBean.getBackgroundColor()));
            } else {
                binding.viewContent.setOnClickListener(v -> toWebActivity("", splashAdBean.getLink()));
            }
            ImageLoader.getInstance().displayImage(this, splashAdBean.getImage(), binding.imgAd);
        } else {
            toNextActivity(true);
        }

    }

    /**
     * toNextActivity(false) starts login or main first, so the target opens above it and Back from
     * the target lands there; finish() then removes the splash.
     */
    private void toDynamicDetailActivity(String momentId) {
        toNextActivity(false);
        DynamicDetailActivity.openActivity(this, momentId);
        finish();
    }

    /**
     * The sticker list opens before the detail, so Back from the detail returns to the list.
     */
    private void toStickerDetailActivity(String stickerId) {
        toNextActivity(false);
        StickerListActivity.openActivity(this);
        StickerDetailActivity.openActivity(this, stickerId);
        finish();
    }

    private void toWebActivity(String title, String link) {
        toNextActivity(false);
        WebActivity.openActivity(this, title, link);
        finish();
    }

    /**
     * Not logged in opens the login guide with request code 1002; otherwise the main screen opens.
     * Only callers passing true finish the splash here.
     */
    private void toNextActivity(boolean isFinish) {
        if (!LoginBiz.getInstance().isLogin()) {
            LoginGuideActivity.openActivity(this, 1002);
        } else {
            MainActivity.openActivity(this, false, -1);
        }
        if (isFinish) {
            finish();
        }
    }


    @Override
    protected SplashModel initViewModel() {
        return createModel(SplashModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_splash;
    }


}
