package io.vov.vitamio;

/*
 * Stand-in for the Vitamio player library's MediaPlayer (no registry serves it).
 * Wraps the android.media.MediaPlayer that Android's VideoView plays with; the buffering info
 * codes are Android's (the download rate is its bandwidth report), the speed is handed on to Android's PlaybackParams.
 */

import android.media.PlaybackParams;
import android.os.Build;

public class MediaPlayer {
    public static final int MEDIA_INFO_BUFFERING_START = android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START;
    public static final int MEDIA_INFO_BUFFERING_END = android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END;
    /** Android's network bandwidth code (703, hidden in its SDK): extra is the rate in kbit/s. */
    public static final int MEDIA_INFO_DOWNLOAD_RATE_CHANGED = 703;
    public static final int VIDEOQUALITY_HIGH = 16;

    private android.media.MediaPlayer player;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    public void setPlaybackSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }
}
