/*
 * Robolectric tests that drive FaceModel and MainModel against the StubServer from
 * TestSupport.server, with a bare Activity as their context. Each test gets a new server and
 * activity in setUp, and tearDown stops the server after each test. Replies arrive asynchronously,
 * so every check first waits through TestSupport.waitFor before it reads callback lists, recorded
 * form fields or dialog state.
 */
package dalbelia.com.slap.base;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.face.FaceModel;
import dalbelia.com.slap.vm.main.model.MainModel;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

    /**
     * Path used both to register the face-verify reply and to fetch the recorded request.
     */
    private static final String VERIFY = "/appFaceMatch/needFaceVerify.action";
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void modelSendsRequestFieldsAndHandsParsedAnswerToCallback() {
        // The stubbed verifyResult of 2 is expected to reach result() unchanged.
        server.answer(VERIFY, "{\"verifyResult\":2}");
        final List<Integer> results = new ArrayList<>();
        FaceModel faceModel = new FaceModel(activity);
        faceModel.setNeedFaceVerifyInterface(new FaceModel.NeedFaceVerifyInterface() {
            @Override
            public void result(int result) {
                results.add(result);
            }
        });
        faceModel.needFaceVerify("exam", 12);
        TestSupport.waitFor(() -> !results.isEmpty());

        assertEquals(2, (int) results.get(0));
        assertEquals("exam", server.last(VERIFY).form.get("relation"));
        // The int 12 passed to needFaceVerify arrives as the form string "12".
        assertEquals("12", server.last(VERIFY).form.get("relationId"));
        // The loading dialog can still be open when the callback has fired, so its closing is
        // awaited rather than asserted at once.
        TestSupport.waitFor(() -> !faceModel.httpLoadingDialog.isShowing());
    }

    @Test
    public void failedRequestReachesOnFailureWithDialogClosed() {
        final List<String> calls = new ArrayList<>();
        // No answer is registered for MainModel's request, so the test expects it to end in
        // onFailure only.
        new MainModel(activity, new MainModel.NewClassDataInterface() {
            @Override
            public void success() {
                calls.add("success");
            }

            @Override
            public void banner() {
                calls.add("banner");
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }
        }).getClassDataNotLogin(8, 1, false);
        final FaceModel faceModel = new FaceModel(activity);
        faceModel.needFaceVerify("exam", 12);
        // Waits until the failure callback has run and FaceModel's loading dialog is the latest
        // dialog shown, so the FaceModel request has started before its dialog is checked.
        TestSupport.waitFor(() -> calls.contains("failure") && ShadowDialog.getLatestDialog() == faceModel.httpLoadingDialog);
        TestSupport.waitForAnswers();

        // The exact list "[failure]" rules out success or banner firing, and also a second
        // failure.
        assertEquals("[failure]", calls.toString());
        assertFalse(faceModel.httpLoadingDialog.isShowing());
    }
}
