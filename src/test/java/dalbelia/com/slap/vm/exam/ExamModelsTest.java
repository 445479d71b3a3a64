/*
 * Calls two models directly against a stub server, with no screen involved, by giving them a bare
 * activity and callbacks that append tags to a shared list. The match model is checked for the ids
 * it copies from a successful answer, and for toasting the server message otherwise. The face
 * model is checked for its success callback, its failure toast and the verify result it passes
 * through.
 */
package dalbelia.com.slap.vm.exam;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.exam.model.TrainExamModel;
import dalbelia.com.slap.vm.face.FaceModel;
import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExamModelsTest {

    private static final String MATCH = "/appExam/gotoMatchTestNew.action";
    private static final String FACE = "/appFaceMatch/matchCode.action";
    private StubServer server;
    private Activity activity;
    /**
     * Each callback appends a tag here, so waiting for a tag shows that a particular callback
     * fired.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void matchTestAndFaceCallBack() {
        server.answer(MATCH, "{\"result\":1,\"assignId\":21,\"examScheduleId\":4,\"testTimes\":3}");
        TrainExamModel train = new TrainExamModel(activity, new TrainExamModel.TrainExamInterface() {
            @Override
            public void trainData() {
                calls.add("train");
            }
        });
        // The first and third arguments are sent as examId and arrangeId. Result 1 makes the model
        // keep assignId, examScheduleId and testTimes, then call trainData.
        train.goToMatchTestNew(12, 2, "A7");
        TestSupport.waitFor(() -> calls.contains("train"));
        assertEquals(21, train.getAssignId());
        assertEquals(4, train.getExamScheduleId());
        assertEquals(3, train.getTestTimes());
        assertEquals("12", server.last(MATCH).form.get("examId"));
        assertEquals("A7", server.last(MATCH).form.get("arrangeId"));
        // With result 0 the model toasts the server's msg, so the wait is on that text rather than
        // on a callback.
        server.answer(MATCH, "{\"result\":0,\"msg\":\"考试次数已用完\"}");
        train.goToMatchTestNew(12, 2, "A7");
        TestSupport.waitFor(() -> "考试次数已用完".equals(ShadowToast.getTextOfLatestToast()));

        FaceModel face = new FaceModel(activity);
        face.setCheckFaceInterface(new FaceModel.CheckFaceInterface() {
            @Override
            public void onCheckSuccess() {
                calls.add("face");
            }

            @Override
            public void onCheckFailed(String msg) {
            }

            @Override
            public void onNoPic() {
            }
        });
        face.setNeedFaceVerifyInterface(new FaceModel.NeedFaceVerifyInterface() {
            @Override
            public void result(int result) {
                calls.add("verify" + result);
            }
        });
        server.answer(FACE, "{\"result\":1}");
        // The fourth argument, 21, is sent as relationId, and result 1 fires onCheckSuccess.
        face.faceCheck("110", "张三", "exam", 21, "abc");
        TestSupport.waitFor(() -> calls.contains("face"));
        assertEquals("21", server.last(FACE).form.get("relationId"));
        // A refused check shows the server's msg as a toast. The empty onCheckFailed override
        // records nothing.
        server.answer(FACE, "{\"result\":0,\"msg\":\"不是本人\"}");
        face.faceCheck("110", "张三", "exam", 21, "abc");
        TestSupport.waitFor(() -> "不是本人".equals(ShadowToast.getTextOfLatestToast()));

        // The verifyResult value reaches result unchanged, so the tag becomes verify2. The first
        // argument is sent as relation.
        server.answer("/appFaceMatch/needFaceVerify.action", "{\"verifyResult\":2}");
        face.needFaceVerify("exam", 21);
        TestSupport.waitFor(() -> calls.contains("verify2"));
        assertEquals("exam", server.last("/appFaceMatch/needFaceVerify.action").form.get("relation"));
    }
}
