// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** Leaves window full screen; false when no player is in it. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.quitWindowFullscreen();
    }
}
