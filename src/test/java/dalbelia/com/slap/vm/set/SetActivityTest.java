/*
 * Checks the settings screen: the version label filled from the version endpoint, the push and
 * network toggles, the cache row's toast, and logout. Toggle icons switch between the selected and
 * unselected mipmaps. setUp scripts the version answer before logging in and building the screen,
 * because the screen asks for the version as soon as it opens.
 */
package dalbelia.com.slap.vm.set;

import android.app.Dialog;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.utils.DataUtils;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private static final String LOGIN_OUT = "/appLogin/loginout.action";
    private StubServer server;
    private SetActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        server.answer("/appVersion/versionUpdate.action", "{\"result\":1,\"data\":{\"verName\":\"2.3.1\"}}");
        TestSupport.login();
        activity = Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads which resource the button's current drawable was created from, so icon state is
     * compared by resource id.
     */
    private int icon(int id) {
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private boolean pushStopped() {
        // Asks the JPush SDK itself, so the toggle is checked against the push service state and
        // not only against the icon.
        return JPushInterface.isPushStopped(activity);
    }

    @Test
    public void versionTogglesAndCacheRow() {
        final TextView version = (TextView) activity.findViewById(R.id.tv_version);
        TestSupport.waitFor(() -> "2.3.1".equals(version.getText().toString()));

        // Push starts enabled with the selected icon; one click stops push and shows the
        // unselected icon.
        assertFalse(pushStopped());
        assertEquals(R.mipmap.xtsz_select_s, icon(R.id.ib_open_message));
        activity.findViewById(R.id.ib_open_message).performClick();
        assertEquals(R.mipmap.xtsz_select_n, icon(R.id.ib_open_message));
        assertTrue(pushStopped());
        // A new instance still shows push as stopped, so the setting lasts beyond one activity; a
        // second click turns push back on.
        activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(R.mipmap.xtsz_select_n, icon(R.id.ib_open_message));
        activity.findViewById(R.id.ib_open_message).performClick();
        assertEquals(R.mipmap.xtsz_select_s, icon(R.id.ib_open_message));
        assertFalse(pushStopped());

        // The network toggle starts unselected and flips on each click; unlike push, no outside
        // state is checked for it.
        activity.findViewById(R.id.ib_open_net).performClick();
        assertEquals(R.mipmap.xtsz_select_s, icon(R.id.ib_open_net));
        activity.findViewById(R.id.ib_open_net).performClick();
        assertEquals(R.mipmap.xtsz_select_n, icon(R.id.ib_open_net));

        activity.findViewById(R.id.rl_delete).performClick();
        assertEquals(ConstantNotice.CLEAR_CATCH_SUCCESS, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsSessionAndCloses() {
        // Result 1 finishes the screen and clears the session; the request carries the logged-in
        // uid.
        server.answer(LOGIN_OUT, "{\"result\":1}");
        activity.findViewById(R.id.btn_login_off).performClick();
        TestSupport.waitFor(() -> activity.isFinishing());

        assertEquals("7", server.last(LOGIN_OUT).form.get("uid"));
        assertFalse(DataUtils.checkUser());
    }

    @Test
    public void refusedLogoutKeepsSessionAndScreen() {
        // Result 0 must leave both the screen and the session in place.
        server.answer(LOGIN_OUT, "{\"result\":0}");
        final TextView version = (TextView) activity.findViewById(R.id.tv_version);
        TestSupport.waitFor(() -> "2.3.1".equals(version.getText().toString()));
        // The version request shows its own loading dialog; keeping a reference lets the wait
        // below tell the logout dialog apart from it.
        final Dialog versionLoading = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.btn_login_off).performClick();
        // Waits until a newer dialog has appeared and been dismissed, which marks the end of the
        // logout call; only then are the screen and session checked.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != versionLoading && !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(activity.isFinishing());
        assertTrue(DataUtils.checkUser());
    }
}
