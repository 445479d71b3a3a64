/*
 * A Robolectric test that starts the offline player with a video path and a title in its intent.
 * It checks that the path reaches the Vitamio VideoView and that the title shows in the custom
 * media controller. It then checks that buffering callbacks switch the spinner and the rate labels
 * on and off. The controller is read by reflection and anchored to the video before its views are
 * searched. The info and buffering callbacks are called directly on the activity with a null
 * player.
 */
package dalbelia.com.slap.vm.study;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import dalbelia.com.slap.R;
import dalbelia.com.slap.widget.CustomMediaController;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OffLinePlayerActivityTest {

    /**
     * Searches the view tree depth first for a TextView whose whole text equals the given text. A
     * TextView is compared and never descended into, and any view that is neither a TextView nor a
     * group gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Casts the found view, so the id must name a TextView or the cast throws.
     */
    private static String text(OffLinePlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playerGetsPathAndBufferingUpdatesSpinnerAndLabels() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OffLinePlayerActivity.class);
        intent.putExtra("off_line_video_url", "/sdcard/download/intro.mp4");
        intent.putExtra("off_line_video_title", "安全概述");
        // setup() runs create, start, resume and visible, so the extras have already been read
        // when the views are checked.
        OffLinePlayerActivity activity = Robolectric.buildActivity(OffLinePlayerActivity.class, intent).setup().get();
        VideoView video = (VideoView) activity.findViewById(R.id.buffer);
        assertEquals("/sdcard/download/intro.mp4", shadowOf(video).getVideoPath());
        // The controller is only reachable through this private field, so renaming the field
        // breaks the test.
        Field controller = OffLinePlayerActivity.class.getDeclaredField("mCustomMediaController");
        controller.setAccessible(true);
        CustomMediaController bar = (CustomMediaController) controller.get(activity);
        bar.setAnchorView(video);
        // The expected label is the title prefixed with "<" and two spaces, so any change to that
        // prefix fails here.
        assertTrue(shows(bar, "<  安全概述"));

        video.start();
        // The player argument is null, so these calls pass only if the activity does not
        // dereference it for these codes.
        activity.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.probar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.download_rate).getVisibility());
        activity.onInfo(null, MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED, 120);
        activity.onBufferingUpdate(null, 45);
        // A rate of 120 must read "120kb/s" followed by two spaces, and a buffer of 45 must read
        // "45%". These strings pin the exact format.
        assertEquals("120kb/s  ", text(activity, R.id.download_rate));
        assertEquals("45%", text(activity, R.id.load_rate));
        // After the end of buffering, the spinner and the load label must be GONE. The download
        // rate label is not checked here.
        activity.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.probar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.load_rate).getVisibility());
    }
}
