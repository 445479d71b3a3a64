/*
 * Checks logging in through the login screen against a stubbed login endpoint. A good answer must
 * store the session fields and let the course-center tap through afterwards. A refused answer must
 * show the server message and leave no user stored. setUp does not log in, so the main screen hits
 * the login gate.
 */
package dalbelia.com.slap.vm.login;

import android.content.Intent;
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
import dalbelia.com.slap.vm.classify.ClassCenterActivity;
import dalbelia.com.slap.vm.main.MainActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String LOGIN = "/appLogin/login.action";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the screen from the given intent, fills both fields and presses login. The request
     * and its answer complete asynchronously, so callers wait afterwards.
     */
    private LoginActivity submit(Intent intent, String name, String pwd) {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void gateOpensLoginAndGoodAnswerStoresSessionAndLetsUserThrough() {
        server.answer(LOGIN, "{\"result\":1,\"uid\":9,\"tid\":4,\"domain\":\"corp\",\"codon\":\"c9\",\"subCompanyId\":6}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a stored user, the course-center entry on the main screen opens the login screen
        // instead.
        main.findViewById(R.id.ly_kczx).performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());

        final LoginActivity login = submit(gate, "zhang", "Pass1234");
        // The screen finishing is the success signal this wait relies on.
        TestSupport.waitFor(() -> login.isFinishing());

        assertEquals("zhang", server.last(LOGIN).form.get("userName"));
        assertEquals("Pass1234", server.last(LOGIN).form.get("userPwd"));
        assertTrue(DataUtils.checkUser());
        // No stored value in the slap preferences equals the typed password.
        assertFalse(login.getSharedPreferences("slap", 0).getAll().containsValue("Pass1234"));
        assertEquals(9, DataUtils.getUid());
        assertEquals(4, DataUtils.getTid());
        assertEquals("corp", DataUtils.getDomain());
        // The codon from the answer is read back through getMD5.
        assertEquals("c9", DataUtils.getMD5());
        assertEquals(6, DataUtils.getSubCompanyId());
        TestSupport.waitFor(() -> true);
        // With a session now stored, the same entry opens the course center.
        main.findViewById(R.id.ly_kczx).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals(ClassCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherAnswerShowsServerMessageAndKeepsScreen() {
        server.answer(LOGIN, "{\"result\":0,\"msg\":\"用户名或密码错误\"}");
        // An empty intent starts the login screen directly, without going through the gate.
        final LoginActivity login = submit(new Intent(), "zhang", "bad");
        TestSupport.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // A refused login keeps the screen open and stores no user.
        assertFalse(login.isFinishing());
        assertFalse(DataUtils.checkUser());
    }
}
