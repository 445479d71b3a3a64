/*
 * Plays one video full screen through a Vitamio VideoView with a CustomMediaController, taking its
 * path and title from the intent extras. onCreate binds the views before initData, which needs
 * them, then sets up the player. The activity registers itself for the player's info and buffering
 * events. onInfo and onBufferingUpdate drive the spinner and the two rate labels while data
 * buffers.
 */
package dalbelia.com.slap.vm.study;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.widget.CustomMediaController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

public class OffLinePlayerActivity extends AppCompatActivity implements
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {
    @BindView(R.id.buffer)
    VideoView mVideoView;
    @BindView(R.id.probar)
    ProgressBar pb;

    @BindView(R.id.download_rate)
    TextView downloadRateView;

    @BindView(R.id.load_rate)
    TextView loadRateView;
    private Activity activity;
    private Unbinder unbinder;
    private CustomMediaController mCustomMediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs before setContentView, so the Vitamio check happens before the layout holding the
        // VideoView is inflated.
        Vitamio.isInitialized(this);
        setContentView(R.layout.activity_off_line_player);
        activity = this;
        // initBoot runs first because initData uses mVideoView and the other bound fields.
        initBoot();
        initViews();
        initData(getIntent().getExtras());
    }

    public void initViews() {
    }

    public void initBoot() {
        unbinder = ButterKnife.bind(this);

    }

    public void initData(Bundle bundle) {
        // Both extras are read from the launching intent's Bundle, and the URL is logged before it
        // is used.
        String offLineVideoUrl = bundle.getString("off_line_video_url");
        Log.e("离线视屏播放地址：===", offLineVideoUrl);
        String offLineVideoTitle = bundle.getString("off_line_video_title");
        mCustomMediaController = new CustomMediaController(activity, mVideoView, this);
        mCustomMediaController.setVideoName(offLineVideoTitle);
        mVideoView.setVideoPath(offLineVideoUrl);
        mCustomMediaController.show(5000);
        mVideoView.setMediaController(mCustomMediaController);
        mVideoView.setVideoQuality(MediaPlayer.VIDEOQUALITY_HIGH);
        mVideoView.requestFocus();
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnBufferingUpdateListener(this);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Once the player is prepared, playback speed is set to normal (1.0).
                mediaPlayer.setPlaybackSpeed(1.0f);
            }
        });
    }

    /**
     * On buffering start, pauses (only if playing) and shows the spinner with cleared rate labels.
     * On buffering end, resumes what buffering paused and hides them. Always returns true.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    pb.setVisibility(View.VISIBLE);
                    downloadRateView.setText("");
                    loadRateView.setText("");
                    downloadRateView.setVisibility(View.VISIBLE);
                    loadRateView.setVisibility(View.VISIBLE);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // only what buffering paused (spinner shown) starts again, not a user's pause
                if (pb.getVisibility() == View.VISIBLE) {
                    mVideoView.start();
                }
                pb.setVisibility(View.GONE);
                downloadRateView.setVisibility(View.GONE);
                loadRateView.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED:
                // extra carries the current rate; for example, 120 is shown as 120kb/s followed by
                // two spaces.
                downloadRateView.setText("" + extra + "kb/s" + "  ");
                break;
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The percentage is shown as received; for example, 45 becomes 45%.
        loadRateView.setText(percent + "%");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The null check skips rescaling when the views are not bound. Otherwise the video is
        // refit to the new configuration with VIDEO_LAYOUT_SCALE.
        if (mVideoView != null) {
            mVideoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        }
        super.onConfigurationChanged(newConfig);
    }
}
