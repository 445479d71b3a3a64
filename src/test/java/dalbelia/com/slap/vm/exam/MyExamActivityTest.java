/*
 * Checks that the formal and simulated exam lists fill from the server and open the web exam
 * screen with the right extras. It also checks that the exam model fetches pre-exam info. The
 * tapFirst helper polls the adapter, because rows arrive asynchronously, then clicks the single
 * row and returns the extras of the screen it starts.
 */
package dalbelia.com.slap.vm.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.exam.model.ExamModel;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyExamActivityTest {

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

    /** Waits for the one row, checks its text, taps it and gives the extras of the screen it opens. */
    private Bundle tapFirst(Activity activity, String name) {
        final ListView list = (ListView) activity.findViewById(R.id.lv_exam);
        // Each stub returns exactly one entry, so a count of 1 means the answer has been bound.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        // The row view is itself a TextView showing examName.
        assertEquals(name, ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        // Clicks position 0 through the list's item listener, passing no row view.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamWebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getExtras();
    }

    @Test
    public void listsOpenTheirExams() {
        server.answer("/appExam/getSearchExamList.action", "{\"result\":1,\"dataList\":[{\"exam_assign_id\":21,\"id\":22,"
                + "\"is_anti_cheating\":1,\"submitDuration\":30,\"examOrder\":2,\"examName\":\"安全规程考试\"}]}");
        Bundle extras = tapFirst(Robolectric.buildActivity(MyExamActivity.class).setup().get(), "安全规程考试");
        // The list request carries the session uid 7.
        assertEquals("7", server.last("/appExam/getSearchExamList.action").form.get("uid"));
        // Formal exams open as type 5, and each numeric field of the entry becomes an extra of the
        // same name.
        assertEquals(5, extras.getInt("activity_type"));
        assertEquals(21, extras.getInt("exam_assign_id"));
        assertEquals(22, extras.getInt("id"));
        assertEquals(1, extras.getInt("is_anti_cheating"));
        assertEquals(30, extras.getInt("submitDuration"));
        assertEquals(2, extras.getInt("examOrder"));

        server.answer("/appExam/getSimulateExamList.action",
                "{\"result\":1,\"dataList\":[{\"exam_assign_id\":41,\"examName\":\"模拟一\"}]}");
        extras = tapFirst(Robolectric.buildActivity(AnalogExamActivity.class).setup().get(), "模拟一");
        // Simulated exams open as type 6.
        assertEquals(6, extras.getInt("activity_type"));
        assertEquals(41, extras.getInt("exam_assign_id"));

        server.answer("/appExam/getExamInfo.action", "{\"result\":1}");
        // A one-element array lets the anonymous callback change a count that the test can read.
        final int[] calls = {0};
        final ExamModel model = new ExamModel(Robolectric.buildActivity(Activity.class).setup().get(),
                new ExamModel.MyExamInterface() {
                    @Override
                    public void examData() {
                        calls[0]++;
                    }
                });
        model.getExamBeforeInfo(21);
        TestSupport.waitFor(() -> calls[0] == 1);
        // examData fires after the answer is parsed, and the parsed result is then readable
        // through the model. The id is sent as examAssignId.
        assertEquals(1, model.getExamBeforeInfoResp().getResult());
        assertEquals("21", server.last("/appExam/getExamInfo.action").form.get("examAssignId"));
    }
}
