// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): the player
// with its controls, built in code: a top bar (back button, title) and a bottom bar (seek bar
// showing the position, full-screen button with the enlarge/shrink images).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    private final ImageView backButton;
    private final TextView titleTextView;
    private final SeekBar seekBar;
    private final ImageView fullscreenButton;
    private int enlargeImageRes;
    private int shrinkImageRes;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (videoView.getDuration() > 0) {
                seekBar.setMax(videoView.getDuration());
                seekBar.setProgress(videoView.getCurrentPosition());
            }
            postDelayed(this, 500);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setOnClickListener(v -> quitWindowFullscreen());
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setSingleLine();
        top.addView(backButton, new LinearLayout.LayoutParams(barHeight, barHeight));
        top.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Seeks on each progress change while the user drags, whereas GSYVideoPlayer's
                    // controls seek only once, when the drag ends in onStopTrackingTouch.
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        fullscreenButton = new ImageView(context);
        fullscreenButton.setOnClickListener(v -> {
            if (!quitWindowFullscreen()) {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(fullscreenButton, new LinearLayout.LayoutParams(barHeight, barHeight));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        this.enlargeImageRes = enlargeImageRes;
        onFullscreenChanged(isIfCurrentIsFullscreen());
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        this.shrinkImageRes = shrinkImageRes;
        onFullscreenChanged(isIfCurrentIsFullscreen());
    }

    /** The bottom seek bar's track and thumb (null keeps the default). */
    public void setProgressDrawables(Drawable progressDrawable, Drawable thumbDrawable) {
        if (progressDrawable != null) {
            seekBar.setProgressDrawable(progressDrawable);
        }
        if (thumbDrawable != null) {
            seekBar.setThumb(thumbDrawable);
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    @Override
    protected void onFullscreenChanged(boolean fullscreen) {
        int res = fullscreen ? shrinkImageRes : enlargeImageRes;
        if (res != 0) {
            fullscreenButton.setImageResource(res);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(progressUpdater);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }
}
