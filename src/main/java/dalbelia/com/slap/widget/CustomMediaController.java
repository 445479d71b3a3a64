/*
 * Extends the Vitamio playback controller with a white title text pinned to its top edge, and
 * tapping that title finishes the activity passed to the constructor. The title view is built in
 * the constructor but is only attached in setAnchorView. setVideoName can therefore be called
 * before or after anchoring, and the text appears once the controller is anchored.
 */
package dalbelia.com.slap.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

/**
 * 播放控制条，顶部显示视频名称，点击名称关闭播放页
 */
public class CustomMediaController extends MediaController {

    private TextView tvVideoName;

    public CustomMediaController(Context context, VideoView videoView, final Activity activity) {
        super(context);
        tvVideoName = new TextView(context);
        tvVideoName.setTextColor(Color.WHITE);
        tvVideoName.setPadding(24, 16, 24, 16);
        tvVideoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setVideoName(String name) {
        // The name is prefixed with a back arrow and two spaces, so "Intro" shows as "<  Intro".
        tvVideoName.setText("<  " + name);
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // Added after the superclass has set up its anchor, as a full-width, wrap-height child
        // placed at the top by gravity.
        addView(tvVideoName, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
