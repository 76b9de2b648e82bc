/*
 * Completion callback for the login click sound: it releases the MediaPlayer once playback ends,
 * so each click's player frees its resources.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class ActivityLogin$1$1 implements MediaPlayer.OnCompletionListener {
    ActivityLogin$1 outer;

    static {
        fixHelper.fixfunc(new int[]{3259, 3260});
    }

    ActivityLogin$1$1(ActivityLogin$1 outer) {
        super();
        this.outer = outer;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
