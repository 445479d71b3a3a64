/*
 * Tests the default home tab. It checks the course banner and its timed paging, course paging by
 * pull-down refresh and pull-up load, and the news block with its module tabs, article rows and
 * "more" link. It also checks that entries open login when logged out and their own screens when
 * logged in, that an initial password forces the change-password screen, and that the camera
 * permission is handled before the scanner starts. Every test stubs both course endpoints with the
 * shared two-course body, and the news and password endpoints only in the tests that need them.
 * Requests are checked through the form values the stub server recorded.
 */
package dalbelia.com.slap.vm.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
import dalbelia.com.slap.vm.main.fragment.HomeTwoFragment;
import dalbelia.com.slap.vm.more.MyTrainActivity;
import dalbelia.com.slap.vm.more.MyTrainClassListActivity;
import dalbelia.com.slap.vm.more.NewsDetailsActivity;
import dalbelia.com.slap.vm.more.NewsListActivity;
import dalbelia.com.slap.vm.more.QuestionnaireActivity;
import dalbelia.com.slap.vm.plan.StudyPlanActivity;
import dalbelia.com.slap.vm.safety.SafeMenuActivity;
import dalbelia.com.slap.vm.set.ChangePsdActivity;
import dalbelia.com.slap.vm.study.MyStudyActivity;
import dalbelia.com.slap.vm.study.StudyArchivesActivity;
import server.StubServer;

import static dalbelia.com.slap.vm.main.HomeTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTwoFragmentTest {
    /**
     * Three news modules: the first has two articles, the second one article, and the third has no
     * `articles` field at all, which covers a module without articles.
     */
    private static final String NEWS = "{\"result\":1,\"data\":["
            + "{\"moduleCode\":\"m1\",\"moduleName\":\"安全新闻\",\"articles\":[{\"articleId\":\"a1\",\"title\":\"文章一\"},{\"articleId\":\"a2\",\"title\":\"文章二\"}]},"
            + "{\"moduleCode\":\"m2\",\"moduleName\":\"通知公告\",\"articles\":[{\"articleId\":\"a3\",\"title\":\"文章三\"}]},"
            + "{\"moduleCode\":\"m3\",\"moduleName\":\"事故案例\"}]}";
    private StubServer server;
    private MainActivity activity;
    private View view;

    @Before
    public void setUp() {
        server = TestSupport.server();
        server.answer(WITHOUT_LOGIN, COURSES);
        server.answer(TOP_COURSE, COURSES);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = start();
        // No tab click is needed, since this fragment is the one shown after start.
        view = fragment(activity, HomeTwoFragment.class).getView();
    }

    private RecyclerView list(int id) {
        return (RecyclerView) view.findViewById(id);
    }

    /**
     * The direction of the drag decides the gesture. A `toY` below `fromY` drags down (refresh),
     * and a `toY` above `fromY` drags up (load more).
     */
    private void pull(int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        View layout = view.findViewById(R.id.pull_to_layout);
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, toY, 0));
        idle();
    }

    /**
     * Counts only logged-out course requests, so other endpoints hit during the test do not change
     * the totals the test waits for.
     */
    private int courseRequests() {
        int n = 0;
        for (StubServer.Request r : server.requests()) {
            n += r.path.equals(WITHOUT_LOGIN) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void homeLoadsBannerAndCoursesAndPullsReloadAndShowMore() {
        open();
        final ViewPager pager = (ViewPager) ((ViewGroup) view.findViewById(R.id.home_banner)).getChildAt(0);
        // Opening sends two logged-out course requests. Both get the two-course body, so the
        // banner pager ends with two pages.
        TestSupport.waitFor(() -> pager.getAdapter() != null && list(R.id.rv_home_list).getAdapter() != null && courseRequests() == 2);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // With no touch, the banner moves on by itself after 2 seconds of looper time, from page 0
        // to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, pager.getCurrentItem());
        TestSupport.waitFor(() -> shows(view, "用电安全"));
        assertTrue(shows(view, "消防安全"));
        // The request with `num` 5 carries `type` 3, and no logged-out request includes `tid`.
        assertEquals("3", firstForm("type"));
        assertNull(server.last(WITHOUT_LOGIN).form.get("tid"));

        // A downward drag repeats both opening requests, taking the count from 2 to 4.
        pull(100, 500);
        TestSupport.waitFor(() -> courseRequests() == 4);

        // Advancing 2.1 seconds lets the refresh finish first. Scrolling the content far down then
        // makes the upward drag count as load more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ((ViewGroup) view.findViewById(R.id.pull_to_layout)).getChildAt(0).scrollTo(0, 100000);
        pull(500, 100);
        // Load more sends a single request, with `num` 16 and `type` 1.
        TestSupport.waitFor(() -> courseRequests() == 5);
        assertEquals("16", server.last(WITHOUT_LOGIN).form.get("num"));
        assertEquals("1", server.last(WITHOUT_LOGIN).form.get("type"));
    }

    @Test
    public void newsBlockListsModulesAndOpensArticlesAndMore() {
        server.answer("/appNews/moudlesAndArticle.action", NEWS);
        open();
        // The first module is selected at start, so its second article must appear while the
        // second module's article stays hidden.
        TestSupport.waitFor(() -> shows(view, "文章二"));
        assertTrue(shows(view, "安全新闻"));
        assertTrue(shows(view, "通知公告"));
        assertFalse(shows(view, "文章三"));

        // Selecting the second tab swaps the article list to that module, hiding the first
        // module's articles.
        clickItem(list(R.id.rv_news_top_item), 1);
        TestSupport.waitFor(() -> shows(view, "文章三"));
        assertFalse(shows(view, "文章一"));
        clickItem(list(R.id.rv_news), 0);
        // The article row opens the details screen with a preview address built from the tapped
        // article's id (a3).
        Intent intent = next(activity);
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.training.example/appNews/priview.action?articleId=a3", intent.getStringExtra("question_url"));

        click(view.findViewById(R.id.ly_news_more));
        // "More" opens the list for the currently selected module, passing its code and its name.
        intent = next(activity);
        assertEquals(NewsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m2", intent.getStringExtra("id"));
        assertEquals("通知公告", intent.getStringExtra("title"));

        // The third module has no articles, so selecting it must leave none of the previous
        // module's articles on screen.
        clickItem(list(R.id.rv_news_top_item), 2);
        assertFalse(shows(view, "文章三"));
    }

    @Test
    public void notLoggedInEveryEntryOpensLoginAndNoNewsSaysSo() {
        open();
        TestSupport.waitFor(() -> list(R.id.rv_home_list).getAdapter() != null);
        int[] ids = {R.id.iv_search, R.id.ly_kczx, R.id.ly_wdxx, R.id.ly_wdks, R.id.ly_mnks, R.id.ly_zwlx,
                R.id.ly_wdpx, R.id.ly_xxjh, R.id.ly_aqwk, R.id.ly_scan};
        for (int id : ids) {
            click(view.findViewById(id));
            assertEquals(LoginActivity.class.getName(), opened(activity));
        }
        GridView menu = (GridView) view.findViewById(R.id.g_menu);
        // This tab's grid has four items.
        for (int i = 0; i < 4; i++) {
            menu.performItemClick(null, i, i);
            assertEquals(LoginActivity.class.getName(), opened(activity));
        }
        clickItem(list(R.id.rv_home_list), 0);
        assertEquals(LoginActivity.class.getName(), opened(activity));

        // No news stub is set up here, so the block holds no module, and "more" shows the
        // no-more-news toast instead of opening a list.
        click(view.findViewById(R.id.ly_news_more));
        assertEquals("没有更多新闻", toast());

        server.answer("/appNews/moudlesAndArticle.action", "{\"result\":1,\"data\":[]}");
        // A second activity replaces the first, this time with an empty module list. The toast
        // reset makes the next check see only a toast raised after this tap.
        open();
        TestSupport.waitFor(() -> list(R.id.rv_news_top_item).getAdapter() != null);
        ShadowToast.reset();
        click(view.findViewById(R.id.ly_news_more));
        assertEquals("没有更多新闻", toast());
    }

    @Test
    public void loggedInEntriesMenusCoursesAndBannerOpenTheirScreens() {
        TestSupport.login();
        open();
        Object[][] entries = {{R.id.iv_search, FindActivity.class}, {R.id.ly_kczx, ClassCenterActivity.class},
                {R.id.ly_wdxx, MyStudyActivity.class}, {R.id.ly_wdks, MyExamActivity.class},
                {R.id.ly_mnks, AnalogExamActivity.class}, {R.id.ly_wdpx, MyTrainClassListActivity.class},
                {R.id.ly_xxjh, StudyPlanActivity.class}, {R.id.ly_aqwk, SafeMenuActivity.class}};
        for (Object[] e : entries) {
            click(view.findViewById((Integer) e[0]));
            assertEquals(((Class) e[1]).getName(), opened(activity));
        }
        click(view.findViewById(R.id.ly_zwlx));
        Intent intent = next(activity);
        assertEquals(ExamWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("activity_type", 0));

        // Grid positions 0 to 3 map to these four screens when logged in.
        Class[] menus = {LawActivity.class, StudyArchivesActivity.class, MyTrainActivity.class, QuestionnaireActivity.class};
        GridView menu = (GridView) view.findViewById(R.id.g_menu);
        for (int i = 0; i < 4; i++) {
            menu.performItemClick(null, i, i);
            assertEquals(menus[i].getName(), opened(activity));
        }

        final ViewPager pager = (ViewPager) ((ViewGroup) view.findViewById(R.id.home_banner)).getChildAt(0);
        TestSupport.waitFor(() -> pager.getChildCount() > 0 && list(R.id.rv_home_list).getAdapter() != null);
        // Logged in, the top-course request carries `uid` 7 and `tid` 3.
        assertEquals("7", server.last(TOP_COURSE).form.get("uid"));
        assertEquals("3", server.last(TOP_COURSE).form.get("tid"));
        clickItem(list(R.id.rv_home_list), 0);
        intent = next(activity);
        assertEquals(ClassDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Course 11's relative image path is prefixed with the file host before being passed to
        // the details screen.
        assertEquals("http://file.training.example/img/11.png", intent.getStringExtra("front_img"));
        assertEquals(11, intent.getIntExtra("course_id", 0));

        // Without animation the pager jumps straight to page 1. The page in view is the child
        // whose left edge equals the pager's scroll offset, and only that child is clicked.
        pager.setCurrentItem(1, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
            }
        }
        intent = next(activity);
        // The banner page for course 12 opens details with its absolute image path and `course_id`
        // 12.
        assertEquals("https://img.example/12.png", intent.getStringExtra("front_img"));
        assertEquals(12, intent.getIntExtra("course_id", 0));
    }

    @Test
    public void initialPasswordOpensChangePassword() {
        TestSupport.login();
        server.answer("/appUser/checkInitPwd.action", "{\"result\":1,\"initPwd\":\"1\"}");
        open();
        // Peeking leaves the intent queued, so `next` still returns it afterwards.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = next(activity);
        assertEquals(ChangePsdActivity.class.getName(), intent.getComponent().getClassName());
        // An `initPwd` of "1" makes the home screen open the password change screen with `type` 1,
        // checked for `uid` 7.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals("7", server.last("/appUser/checkInitPwd.action").form.get("uid"));
    }

    @Test
    public void scanAsksForCameraThenStartsScannerOrSaysRefused() {
        TestSupport.login();
        open();
        click(view.findViewById(R.id.ly_scan));
        assertEquals(9, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Until the permission result arrives, no scanner is started.
        assertNull(scanner(activity));

        String[] camera = {Manifest.permission.CAMERA};
        activity.onRequestPermissionsResult(9, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = scanner(activity);
        assertEquals(111, scan.requestCode);

        // A denied result shows the toast asking the user to enable the camera. The scanner entry
        // found earlier was already removed from the queue, so null means nothing new was started.
        activity.onRequestPermissionsResult(9, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请至权限中心打开本应用的相机访问权限", toast());
        assertNull(scanner(activity));
    }

    /**
     * Form value of the first logged-out course request whose `num` is "5", or null if there is
     * none.
     */
    private String firstForm(String key) {
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals(WITHOUT_LOGIN) && "5".equals(r.form.get("num"))) {
                return r.form.get(key);
            }
        }
        return null;
    }
}
