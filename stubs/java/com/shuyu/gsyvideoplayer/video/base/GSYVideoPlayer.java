// Stand-in for GSYVideoPlayer's GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base): plays the URL
// or path given to setUp in an android.widget.VideoView once startPlayLogic() runs, and reports
// onPrepared / onAutoComplete / onPlayError to its callback. A tap pauses or resumes.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.VideoView;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    protected final VideoView videoView;
    /** Where onVideoPause stopped, or -1 when not paused by it. */
    private int pausedPosition = -1;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url, title);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url, title);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url, title);
            }
            return true;
        });
        setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else if (this.url != null) {
                videoView.start();
            }
        });
    }

    /** cacheWithPlay is not used: the stand-in streams without a cache. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        return true;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        videoView.setVideoPath(url);
        videoView.start();
    }

    public GSYVideoPlayer getCurrentPlayer() {
        // Always this in this stub; the library returns the full-screen player while one is shown.
        return this;
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /** Resumes where onVideoPause stopped (the VideoView may have dropped its surface meanwhile, so it always seeks back). */
    public void onVideoResume(boolean seek) {
        if (pausedPosition >= 0) {
            videoView.seekTo(pausedPosition);
            videoView.start();
            pausedPosition = -1;
        }
    }

    public void release() {
        if (isIfCurrentIsFullscreen()) {
            quitWindowFullscreen();
        }
        videoView.stopPlayback();
    }
}
