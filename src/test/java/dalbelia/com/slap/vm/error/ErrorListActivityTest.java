/*
 * Drives the wrong-answer list screen against a stub server and checks loading, opening, removing
 * and paging on both tabs. Canned answers are registered before the activity is built, because the
 * screen requests its first page during setup. The exercise tab and the simulated-exam tab use
 * different list and delete endpoints, and they send different form fields. The second test
 * replaces the delete answers to check that a refused removal keeps the rows.
 */
package dalbelia.com.slap.vm.error;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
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
import dalbelia.com.slap.vm.exam.ExamWebActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ErrorListActivityTest {

    /**
     * Exercise-tab list endpoint. It is read twice to compare the page size sent before and after
     * the load-more gesture.
     */
    private static final String TEST_CARDS = "/appExercise/getExerciseWrongCard.action";
    private StubServer server;
    private ListView list;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
        // Two exercise rows and one simulated row. The removal checks are keyed to these wrongId
        // and answerId values, and a delete answer of result 1 is the success case.
        server.answer(TEST_CARDS, "{\"data\":[{\"wrongId\":1,\"wrongType\":1,\"title\":\"题一\"},"
                + "{\"wrongId\":2,\"wrongType\":1,\"title\":\"题二\"}]}");
        server.answer("/appExercise/getSimulateWrongCard.action",
                "{\"data\":[{\"wrongId\":5,\"answerId\":9,\"wrongType\":2,\"title\":\"模拟题\"}]}");
        server.answer("/appExercise/deleteWrongCard2.action", "{\"result\":1}");
        server.answer("/appExercise/deleteWrongCard.action", "{\"result\":1}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void waitRows(final int count) {
        // The adapter is null until the first answer is bound, so the null check keeps the poll
        // from throwing while it waits.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    private View row(int position) {
        // Passing null as the convert view makes the adapter build a fresh row for the position.
        // The test can then read and click what the adapter binds without a layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    private static void touch(View view, int action, float y) {
        // Builds a single-pointer event at x 10, with zero down and event times and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void tabsLookDeleteAndLoadMore() {
        Activity activity = Robolectric.buildActivity(ErrorListActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.pl_home_show);
        waitRows(2);
        assertEquals("题二", ((TextView) row(1).findViewById(R.id.tv_error_title)).getText().toString());
        assertEquals("16", server.last(TEST_CARDS).form.get("pageSize"));

        row(1).findViewById(R.id.tv_error_look).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamWebActivity.class.getName(), intent.getComponent().getClassName());
        // Type 4 opens the wrong-answer detail page, whose address ExamWebActivityTest checks
        // using the wrong id and wrong type.
        assertEquals(4, intent.getIntExtra("activity_type", 0));
        assertEquals(2, intent.getIntExtra("wrong_id", 0));
        assertEquals(1, intent.getIntExtra("wrong_type", 0));

        // Removing row 0 sends its wrongId 1 and leaves the second question as the only row.
        row(0).findViewById(R.id.tv_error_move).performClick();
        waitRows(1);
        assertEquals("1", server.last("/appExercise/deleteWrongCard2.action").form.get("wrongId"));
        assertEquals("题二", ((TextView) row(0).findViewById(R.id.tv_error_title)).getText().toString());

        View pull = activity.findViewById(R.id.rl_pull_to_layout);
        // Dragging upward from y 400 to 100 is the load-more gesture. The next request asks for
        // 32, twice the first page size of 16, and the stub's two rows come back.
        touch(pull, MotionEvent.ACTION_DOWN, 400);
        touch(pull, MotionEvent.ACTION_MOVE, 100);
        touch(pull, MotionEvent.ACTION_UP, 100);
        TestSupport.waitFor(() -> "32".equals(server.last(TEST_CARDS).form.get("pageSize")));
        waitRows(2);

        // Switching tabs fetches the simulated list with a page size of 16. Its delete carries
        // both wrongId 5 and answerId 9.
        activity.findViewById(R.id.rl_analog_exam).performClick();
        TestSupport.waitFor(() -> "模拟题".equals(((TextView) row(0).findViewById(R.id.tv_error_title)).getText().toString()));
        assertEquals("16", server.last("/appExercise/getSimulateWrongCard.action").form.get("pageSize"));
        row(0).findViewById(R.id.tv_error_move).performClick();
        waitRows(0);
        StubServer.Request delete = server.last("/appExercise/deleteWrongCard.action");
        assertEquals("5", delete.form.get("wrongId"));
        assertEquals("9", delete.form.get("answerId"));

        // The detail endpoint has no stub answer, so only the form that was sent is checked.
        new ErrorListModel(activity).getExerciseWrongDetail(3);
        TestSupport.waitFor(() -> server.last("/appExercise/getExerciseWrongDetail.action") != null);
        assertEquals("3", server.last("/appExercise/getExerciseWrongDetail.action").form.get("wrongId"));
    }

    @Test
    public void refusedDeleteSaysSoAndKeepsTheRow() {
        // Result 0 on both delete endpoints is the refusal case. These answers replace the ones
        // from setUp before the activity starts.
        server.answer("/appExercise/deleteWrongCard2.action", "{\"result\":0}");
        server.answer("/appExercise/deleteWrongCard.action", "{\"result\":0}");
        Activity activity = Robolectric.buildActivity(ErrorListActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.pl_home_show);
        waitRows(2);
        row(0).findViewById(R.id.tv_error_move).performClick();
        TestSupport.waitFor(() -> "移除失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getCount());

        // Clearing the last toast keeps the second wait from passing on the first tab's message.
        ShadowToast.reset();
        activity.findViewById(R.id.rl_analog_exam).performClick();
        waitRows(1);
        row(0).findViewById(R.id.tv_error_move).performClick();
        TestSupport.waitFor(() -> "移除失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getCount());
    }
}
