/*
 * Feeds ScanActivity a generated QR image named by a system property and checks what the screen
 * does with the decoded text. An exam-entry link starts ExamWebActivity, other text comes back as
 * an OK result, and no image gives a result with an empty string. The test then toggles the torch
 * button twice. Each time, the activity's static isOpen flag, the scanning library's private
 * lightOn field and the button label must change together.
 */
package dalbelia.com.slap.vm.scan;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.exam.ExamWebActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * Holds the PNGs written for each scan; JUnit deletes them after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Scans a frame holding the text (none when null) and gives the finished screen. */
    private ScanActivity scan(String text) throws Exception {
        // Cleared first so a path set by an earlier scan cannot carry into a null scan.
        System.clearProperty("slap.scan.image");
        if (text != null) {
            // Encodes the text into a 200x200 matrix; each set module becomes a black pixel and
            // every other pixel white.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
                }
            }
            File png = tmp.newFile();
            ImageIO.write(image, "png", png);
            // Set only once the PNG is fully written, and before the activity is built.
            System.setProperty("slap.scan.image", png.getPath());
        }
        final ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The screen finishes itself after handling the scan, so the helper waits for that before
        // returning it.
        TestSupport.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void codesOpenExamOrReturn() throws Exception {
        String exam = "http://www.exam-host.example/clientExam/appgotoEnterExam.action?id=5";
        Intent started = shadowOf(scan(exam)).getNextStartedActivity();
        assertEquals(ExamWebActivity.class.getName(), started.getComponent().getClassName());
        // The exam link goes on with activity_type 9, and the raw text goes under result_string.
        assertEquals(9, started.getIntExtra("activity_type", 0));
        assertEquals(exam, started.getStringExtra("result_string"));

        ShadowActivity other = shadowOf(scan("hello"));
        assertEquals(Activity.RESULT_OK, other.getResultCode());
        // Other text returns result_type 1; a frame with no code returns result_type 2 and an
        // empty string.
        assertEquals(1, other.getResultIntent().getIntExtra("result_type", 0));
        assertEquals("hello", other.getResultIntent().getStringExtra("result_string"));

        ScanActivity none = scan(null);
        assertEquals(2, shadowOf(none).getResultIntent().getIntExtra("result_type", 0));
        assertEquals("", shadowOf(none).getResultIntent().getStringExtra("result_string"));

        TextView light = (TextView) none.findViewById(R.id.tv_open_light);
        // lightOn is private and static in CodeUtils, so it is read by reflection with a null
        // receiver.
        Field torch = CodeUtils.class.getDeclaredField("lightOn");
        torch.setAccessible(true);
        // isOpen is static and may keep a value from before, so its start value is captured, not
        // assumed. Each click must flip it and show the label matching the new state.
        boolean was = ScanActivity.isOpen;
        light.performClick();
        assertEquals(!was, ScanActivity.isOpen);
        assertEquals(!was, torch.getBoolean(null));
        assertEquals(none.getString(was ? R.string.open_night : R.string.close_night), light.getText().toString());
        light.performClick();
        assertEquals(was, ScanActivity.isOpen);
        assertEquals(was, torch.getBoolean(null));
        assertEquals(none.getString(was ? R.string.close_night : R.string.open_night), light.getText().toString());
    }
}
