/*
 * Plays one video whose path arrives as the "path" intent extra, in a GSY player with touch
 * gestures, auto-rotation and the visible fullscreen button turned off. initView builds the player
 * and hooks a callback that turns on orientation handling only once the video is prepared. It then
 * starts playback, or finishes at once if the path is empty. The isPlay and isPause flags are set
 * by that callback and by onPause/onResume, and they gate onConfigurationChanged so rotation
 * reaches the player only while a prepared video is not paused. onBackPressed leaves window
 * fullscreen first if it is active, and onDestroy releases the player and the orientation
 * listener.
 */
package com.fenvera.dan.ui.sticker;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityVideoBinding;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class VideoActivity extends BaseNoModelActivity<ActivityVideoBinding> {

    /**
     * Drives rotation and fullscreen orientation for detailPlayer. It starts disabled and is
     * enabled in onPrepared, so rotation cannot act before playback begins.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true once the player reports prepared and never set back to false. Together with isPause
     * it decides whether a configuration change is forwarded to the player.
     */
    private boolean isPlay;
    private boolean isPause;

    @Override
    protected int bindLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_transparent).init();
        orientationUtils = new OrientationUtils(this, binding.detailPlayer);
        //设置不转屏
        orientationUtils.setEnable(false);

        //隐藏标题和返回按键
        binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.detailPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏切换图标
        binding.detailPlayer.setEnlargeImageRes(R.mipmap.ic_full_black);
        //设置全屏收缩图标
        binding.detailPlayer.setShrinkImageRes(R.mipmap.ic_full_white);
        binding.detailPlayer.getFullscreenButton().setVisibility(View.GONE);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        //设置播放初始化配置
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Gestures, automatic rotation and landscape lock are off here. setNeedLockFull shows a
        // lock control whose state comes back through the LockClickListener below.
        gsyVideoOption.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setBottomShowProgressBarDrawable(getResources().getDrawable(R.drawable.progress_draw),getResources().getDrawable(R.mipmap.pin))
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Recorded so that onConfigurationChanged starts reacting to rotation only
                        // from this point on.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait after leaving fullscreen, because
                            // orientationUtils may have rotated it on the way in.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the player is locked, orientation handling is disabled so rotating the
                // device leaves the current view alone. Unlocking turns it back on.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(binding.detailPlayer);
        binding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates through orientationUtils first, then enters window fullscreen with the
                // action bar and status bar flags both true.
                orientationUtils.resolveByClick();
                //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                binding.detailPlayer.startWindowFullscreen(VideoActivity.this, true, true);
            }
        });
        String path = getIntent().getStringExtra("path");
        // Leaving before setUp avoids preparing a player with no source.
        if (TextUtils.isEmpty(path)){
            finish();
            return;
        }
        binding.detailPlayer.setUp(path, true, "");
        binding.detailPlayer.startPlayLogic();

    }


    @Override
    protected void doBusiness() {

    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Restores portrait before the fullscreen check, so the screen is portrait whichever
            // branch follows.
            orientationUtils.backToProtVideo();
        }

        // If this call handled the press by leaving window fullscreen, the activity stays open.
        // Only a press made outside fullscreen closes it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the video before the framework pause. The isPause flag then keeps rotation from
        // triggering fullscreen while the activity is in the background.
        binding.detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the paused video. Clearing isPause afterwards lets rotation drive fullscreen
        // again.
        binding.detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released even when the video is still loading, since startPlayLogic has already begun it.
        binding.detailPlayer.getCurrentPlayer().release();
        // Unregisters the orientation listener that OrientationUtils set up, after the player
        // itself has been released.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Reached only when isPlay is true and isPause is false. Before onPrepared, or while
            // paused, the player does not see the rotation.
            binding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
