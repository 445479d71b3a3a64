package dalbelia.com.slap.base;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.NeedFaceVerifyReq;
import dalbelia.com.slap.vm.face.FaceModel;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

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
        assertEquals("12", server.last(VERIFY).form.get("relationId"));
        TestSupport.waitFor(() -> !faceModel.httpLoadingDialog.isShowing());
    }

    @Test
    public void failedRequestReachesOnFailureWithDialogClosed() {
        final BaseModel model = new BaseModel(activity);
        final List<String> calls = new ArrayList<>();
        NeedFaceVerifyReq req = new NeedFaceVerifyReq();
        model.sendPost("https://www.training.example/unknown.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                model.httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                calls.add("success");
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                calls.add("failure " + errorNo);
            }

            @Override
            public void onFinish() {
                model.httpLoadingDialog.dismiss();
                calls.add("finish");
            }
        });
        TestSupport.waitFor(() -> calls.contains("finish"));

        assertEquals("[failure 404, finish]", calls.toString());
        assertFalse(model.httpLoadingDialog.isShowing());
    }
}
