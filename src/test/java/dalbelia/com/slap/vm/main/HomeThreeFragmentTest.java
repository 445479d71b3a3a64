/*
 * Tests the second home tab, the one shown after tapping the "more" tab. With no login, every grid
 * item, every shortcut and a course row must open the login screen. A pull-to-refresh followed by
 * removing the fragment must not throw while delayed work runs. With a login, each entry must open
 * its own screen with the expected extras, and the scan entry must ask for camera permission
 * before starting the scanner for a result. Both course endpoints are stubbed with the same
 * two-course body before every test.
 */
package dalbelia.com.slap.vm.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.classify.ClassCenterActivity;
import dalbelia.com.slap.vm.classify.ClassDetailsActivity;
import dalbelia.com.slap.vm.exam.AnalogExamActivity;
import dalbelia.com.slap.vm.exam.ExamWebActivity;
import dalbelia.com.slap.vm.exam.MyExamActivity;
import dalbelia.com.slap.vm.find.view.FindActivity;
import dalbelia.com.slap.vm.law.LawActivity;
import dalbelia.com.slap.vm.login.LoginActivity;
import dalbelia.com.slap.vm.main.fragment.HomeThreeFragment;
import dalbelia.com.slap.vm.more.AgencyListActivity;
import dalbelia.com.slap.vm.more.CertificateActivity;
import dalbelia.com.slap.vm.more.MyIntegralActivity;
import dalbelia.com.slap.vm.more.MyQuestionActivity;
import dalbelia.com.slap.vm.more.MyTrainActivity;
import dalbelia.com.slap.vm.more.MyTrainClassListActivity;
import dalbelia.com.slap.vm.more.QuestionnaireActivity;
import dalbelia.com.slap.vm.more.ShopHomeActivity;
import dalbelia.com.slap.vm.notes.MyNotesActivity;
import dalbelia.com.slap.vm.plan.StudyPlanActivity;
import dalbelia.com.slap.vm.safety.SafeMenuActivity;
import dalbelia.com.slap.vm.study.MyStudyActivity;
import dalbelia.com.slap.vm.study.StudyArchivesActivity;
import dalbelia.com.slap.vm.user.SelfCardActivity;
import server.StubServer;

import java.time.Duration;

import static dalbelia.com.slap.vm.main.HomeTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeThreeFragmentTest {
    private StubServer server;
    private MainActivity activity;
    private View view;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Both paths get the same body, so the course list fills whether the fragment takes the
        // logged-out or the logged-in branch.
        server.answer(WITHOUT_LOGIN, COURSES);
        server.answer(TOP_COURSE, COURSES);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = start();
        // The fragment is looked up only after the tab click has been processed, because `click`
        // idles the looper.
        click(activity.findViewById(R.id.tv_tab_more));
        view = fragment(activity, HomeThreeFragment.class).getView();
    }

    @Test
    public void notLoggedInMenuEntriesAndCoursesOpenLogin() {
        open();
        final RecyclerView courses = (RecyclerView) view.findViewById(R.id.rv_home_list);
        // Waiting for the second course's name makes sure the list has bound rows before a row is
        // clicked later.
        TestSupport.waitFor(() -> courses.getAdapter() != null && shows(view, "用电安全"));
        GridView menu = (GridView) view.findViewById(R.id.g_menu);
        assertEquals(12, menu.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            // The clicked view is null and the position doubles as the id. Each `opened` call
            // takes exactly the intent this click started, so a click that starts nothing fails
            // with a null.
            menu.performItemClick(null, i, i);
            assertEquals(LoginActivity.class.getName(), opened(activity));
        }
        for (int id : new int[]{R.id.iv_search, R.id.ly_wdxx, R.id.ly_kczx, R.id.ly_zwlx, R.id.ly_mnks, R.id.ly_wdks,
                R.id.ly_zcfg, R.id.ly_xxjh, R.id.ly_aqwk, R.id.ly_scan}) {
            click(view.findViewById(id));
            assertEquals(LoginActivity.class.getName(), opened(activity));
        }
        // Row 1 is the second course. Tapping a course while logged out must also go to login
        // rather than to course details.
        clickItem(courses, 1);
        assertEquals(LoginActivity.class.getName(), opened(activity));
    }

    @Test
    public void pullToRefreshThenLeavingWithinTwoSeconds() {
        open();
        TestSupport.waitFor(() -> ((RecyclerView) view.findViewById(R.id.rv_home_list)).getAdapter() != null);
        // The request count is taken once the list is loaded, so only requests caused by the pull
        // are counted.
        final int before = server.requests().size();
        long t = SystemClock.uptimeMillis();
        View layout = view.findViewById(R.id.pull_to_layout);
        // A DOWN at y 100 and an UP at y 500, 50 ms apart, form a 400-pixel downward drag, which
        // the layout handles as a refresh.
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 500, 0));
        // The refresh sends two more requests to the stub server.
        TestSupport.waitFor(() -> server.requests().size() == before + 2);
        // The fragment is removed right after the refresh and the looper is advanced 2.1 seconds.
        // No assertion follows, so the test passes as long as the work pending over that time runs
        // without throwing once the fragment is gone.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment(activity, HomeThreeFragment.class)).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void loggedInMenuEntriesCoursesAndScanOpenTheirScreens() {
        TestSupport.login();
        open();
        // Index i is the screen that grid position i must open when logged in.
        Class[] menus = {SelfCardActivity.class, MyTrainActivity.class, MyTrainClassListActivity.class,
                QuestionnaireActivity.class, StudyArchivesActivity.class, MyNotesActivity.class,
                MyQuestionActivity.class, MyIntegralActivity.class, CertificateActivity.class,
                MyStudyActivity.class, ShopHomeActivity.class, AgencyListActivity.class};
        GridView menu = (GridView) view.findViewById(R.id.g_menu);
        for (int i = 0; i < 12; i++) {
            menu.performItemClick(null, i, i);
            assertEquals(menus[i].getName(), opened(activity));
        }
        Object[][] entries = {{R.id.iv_search, FindActivity.class}, {R.id.ly_wdxx, MyStudyActivity.class},
                {R.id.ly_kczx, ClassCenterActivity.class}, {R.id.ly_mnks, AnalogExamActivity.class},
                {R.id.ly_wdks, MyExamActivity.class}, {R.id.ly_zcfg, LawActivity.class},
                {R.id.ly_xxjh, StudyPlanActivity.class}, {R.id.ly_aqwk, SafeMenuActivity.class}};
        for (Object[] e : entries) {
            click(view.findViewById((Integer) e[0]));
            assertEquals(((Class) e[1]).getName(), opened(activity));
        }
        // The practice-exam entry is checked on its own because it must also carry `activity_type`
        // 7 to `ExamWebActivity`.
        click(view.findViewById(R.id.ly_zwlx));
        Intent intent = next(activity);
        assertEquals(ExamWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("activity_type", 0));

        final RecyclerView courses = (RecyclerView) view.findViewById(R.id.rv_home_list);
        TestSupport.waitFor(() -> courses.getAdapter() != null);
        // Logged in, the list is fetched from the top-course endpoint.
        assertTrue(server.last(TOP_COURSE) != null);
        // Row 1 is course 12, whose absolute image path must reach the details screen unchanged,
        // together with `course_id` 12.
        clickItem(courses, 1);
        intent = next(activity);
        assertEquals(ClassDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://img.example/12.png", intent.getStringExtra("front_img"));
        assertEquals(12, intent.getIntExtra("course_id", 0));

        click(view.findViewById(R.id.ly_scan));
        // The scan tap asks for camera permission with request code 9. The granted result is fed
        // back by hand, after which the scanner must be started for result with code 111.
        assertEquals(9, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(9, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = scanner(activity);
        assertEquals(111, scan.requestCode);
    }
}
