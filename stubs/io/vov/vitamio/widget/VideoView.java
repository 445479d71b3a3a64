package io.vov.vitamio.widget;

/*
 * Stand-in for the Vitamio player library's VideoView (no registry serves it).
 * It is Android's android.widget.VideoView; the Vitamio listener types are adapted to Android's
 * (buffering updates come from the prepared android.media.MediaPlayer), quality and layout
 * choices are left to Android's own sizing.
 */

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
    public static final int VIDEO_LAYOUT_SCALE = 1;

    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                final MediaPlayer player = new MediaPlayer(mp);
                if (onBufferingUpdateListener != null) {
                    mp.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
                        @Override
                        public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
                            onBufferingUpdateListener.onBufferingUpdate(player, percent);
                        }
                    });
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(player);
                }
            }
        });
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    public void setOnInfoListener(final MediaPlayer.OnInfoListener listener) {
        super.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                return listener.onInfo(new MediaPlayer(mp), what, extra);
            }
        });
    }

    /** Android's player takes the stream as given; no quality to choose. */
    public void setVideoQuality(int quality) {
    }

    /** Android's VideoView already scales the video to fit; a new layout pass is all it needs. */
    public void setVideoLayout(int layout, float aspectRatio) {
        requestLayout();
    }
}
