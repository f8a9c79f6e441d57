// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer.video.base): the
// player frame with its callback and "window full screen": the player stays where it is and the
// window hides the status bar, until the screen turns back or GSYVideoManager.backFromWindowFull.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    private static GSYBaseVideoPlayer windowFullscreenPlayer;

    protected VideoAllCallBack videoAllCallBack;
    protected String url;
    protected String title = "";
    private Activity fullscreenActivity;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public boolean isIfCurrentIsFullscreen() {
        return windowFullscreenPlayer == this;
    }

    /** Enters window full screen (statusBar: hide the status bar); actionBar is not used. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (isIfCurrentIsFullscreen()) {
            // Returns this player itself; the library returns a separate full-screen player
            // carrying its state.
            return this;
        }
        quitWindowFullscreen();
        windowFullscreenPlayer = this;
        fullscreenActivity = activity(context);
        if (statusBar && fullscreenActivity != null) {
            fullscreenActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        onFullscreenChanged(true);
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title);
        }
        return this;
    }

    /** Leaves window full screen; false when no player is in it. */
    public static boolean quitWindowFullscreen() {
        GSYBaseVideoPlayer player = windowFullscreenPlayer;
        if (player == null) {
            return false;
        }
        windowFullscreenPlayer = null;
        if (player.fullscreenActivity != null) {
            player.fullscreenActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            player.fullscreenActivity = null;
        }
        player.onFullscreenChanged(false);
        if (player.videoAllCallBack != null) {
            player.videoAllCallBack.onQuitFullscreen(player.url, player.title);
        }
        return true;
    }

    /** Follows a turn of the screen: landscape enters window full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean actionBar, boolean statusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, actionBar, statusBar);
        } else if (isIfCurrentIsFullscreen()) {
            quitWindowFullscreen();
        }
    }

    protected void onFullscreenChanged(boolean fullscreen) {
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
