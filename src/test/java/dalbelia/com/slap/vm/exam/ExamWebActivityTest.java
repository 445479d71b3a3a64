/*
 * Starts the web exam screen with different activity types and extras and checks which address its
 * WebView loads. It also checks how back behaves during an exam, when the camera is requested and
 * what a captured photo uploads. The start helper fills every extra the types read, so each case
 * differs only in type and result_string. The loaded helper reads the URL back from the WebView
 * inside the screen's container. Toasts, finishing and uploads are awaited because they complete
 * asynchronously.
 */
package dalbelia.com.slap.vm.exam;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.more.ErrorWebActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamWebActivityTest {

    private static final String HOST = "https://www.exam-host.example";
    /**
     * Session query part that most expected addresses end with. The same uid 7 also appears as
     * userId.
     */
    private static final String CODE = "&domain=demo&codon=c0d0&uid=7";
    private static final String STATUS = "/appExam/checkExamStatus.action";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Because these extras are fixed, each expected address can be written from these numbers. For
     * example, type 5 yields id=22&exam_assign_id=21&is_anti_cheating=1.
     */
    private ExamWebActivity start(int type, String resultString) {
        Bundle bundle = new Bundle();
        bundle.putInt("activity_type", type);
        bundle.putInt("wrong_id", 11);
        bundle.putInt("wrong_type", 2);
        bundle.putInt("exam_assign_id", 21);
        bundle.putInt("id", 22);
        bundle.putInt("is_anti_cheating", 1);
        bundle.putInt("examOrder", 3);
        bundle.putInt("exam_recordId", 31);
        bundle.putString("result_string", resultString);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWebActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(ExamWebActivity.class, intent).setup().get();
    }

    private static String loaded(Activity activity) {
        // The WebView is the container's first child, and its Robolectric shadow records the last
        // URL passed to it.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.contain)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void eachTypeLoadsItsAddress() {
        String exam = "?id=22&exam_assign_id=21&is_anti_cheating=1&userId=7" + CODE;
        // Each row holds the type, the result_string and the expected address. The type 9 rows
        // cover three cases: an address on the host gets userId and the session part appended, a
        // bare path also gets the host prefixed, and an address on another host loads unchanged.
        // Types 5 and 10 share the exam query, type 8 adds examRecordId 31, and type 7 carries
        // only the session part.
        Object[][] cases = {
                {4, null, HOST + "/appExercise/gotoExerciseWrongDetail.action?id=11&wrongType=2" + CODE},
                {5, null, HOST + "/clientExam/gotoEnterExam.action" + exam},
                {6, null, HOST + "/clientExam/gotoExamTest.action?exam_assign_id=21&userId=7" + CODE},
                {7, null, HOST + "/appExercise/gotoMyExercise4App.action?domain=demo&codon=c0d0&uid=7"},
                {8, null, HOST + "/clientExam/gotoExamTest.action?exam_assign_id=21&userId=7&examRecordId=31" + CODE},
                {9, HOST + "/clientExam/appgotoEnterExam.action?id=5", HOST + "/clientExam/appgotoEnterExam.action?id=5&userId=7" + CODE},
                {9, "/clientExam/appgotoEnterExam.action?id=5", HOST + "/clientExam/appgotoEnterExam.action?id=5&userId=7" + CODE},
                {9, "https://other.example/page?id=5", "https://other.example/page?id=5"},
                {10, null, HOST + "/clientExam/gotoEnterRedPacketExam.action" + exam},
                {11, null, HOST + "/clientExam/gotoExamTest.action?&exam_assign_id=21&userId=7" + CODE},
        };
        for (Object[] c : cases) {
            // The message names the type so that a failing row can be identified.
            assertEquals("type " + c[0], c[2], loaded(start((Integer) c[0], (String) c[1])));
        }
    }

    @Test
    public void errorBookOpensWrongListPage() {
        ExamWebActivity activity = start(7, null);
        // The error-book button starts a second web screen. That screen is then built from the
        // intent to check the list address it loads.
        activity.findViewById(R.id.rl_ctj).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorWebActivity.class.getName(), intent.getComponent().getClassName());
        ErrorWebActivity web = Robolectric.buildActivity(ErrorWebActivity.class, intent).setup().get();
        assertEquals(HOST + "/appExercise/appWrongList.action?domain=demo&codon=c0d0&uid=7", loaded(web));
    }

    @Test
    public void backInExamStaysUntilSubmitted() {
        // Status 0 means the paper is not submitted. The title back button checks the status with
        // assignId 21 and shows the submit reminder instead of closing.
        server.answer(STATUS, "{\"result\":1,\"status\":0}");
        final ExamWebActivity activity = start(5, null);
        activity.findViewById(R.id.ly_title_back).performClick();
        TestSupport.waitFor(() -> "请交卷，再结束考试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("21", server.last(STATUS).form.get("assignId"));
        // The hardware back key, sent as a down and up pair, also leaves the exam open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        // Once status 1 comes back, the same button finishes the screen after the check.
        server.answer(STATUS, "{\"result\":1,\"status\":1}");
        activity.findViewById(R.id.ly_title_back).performClick();
        TestSupport.waitFor(activity::isFinishing);

        // Type 6 finishes straight away, with no status stub.
        ExamWebActivity practice = start(6, null);
        practice.findViewById(R.id.ly_title_back).performClick();
        assertTrue(practice.isFinishing());
    }

    @Test
    public void antiCheatingExamAsksForTheCameraWithinItsDuration() {
        // Runs once without anti-cheating and once with it, so the permission requests can be
        // compared.
        for (int antiCheating = 0; antiCheating <= 1; antiCheating++) {
            Bundle bundle = new Bundle();
            bundle.putInt("activity_type", 5);
            bundle.putInt("is_anti_cheating", antiCheating);
            bundle.putInt("submitDuration", 2);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWebActivity.class).putExtras(bundle);
            ExamWebActivity activity = Robolectric.buildActivity(ExamWebActivity.class, intent).setup().get();
            // Advances the main looper by two minutes, matching the submitDuration of 2, before
            // reading the last permission request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (antiCheating == 0) {
                assertNull(request);
            } else {
                assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            }
        }
    }

    @Test
    public void cameraPhotoIsUploaded() throws Exception {
        server.answer("/appExam/uploadExamImage.action", "{\"result\":1}");
        // Mounted storage and granted permissions let type 5 start the camera capture right after
        // setup, without asking.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ExamWebActivity activity = start(5, null);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // An 8 by 8 PNG is written to a temp file and returned as the capture result's data URI.
        File png = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // a file where the photo folder would go: the folder can't be made
        new File(Environment.getExternalStorageDirectory(), "meitian_photos").createNewFile();
        // Delivering the result starts the upload. It is expected to send the image as a base64
        // data URL, together with assign id 21 and exam order 3 from the start extras.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TestSupport.waitFor(() -> server.last("/appExam/uploadExamImage.action") != null);
        StubServer.Request upload = server.last("/appExam/uploadExamImage.action");
        assertTrue(upload.form.get("imageBase64").startsWith("data:image/jpg;base64,"));
        assertEquals("21", upload.form.get("examAssignId"));
        assertEquals("3", upload.form.get("examOrder"));
    }
}
