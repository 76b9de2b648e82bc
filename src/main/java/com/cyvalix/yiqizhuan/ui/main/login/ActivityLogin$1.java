/*
 * Runnable that ActivityLogin.clickSound starts on a new thread: it attaches the releasing
 * completion listener first and then starts playback, so the player is freed after it finishes.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.media.MediaPlayer;

import com.ali.fixHelper;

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

    public void run() {
        player.setOnCompletionListener(new ActivityLogin$1$1(this));
        player.start();
    }
}
