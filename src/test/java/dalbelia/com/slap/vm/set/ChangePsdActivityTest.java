/*
 * Tests the password-change screen in three situations: local checks that block the request, the
 * forced-change mode entered from the home screen, and leaving the screen outside that mode. Input
 * goes through the three EditTexts and the save button. Outcomes are read from the latest toast,
 * the stub server's recorded form and the session check in DataUtils.
 */
package dalbelia.com.slap.vm.set;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.vm.main.MainActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePsdActivityTest {

    /**
     * server.last returning null for this path shows that no change request was posted.
     */
    private static final String PWD = "/appUser/uploadUserPwd.action";
    /**
     * The toast for any new password that breaks the format rule. The cases below show the rule
     * needs a digit, upper and lower case letters and 8 to 30 characters, and rejects extra
     * symbols such as an underscore.
     */
    private static final String FORMAT = "密码必须包含数字，大小字母等8-30个字符";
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
     * Sets old, new and repeat passwords, then taps save. The waitFor condition is already true,
     * so it waits for no particular state.
     */
    private void save(ChangePsdActivity activity, String oldPsd, String psd, String again) {
        ((EditText) activity.findViewById(R.id.et_old_psd)).setText(oldPsd);
        ((EditText) activity.findViewById(R.id.et_new_psd)).setText(psd);
        ((EditText) activity.findViewById(R.id.et_new_psd_again)).setText(again);
        activity.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void rulesInTheirOrder() {
        ChangePsdActivity activity = Robolectric.buildActivity(ChangePsdActivity.class).setup().get();
        // Each case is the new password, the repeat and the expected toast. The order matters: an
        // empty password is reported first, and format is checked before the repeat. The long case
        // is 8 + 23 = 31 characters, one over the limit, so it fails on format although its repeat
        // is empty. A missing repeat is reported before a mismatch.
        String[][] cases = {
                {"", "", "请输入密码"},
                {"abcdefg1", "abcdefg1", FORMAT},
                {"ABCDEFG1", "ABCDEFG1", FORMAT},
                {"Abcdefgh", "Abcdefgh", FORMAT},
                {"Abc1", "Abc1", FORMAT},
                {"Abcdefg1_", "Abcdefg1_", FORMAT},
                {"Abcdefg1" + "abcdefghijklmnopqrstuv1", "", FORMAT},
                {"Abcdefg1", "", "请再次输入密码"},
                {"Abcdefg1", "Abcdefg2", "两次密码输入不一致"},
        };
        for (String[] c : cases) {
            save(activity, "Old12345", c[0], c[1]);
            // The new password serves as the assertion message, so a failing case names itself.
            assertEquals(c[0], c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the cases reached the network.
        assertNull(server.last(PWD));
    }

    @Test
    public void forcedChangeFromHomeStaysUntilSuccess() {
        // initPwd "1" makes the home screen start ChangePsdActivity by itself; the intent it
        // queues carries the forced mode.
        server.answer("/appUser/checkInitPwd.action", "{\"result\":1,\"initPwd\":\"1\"}");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangePsdActivity.class.getName(), intent.getComponent().getClassName());
        final ChangePsdActivity activity = Robolectric.buildActivity(ChangePsdActivity.class, intent).setup().get();

        // In forced mode both the title back button and the back key are refused: a toast asks for
        // the change and the screen stays open.
        activity.findViewById(R.id.ly_title_back).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("请修改初始密码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        // A server refusal shows its msg and keeps the screen open; only result 1 closes it.
        server.answer(PWD, "{\"result\":0,\"msg\":\"原密码错误\"}");
        save(activity, "Wrong123", "Abcdefg1", "Abcdefg1");
        TestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        server.answer(PWD, "{\"result\":1,\"msg\":\"修改成功\"}");
        save(activity, "Old12345", "Abcdefg1", "Abcdefg1");
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The form carries uid, the old password and the new one, and the session survives a
        // successful change.
        assertEquals("7", server.last(PWD).form.get("uid"));
        assertEquals("Old12345", server.last(PWD).form.get("oldPwd"));
        assertEquals("Abcdefg1", server.last(PWD).form.get("pwd"));
        assertTrue(DataUtils.checkUser());
    }

    @Test
    public void backOutsideForcedModeClearsSession() {
        // Built without the forced-mode intent, back finishes the screen and DataUtils.checkUser
        // turns false, so the session is cleared.
        ChangePsdActivity activity = Robolectric.buildActivity(ChangePsdActivity.class).setup().get();
        activity.findViewById(R.id.ly_title_back).performClick();
        TestSupport.waitFor(() -> true);

        assertTrue(activity.isFinishing());
        assertFalse(DataUtils.checkUser());
    }
}
