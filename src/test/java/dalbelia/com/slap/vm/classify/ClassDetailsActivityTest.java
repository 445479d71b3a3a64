/*
 * Exercises ClassDetailsActivity for course 21 against the StubServer: the section tree,
 * collecting, playing a video ware, opening a document ware, the plan-ended dialog, the test and
 * comment tabs, and writing notes and questions. setUp answers the course detail and the
 * before-learn call, logs in and builds the screen. It then waits until the tree has its one
 * section, so every test starts from a loaded course. The helpers tap a ware in that tree, reach
 * the player's VideoView and its URI, read the collect icon's resource, find a fragment's list and
 * count recorded requests by path.
 */
package dalbelia.com.slap.vm.classify;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.ArrayList;
import java.util.List;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.vm.classify.fragment.DetailEvaluateFragment;
import dalbelia.com.slap.vm.classify.fragment.DetailsTestFragment;
import dalbelia.com.slap.vm.classify.model.AskAndNotesModel;
import dalbelia.com.slap.vm.exam.ExamWebActivity;
import dalbelia.com.slap.widget.PlanTimeOutDialog;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailsActivityTest {

    private static final String DETAIL = "/appRes/getCourseDetail.action";
    private static final String BEFORE = "/appRes/beforeLearnWare.action";
    private static final String AFTER = "/appRes/afterLearnWare.action";
    /**
     * One section holds two wares under sectionId 5. Ware 11 is a video: type 3, a relative flv
     * path, unlocked, timeLength 37. Ware 12 is a document: type 1, an absolute pdf URL, isLock 1,
     * timeLength 100. isCollect 0 makes the collect icon start unselected.
     */
    private static final String COURSE = "{\"result\":1,\"course\":{\"isCollect\":0,\"sectionList\":[{\"sectionName\":\"第一章 总则\",\"courseWareList\":["
            + "{\"wareId\":11,\"type\":3,\"sectionId\":5,\"fileName\":\"安全概述\",\"url\":\"/video/intro.flv\",\"isLock\":0,\"timeLength\":37},"
            + "{\"wareId\":12,\"type\":1,\"sectionId\":5,\"fileName\":\"操作规程\",\"url\":\"http://doc.example/rule.pdf\",\"isLock\":1,\"timeLength\":100}]}]}}";
    private StubServer server;
    private ClassDetailsActivity activity;
    private ExpandableListView tree;

    @Before
    public void setUp() {
        server = TestSupport.server();
        server.answer(DETAIL, COURSE);
        // A before-learn answer of result 1 is the default here; single tests replace it to cover
        // other outcomes.
        server.answer(BEFORE, "{\"result\":1}");
        TestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class);
        intent.putExtra("course_id", 21);
        intent.putExtra("front_img", "http://file.training.example/c.png");
        activity = Robolectric.buildActivity(ClassDetailsActivity.class, intent).setup().get();
        // The tree view is looked up only after it exists, and then its adapter is awaited until
        // the single section has loaded.
        TestSupport.waitFor(() -> activity.findViewById(R.id.elv_details_list) != null);
        tree = (ExpandableListView) activity.findViewById(R.id.elv_details_list);
        TestSupport.waitFor(() -> tree.getExpandableListAdapter().getGroupCount() == 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Expands section 0 and clicks a ware by its flat list position. The section header takes
     * position 0, so child 0 is position 1 and child 1 is position 2; the id argument passed is 0.
     */
    private void tapWare(int child) {
        tree.expandGroup(0);
        tree.performItemClick(null, child + 1, 0);
    }

    private VideoView video() {
        // The player is the first child of the g_palyer container.
        return (VideoView) ((ViewGroup) activity.findViewById(R.id.g_palyer)).getChildAt(0);
    }

    /**
     * Reads the private mUri field of VideoView by reflection; String.valueOf gives the text null
     * when no URI is set.
     */
    private String videoUri() throws Exception {
        Field uri = VideoView.class.getDeclaredField("mUri");
        uri.setAccessible(true);
        return String.valueOf(uri.get(video()));
    }

    /**
     * Returns the resource id the collect ImageView's drawable was created from, read through its
     * Robolectric shadow and compared with the two collect mipmaps.
     */
    private int collectIcon() {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_details_collect)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Finds the first attached fragment of the given class, waits until its lv_list holds exactly
     * one entry and returns that list rather than a row. If no fragment matches, it raises an
     * AssertionError naming the class. Because of the wait, each stubbed list read this way must
     * hold one item.
     */
    private View row(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                final ListView list = (ListView) f.getView().findViewById(R.id.lv_list);
                TestSupport.waitFor(() -> list.getCount() == 1);
                return list;
            }
        }
        throw new AssertionError(type.getName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithSectionTreeAndCollectFollowsIcon() {
        // Opening sends courseId 21 from the intent, with source 1 and relationId 0.
        assertEquals("21", server.last(DETAIL).form.get("courseId"));
        assertEquals("1", server.last(DETAIL).form.get("source"));
        assertEquals("0", server.last(DETAIL).form.get("relationId"));
        View group = tree.getExpandableListAdapter().getGroupView(0, false, null, tree);
        assertEquals("第一章 总则", text(group, R.id.tv_item_name));
        View ware = tree.getExpandableListAdapter().getChildView(0, 1, false, null, tree);
        // Child 1 is ware 12 with isLock 1, and its info text is expected to contain 已学完.
        assertTrue(text(ware, R.id.tv_item_info).contains("已学完"));
        assertEquals(R.mipmap.kcxq_btn_collect_n, collectIcon());

        server.answer("/appRes/collectCourse.action", "{\"result\":1}");
        server.answer("/appRes/unCollectCourse.action", "{\"result\":1}");
        activity.findViewById(R.id.ly_details_collect).performClick();
        // The first click goes to collectCourse and flips the icon to the selected mipmap; the
        // second goes to unCollectCourse and flips it back. Each change is awaited before the next
        // click.
        TestSupport.waitFor(() -> collectIcon() == R.mipmap.kcxq_btn_collect_s);
        assertEquals("3", server.last("/appRes/collectCourse.action").form.get("tid"));
        activity.findViewById(R.id.ly_details_collect).performClick();
        TestSupport.waitFor(() -> collectIcon() == R.mipmap.kcxq_btn_collect_n);
        assertEquals("21", server.last("/appRes/unCollectCourse.action").form.get("courseId"));
    }

    @Test
    public void videoWarePlaysOnChosenBaseAndBackReportsThenCloses() throws Exception {
        Locale locale = Locale.getDefault();
        // Only the tap runs under a German default locale; finally restores the previous default
        // even if the tap throws, so other tests keep theirs.
        Locale.setDefault(Locale.GERMANY);
        try {
            tapWare(0);
        } finally {
            Locale.setDefault(locale);
        }
        TestSupport.waitFor(() -> server.last(BEFORE) != null);
        assertEquals("11", server.last(BEFORE).form.get("wareId"));
        assertEquals("5", server.last(BEFORE).form.get("sectionId"));
        // Ware 11's id, its section 5 and its type 3 are sent with beforeLearnWare.
        assertEquals("3", server.last(BEFORE).form.get("wareType"));
        // The relative flv path is expected to reach the player as an mp4 path on the video host.
        assertEquals("http://video-files.example/video/intro.mp4", videoUri());

        // Switching network is expected to update the net name, show a toast and store net type 1
        // in DataUtils.
        activity.findViewById(R.id.ly_details_ex_net).performClick();
        assertEquals("网通（切网）", text(activity.getWindow().getDecorView(), R.id.tv_net_name));
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DataUtils.getNetType());

        // With isFinish 0, the back click is expected to report the ware through afterLearnWare
        // before the screen finishes, so finishing is awaited rather than asserted at once.
        server.answer(AFTER, "{\"result\":1,\"isFinish\":0}");
        activity.findViewById(R.id.ly_title_back).performClick();
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("11", server.last(AFTER).form.get("wareId"));
    }

    @Test
    public void finishedVideoReopensTreeAndBackClosesWithoutReport() {
        tapWare(0);
        TestSupport.waitFor(() -> server.last(BEFORE) != null);
        // the start answer (it clears the finished flag) must be handled before the video ends
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Collapsing the group first lets the wait below see the tree re-expanded by the
        // completion handling.
        tree.collapseGroup(0);
        server.answer(AFTER, "{\"result\":1,\"isFinish\":1}");
        // Calls the VideoView's completion listener directly to simulate the end of the video.
        shadowOf(video()).getOnCompletionListener().onCompletion(null);
        TestSupport.waitFor(() -> tree.isGroupExpanded(0));
        // The count of afterLearnWare requests is taken before back, so the check after it shows
        // that back sent none.
        int reports = count(AFTER);
        activity.findViewById(R.id.ly_title_back).performClick();
        // After a finished video, back closes the screen at once without a further report.
        assertTrue(activity.isFinishing());
        assertEquals(reports, count(AFTER));
    }

    /**
     * Counts every recorded request whose path equals the given one, so repeated calls to the same
     * path are all counted.
     */
    private int count(String path) {
        int n = 0;
        for (StubServer.Request r : server.requests()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void documentWareOpensViewerAfterBeforeLearnSucceeds() {
        // Child 1 is ware 12, a document; with the default before-learn answer of result 1, the
        // viewer is expected to start.
        tapWare(1);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent office = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailsOfficeActivity.class.getName(), office.getComponent().getClassName());
        assertEquals(12, office.getIntExtra("ware_id", 0));
        // The viewer is built from the intent the details screen started, so it sees the same
        // extras.
        Activity viewer = Robolectric.buildActivity(ClassDetailsOfficeActivity.class, office).setup().get();
        assertEquals("操作规程", text(viewer.getWindow().getDecorView(), R.id.tv_title));
        WebView web = (WebView) ((ViewGroup) viewer.findViewById(R.id.contain)).getChildAt(0);
        // An absolute document URL is loaded unchanged in the WebView inside contain.
        assertEquals("http://doc.example/rule.pdf", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void planTimeOutShowsDialogWhoseButtonClosesScreen() {
        // result 2 with a msg is expected to show PlanTimeOutDialog carrying that msg instead of
        // starting the ware.
        server.answer(BEFORE, "{\"result\":2,\"msg\":\"学习计划已结束\"}");
        tapWare(0);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlanTimeOutDialog);
        PlanTimeOutDialog dialog = (PlanTimeOutDialog) ShadowDialog.getLatestDialog();
        assertEquals("学习计划已结束", ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        // The dialog alone does not close the screen; only its sure button does.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void testTabEntersSectionExamAndEvaluateTabListsComments() {
        server.answer("/appRes/getSectionExamList.action", "{\"result\":1,\"dataList\":[{\"sectionId\":5,\"examId\":9,\"examName\":\"第一章测试\"}]}");
        server.answer("/appRes/getCourseComment.action", "{\"result\":1,\"dataList\":[{\"userName\":\"李工\",\"content\":\"讲得清楚\"}]}");
        server.answer("/appRes/goInSectionExam.action", "{\"result\":1,\"assignId\":31,\"examRecordId\":77}");
        // The answers for the exam list, the comments and entering an exam are registered above. A
        // fresh screen is then built from the same intent, so its startup requests find them.
        activity = Robolectric.buildActivity(ClassDetailsActivity.class, activity.getIntent()).setup().get();
        activity.findViewById(R.id.ly_details_tab_test).performClick();
        // row waits until the test fragment's list holds its one exam.
        ListView exams = (ListView) row(DetailsTestFragment.class);
        assertEquals("第一章测试", text(exams.getAdapter().getView(0, null, exams), R.id.tv_item_name));
        exams.performItemClick(null, 0, 0);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamWebActivity.class.getName(), exam.getComponent().getClassName());
        // Entering exam 9 sends examId 9, and the opened ExamWebActivity gets activity_type 8 plus
        // the assignId 31 and examRecordId 77 from the answer.
        assertEquals(8, exam.getIntExtra("activity_type", 0));
        assertEquals(31, exam.getIntExtra("exam_assign_id", 0));
        assertEquals(77, exam.getIntExtra("exam_recordId", 0));
        assertEquals("9", server.last("/appRes/goInSectionExam.action").form.get("examId"));

        // The comment fragment is looked up among the attached fragments without switching tabs.
        ListView comments = (ListView) row(DetailEvaluateFragment.class);
        View comment = comments.getAdapter().getView(0, null, comments);
        assertEquals("李工", text(comment, R.id.tv_item_name));
        assertEquals("讲得清楚", text(comment, R.id.tv_item_info));
    }

    @Test
    public void notesAndQuestionCloseOnceServerAgrees() {
        server.answer("/appRes/saveAppNote.action", "{\"result\":1}");
        server.answer("/appRes/saveAppQuestion.action", "{\"result\":1}");
        // The notes screen is built from the intent the details screen started, so it carries
        // course 21 into saveAppNote.
        activity.findViewById(R.id.ly_notes).performClick();
        Activity notes = Robolectric.buildActivity(AddNotesActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) notes.findViewById(R.id.et_ask_content)).setText("注意防护");
        notes.findViewById(R.id.rl_title_more).performClick();
        // The screen finishes only after the server answers, so finishing is awaited.
        TestSupport.waitFor(() -> notes.isFinishing());
        assertEquals("21", server.last("/appRes/saveAppNote.action").form.get("courseId"));
        assertEquals("注意防护", server.last("/appRes/saveAppNote.action").form.get("content"));

        // A ware is tapped before asking, so the question can carry that ware's id and type.
        tapWare(0);
        TestSupport.waitFor(() -> server.last(BEFORE) != null);
        activity.findViewById(R.id.ly_ask).performClick();
        Activity ask = Robolectric.buildActivity(AskActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) ask.findViewById(R.id.et_ask_title)).setText("接地");
        ask.findViewById(R.id.rl_title_more).performClick();
        // A title without content is refused with this toast, and the screen stays open for the
        // content.
        assertEquals("请输入问题标题和内容", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_ask_content)).setText("如何接地？");
        ask.findViewById(R.id.rl_title_more).performClick();
        TestSupport.waitFor(() -> ask.isFinishing());
        StubServer.Request q = server.last("/appRes/saveAppQuestion.action");
        // courseWareId 11 and courseWareType 3 come from the ware tapped above.
        assertEquals("11", q.form.get("courseWareId"));
        assertEquals("3", q.form.get("courseWareType"));
        assertEquals("如何接地？", q.form.get("content"));
    }

    @Test
    public void askAndNotesModelOtherCallsFillListsAndCallBack() {
        server.answer("/appRes/getAppQuestionsByCourseId.action", "{\"data\":[{},{}]}");
        server.answer("/appRes/notesList.action", "{\"data\":{}}");
        server.answer("/appRes/getAppQuestionReplys.action", "{\"data\":[{}]}");
        server.answer("/appRes/saveQuestionAnswer.action", "{\"result\":1}");
        final List<String> calls = new ArrayList<>();
        // Each lambda is cast to one listener interface so that the matching AskAndNotesModel
        // constructor is chosen; the replies model also takes a second listener for the reply
        // result.
        final AskAndNotesModel questions = new AskAndNotesModel(activity, (AskAndNotesModel.AskAndNotesInterface) () -> calls.add("dataBack"));
        final AskAndNotesModel notes = new AskAndNotesModel(activity, (AskAndNotesModel.NotesInterface) () -> calls.add("notes"));
        final AskAndNotesModel replies = new AskAndNotesModel(activity, (AskAndNotesModel.ResplyInterface) () -> calls.add("resply"), () -> calls.add("result"));
        questions.question("21", 1, 10);
        notes.notes("21");
        replies.questionReplys("8");
        replies.replyQuestion("已解决", "8");
        // Four callbacks are expected in total, one per call, and only their number is checked,
        // not their order.
        TestSupport.waitFor(() -> calls.size() == 4);
        assertEquals(2, questions.getQuestionData().size());
        // The notes answer is an object rather than a list, so only a non-null result is checked.
        assertTrue(notes.getNotesData() != null);
        assertEquals(1, replies.getQuestionReplyData().size());
        assertEquals("已解决", server.last("/appRes/saveQuestionAnswer.action").form.get("content"));
    }
}
