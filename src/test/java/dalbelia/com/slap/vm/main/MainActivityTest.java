/*
 * Tests `MainActivity` as a whole: the home tab showing at start, switching tabs in both
 * directions, and the scan result arriving back after the scanner returns. Tab content is told
 * apart by menu labels that only one of the two fragments shows. Both course endpoints are stubbed
 * before each test so the home fragments can load.
 */
package dalbelia.com.slap.vm.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.main.fragment.HomeThreeFragment;
import dalbelia.com.slap.vm.main.fragment.HomeTwoFragment;
import server.StubServer;

import static dalbelia.com.slap.vm.main.HomeTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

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

    @Test
    public void startsOnHomeTabAndSwitchesToTheOther() {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        // The four grid labels belong to the default tab. "个人名片" belongs only to the other tab and
        // must not be visible yet.
        assertTrue(fragment(activity, HomeTwoFragment.class).isVisible());
        for (String menu : new String[]{"政策法规", "学习档案", "培训报名", "问卷调查"}) {
            assertTrue(menu, shows(root, menu));
        }
        assertFalse(shows(root, "个人名片"));

        click(activity.findViewById(R.id.tv_tab_more));
        assertTrue(fragment(activity, HomeThreeFragment.class).isVisible());
        // After switching, the default fragment is hidden, and because `shows` skips hidden views,
        // its labels no longer match.
        assertFalse(fragment(activity, HomeTwoFragment.class).isVisible());
        assertTrue(shows(root, "个人名片"));
        assertTrue(shows(root, "流程审批"));

        click(activity.findViewById(R.id.tv_tab_home));
        assertTrue(fragment(activity, HomeTwoFragment.class).isVisible());
        assertFalse(shows(root, "个人名片"));
    }

    @Test
    public void scanResultReachesMainActivity() {
        TestSupport.login();
        MainActivity activity = start();
        // Granting the camera permission before the tap lets the scan entry start the scanner
        // directly, with no permission request in between.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(fragment(activity, HomeTwoFragment.class).getView().findViewById(R.id.ly_scan));
        ShadowActivity.IntentForResult scan = scanner(activity);
        assertEquals(111, scan.requestCode);

        // `result_type` 1 shows the decoded string as a toast.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "http://code.example/42"));
        assertEquals("http://code.example/42", toast());

        // `result_type` 2 shows the decode-failure toast, even though the result string is empty.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 2).putExtra("result_string", ""));
        assertEquals("解析二维码失败", toast());
    }
}
