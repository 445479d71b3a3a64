package com.xyaokj.gvideolibrary;

/*
 * Stand-in for the gvideolibrary player view (no registry serves it).
 * A FrameLayout around Android's android.widget.VideoView with Android's MediaController for
 * play, pause and seeking. Reports each start, the end of the video and a refused forward seek
 * (while seeking is not allowed) through the callers' interfaces. Times are in milliseconds.
 */

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

public class Gpalyer extends FrameLayout {
    private VideoView videoView;
    private boolean canSpeed;
    private float startPosition;
    private boolean wasPlaying;
    private VideoEndInterface videoEndInterface;
    private MyVideoStartInterface myVideoStartInterface;
    private ScreenInterface screenInterface;
    private VideoCantSpeedInterface videoCantSpeedInterface;

    public interface VideoEndInterface {
        void end();
    }

    public interface MyVideoStartInterface {
        void videoStart();
    }

    public interface ScreenInterface {
        void landscape();

        void protrait();
    }

    public interface VideoCantSpeedInterface {
        void cant();
    }

    public Gpalyer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context) {
            @Override
            public void start() {
                super.start();
                if (myVideoStartInterface != null) {
                    myVideoStartInterface.videoStart();
                }
            }

            @Override
            public void seekTo(int msec) {
                if (!canSpeed && msec > getCurrentPosition()) {
                    if (videoCantSpeedInterface != null) {
                        videoCantSpeedInterface.cant();
                    }
                    return;
                }
                super.seekTo(msec);
            }
        };
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setMediaController(new MediaController(context));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (startPosition > 0) {
                    mp.seekTo((int) (startPosition * mp.getDuration()));
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (videoEndInterface != null) {
                    videoEndInterface.end();
                }
            }
        });
    }

    public void setVideoEndInterface(VideoEndInterface videoEndInterface) {
        this.videoEndInterface = videoEndInterface;
    }

    public void setMyVideoStartInterface(MyVideoStartInterface myVideoStartInterface) {
        this.myVideoStartInterface = myVideoStartInterface;
    }

    public void setScreenInterface(ScreenInterface screenInterface) {
        this.screenInterface = screenInterface;
    }

    public void setVideoCantSpeedInterface(VideoCantSpeedInterface videoCantSpeedInterface) {
        this.videoCantSpeedInterface = videoCantSpeedInterface;
    }

    /** Whether the user may seek forward past the current position. */
    public void setCanSpeed(boolean canSpeed) {
        this.canSpeed = canSpeed;
    }

    /** Where the next video starts, as a share (0..1) of its duration. */
    public void setStartPosition(float startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Sets the video; the title is not shown by this stand-in. Each value of headers may hold raw
     * "Name: value" lines ending in CRLF; they are handed on to Android as separate headers.
     */
    public void setVideoDataSource(Uri uri, String title, Map<String, String> headers) {
        Map<String, String> lines = new HashMap<>();
        for (String raw : headers.values()) {
            for (String line : raw.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    lines.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        videoView.setVideoURI(uri, lines);
    }

    public void play() {
        videoView.start();
    }

    public void pause() {
        wasPlaying = videoView.isPlaying();
        videoView.pause();
    }

    /** Plays on if the video was playing when pause() was called. */
    public void resume() {
        if (wasPlaying) {
            videoView.start();
        }
    }

    public void destroyVideo() {
        videoView.stopPlayback();
    }

    public void setProtrait() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (screenInterface != null) {
            screenInterface.protrait();
        }
    }

    public int getVideoCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public int getVideoTotalDuration() {
        return videoView.getDuration();
    }
}
