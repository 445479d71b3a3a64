/*
 * Drives the practical-exam list screen against a stub HTTP server. The list request is answered
 * with canned JSON and the rendered rows are checked. Tapping start on the unfinished exam queues
 * a DayStudyActivity intent, and that screen is then built by hand to read the URL its WebView
 * loads. setUp creates the server before logging in, and tearDown stops it, so each test gets its
 * own server.
 */
package dalbelia.com.slap.vm.more;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OperationActivityTest {

    /**
     * Used both to script the answer and to read back the form the screen posted.
     */
    private static final String LIST = "/clientExam/scExamList.action";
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
     * Casts the found view to TextView, so it throws if the id is missing from the row or names
     * another widget.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listStartsPracticalExam() {
        // Exam 8 has status 0, score 0 and a passTime; exam 9 has status 1, score 90 and no
        // passTime. The asserts below show the first row reads as unfinished and failing and the
        // second as finished and passing.
        server.answer(LIST, "{\"result\":1,\"dataList\":[{\"id\":8,\"operationName\":\"高压电工实操\",\"passTime\":\"2024-05-01\","
                + "\"examScore\":0,\"examStatus\":0},{\"id\":9,\"operationName\":\"焊工实操\",\"examScore\":90,\"examStatus\":1}]}");
        OperationActivity activity = Robolectric.buildActivity(OperationActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvList);
        // Rows appear only after the asynchronous answer arrives, so the test polls until both are
        // laid out.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("c0d0", server.last(LIST).form.get("codon"));
        View first = list.getChildAt(0);
        assertEquals("高压电工实操", text(first, R.id.tv_name));
        assertEquals("2024-05-01", text(first, R.id.tv_time));
        assertEquals("成绩:0", text(first, R.id.tv_grade));
        assertEquals("考试状态:未完成", text(first, R.id.tv_status));
        assertEquals("是否合格:不合格", text(first, R.id.tv_if));
        View second = list.getChildAt(1);
        assertEquals("考试状态:已完成", text(second, R.id.tv_status));
        assertEquals("是否合格:合格", text(second, R.id.tv_if));
        // The start button is hidden on the finished exam, so only the first row can launch a
        // test.
        assertEquals(View.GONE, second.findViewById(R.id.tv_start).getVisibility());

        first.findViewById(R.id.tv_start).performClick();
        // In Robolectric the click only records the intent; the next screen is built from it by
        // hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DayStudyActivity.class.getName(), intent.getComponent().getClassName());
        DayStudyActivity page = Robolectric.buildActivity(DayStudyActivity.class, intent).setup().get();
        // The WebView is the container's first child; its URL carries exam id 8 as facePassId plus
        // the codon and uid the session holds after login.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.contain)).getChildAt(0);
        assertEquals("https://www.training.example/clientExam/scExamTest.action?facePassId=8&domain=demo&codon=c0d0&uid=7",
                shadowOf(web).getLastLoadedUrl());

        // With an empty dataList no rows are drawn and a toast appears instead; the test polls
        // because the toast follows the asynchronous answer.
        server.answer(LIST, "{\"result\":1,\"dataList\":[]}");
        Robolectric.buildActivity(OperationActivity.class).setup();
        TestSupport.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
