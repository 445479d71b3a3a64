/*
 * Tests the my-study screen reached from the home screen's study entry. It covers the course list
 * for the in-progress and finished tabs, opening a course, removing a course through a confirm
 * dialog, and a removal answer that arrives after a tab switch. setUp scripts the list answer,
 * logs in, taps the home entry and builds the screen from the intent that tap queued, then waits
 * for both rows. Rows are built straight from the adapter, so their text and click handlers can be
 * checked without layout.
 */
package dalbelia.com.slap.vm.study;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.main.MainActivity;
import dalbelia.com.slap.vm.classify.ClassDetailsActivity;
import dalbelia.com.slap.widget.SureRemoveStudyDialog;
import server.StubServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyStudyActivityTest {

    private static final String LIST = "/appRes/getMyStudyedCourseList.action";
    private static final String CANCEL = "/appRes/cancelStudy.action";
    private StubServer server;
    private MyStudyActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        server = TestSupport.server();
        server.answer(LIST, "{\"result\":1,\"dataList\":[{\"courseId\":21,\"courseName\":\"消防安全\",\"frontImg\":\"/img/a.png\",\"progress\":40},"
                + "{\"courseId\":22,\"courseName\":\"电工基础\",\"frontImg\":\"https://img.example/b.png\",\"progress\":10}]}");
        TestSupport.login();
        // The screen is built from the intent the home tap queued, so it receives whatever extras
        // the home screen sends.
        activity = Robolectric.buildActivity(MyStudyActivity.class, shadowOf(home(R.id.ly_wdxx)).getNextStartedActivity()).setup().get();
        list = (ListView) activity.findViewById(R.id.lv_my_study);
        // Waits for the adapter to be set and both scripted courses to be counted.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getCount() == 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Passing no view to recycle makes the adapter build a new row bound to current data on every
     * call; clicks on it go through the adapter's handlers.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private MainActivity home(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        return main;
    }

    @Test
    public void tabsLoadCoursesAndRowOpensCourse() {
        // The first tab asks for type 1 and sends the logged-in uid.
        assertEquals("1", server.last(LIST).form.get("type"));
        assertEquals("7", server.last(LIST).form.get("uid"));
        assertEquals("消防安全", text(row(0), R.id.tv_item_my_study_name));
        // Progress 40 is shown as a percentage.
        assertEquals("学习进度：40%", text(row(0), R.id.tv_item_my_study_progress));
        assertEquals("继续学习", text(row(0), R.id.tv_item_my_study_do));

        row(0).findViewById(R.id.tv_item_my_study_do).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(21, course.getIntExtra("course_id", 0));
        // The relative frontImg path is prefixed with the media host before being passed on.
        assertEquals("http://media.example/img/a.png", course.getStringExtra("front_img"));

        // The finished tab asks for type 2; its rows offer to study again and show a finished
        // label in place of a percentage, even without a progress field.
        server.answer(LIST, "{\"result\":1,\"dataList\":[{\"courseId\":30,\"courseName\":\"高处作业\",\"frontImg\":\"/c.png\"}]}");
        activity.findViewById(R.id.rl_my_study_finish).performClick();
        TestSupport.waitFor(() -> list.getCount() == 1);
        assertEquals("2", server.last(LIST).form.get("type"));
        assertEquals("再次学习", text(row(0), R.id.tv_item_my_study_do));
        assertEquals("已学完", text(row(0), R.id.tv_item_my_study_progress));
    }

    @Test
    public void removeAsksThenDropsRowOnceServerAgrees() {
        // Result 0 shows the server's msg and keeps both rows.
        server.answer(CANCEL, "{\"result\":0,\"msg\":\"移除失败\"}");
        row(1).findViewById(R.id.tv_item_my_study_remove).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SureRemoveStudyDialog);
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.waitFor(() -> "移除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getCount());

        // Result 1 drops the row for course 21 locally, leaving course 22 at position 0 with its
        // own id.
        server.answer(CANCEL, "{\"result\":1}");
        row(0).findViewById(R.id.tv_item_my_study_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.waitFor(() -> list.getCount() == 1);
        assertEquals("21", server.last(CANCEL).form.get("courseId"));
        assertEquals("电工基础", text(row(0), R.id.tv_item_my_study_name));
        row(0).findViewById(R.id.tv_item_my_study_do).performClick();
        assertEquals(22, shadowOf(activity).getNextStartedActivity().getIntExtra("course_id", 0));
    }

    @Test
    public void removalAnsweredAfterTabSwitchKeepsTheReloadedList() throws Exception {
        // A bare socket on a free port accepts the removal request and holds it unanswered while
        // the tab switch and reload finish against the stub server.
        try (ServerSocket late = new ServerSocket(0)) {
            // Only the removal is sent here; the property is restored right after the confirm tap,
            // so the reload goes to the stub server.
            System.setProperty("slap.server", "http://127.0.0.1:" + late.getLocalPort());
            row(0).findViewById(R.id.tv_item_my_study_remove).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
            System.setProperty("slap.server", server.url());
            server.answer(LIST, "{\"result\":1,\"dataList\":[{\"courseId\":30,\"courseName\":\"高处作业\",\"frontImg\":\"/c.png\"}]}");
            activity.findViewById(R.id.rl_my_study_finish).performClick();
            // The finished tab's single row is loaded before the removal has any answer.
            TestSupport.waitFor(() -> list.getCount() == 1);

            try (Socket socket = late.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                int length = 0;
                // Reads header lines up to the blank line and keeps Content-Length, cutting 15
                // characters for the "content-length:" prefix. It then consumes that many body
                // characters, so the whole request is read before replying. ISO-8859-1 maps each
                // byte to one char, so the counts match.
                for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                    length = line.toLowerCase().startsWith("content-length:") ? Integer.parseInt(line.substring(15).trim()) : length;
                }
                for (int i = 0; i < length; i++) {
                    in.read();
                }
                // A success answer for the stale removal, sent with Connection: close.
                String body = "{\"result\":1}";
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.ISO_8859_1));
            }
            // Waits for the client to finish handling this late answer before the list is checked.
            TestSupport.waitForAnswers();
        }
        // The late success must not remove a row from the reloaded list: the one finished course
        // is still shown.
        assertEquals(1, list.getCount());
        assertEquals("高处作业", text(row(0), R.id.tv_item_my_study_name));
    }
}
