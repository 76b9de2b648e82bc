package com.cyvalix.yiqizhuan.ui.main.login;

import android.media.MediaPlayer;

import com.ali.fixHelper;

/**
 * Keeps strong references to both the activity and the player until this Runnable is released.
 */
class ActivityLogin$1 implements Runnable {
    ActivityLogin activity;
    MediaPlayer player;

    static {
        fixHelper.fixfunc(new int[] { 502, 503 });
    }

    ActivityLogin$1(ActivityLogin activity, MediaPlayer player) {
        super();
        this.activity = activity;
        this.player = player;
    }

    public native void run();
}
