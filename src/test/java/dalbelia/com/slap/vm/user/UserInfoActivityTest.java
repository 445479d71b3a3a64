/*
 * Robolectric tests of the user info screen and its editor, run against a stub HTTP server. The
 * detail action fills the phone, birthday and email rows, and tapping the phone row opens
 * InfoChangeActivity with activity_type 1. Saving in the editor posts the entered value and the
 * uid to the update action. Each test registers its server answers before building the screen that
 * asks for them, then uses TestSupport.waitFor because replies arrive asynchronously. A refused or
 * unparsable update must leave the editor open with a failure toast. The last test drives
 * UserModel directly with an explicit uid and qid.
 */
package dalbelia.com.slap.vm.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private static final String DETAIL = "/appUser/getUserDetail.action";
    private static final String UPDATE = "/appUser/updateUserInfo.action";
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
     * Builds a successful detail reply in which only the phone varies. Birthday and email stay
     * fixed, so the reload check depends on the phone alone.
     */
    private static String detail(String phone) {
        return "{\"result\":1,\"data\":{\"birthday\":\"1990-01-02\",\"phone\":\"" + phone + "\",\"email\":\"li@mail.example\"}}";
    }

    private static String text(UserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the editor from the given intent, types the value into et_info and taps save. The
     * outcome arrives later, so callers must wait for it.
     */
    private InfoChangeActivity save(Intent intent, String value) {
        InfoChangeActivity change = Robolectric.buildActivity(InfoChangeActivity.class, intent).setup().get();
        ((EditText) change.findViewById(R.id.et_info)).setText(value);
        change.findViewById(R.id.btn_save).performClick();
        return change;
    }

    @Test
    public void infoFromServerRowEditsAndValuesReload() {
        server.answer(DETAIL, detail("13800000000"));
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        final UserInfoActivity info = controller.get();
        // Waits on the phone row because the detail request completes asynchronously. Once it
        // shows, the other fields from the same reply are expected to be filled as well.
        TestSupport.waitFor(() -> "13800000000".equals(text(info, R.id.tv_phone_value)));
        assertEquals("1990-01-02", text(info, R.id.tv_birthday_value));
        assertEquals("li@mail.example", text(info, R.id.tv_email_value));
        assertEquals("7", server.last(DETAIL).form.get("uid"));

        info.findViewById(R.id.rl_phone).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(InfoChangeActivity.class.getName(), intent.getComponent().getClassName());
        // The phone row sends type 1. The refusal test sends type 0 and expects a birthday form
        // field, so the type selects which field the editor posts.
        assertEquals(1, intent.getIntExtra("activity_type", -1));

        server.answer(UPDATE, "{\"result\":1}");
        final InfoChangeActivity change = save(intent, "13900000000");
        // On a successful update the editor finishes itself and shows the success toast.
        TestSupport.waitFor(() -> change.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000000", server.last(UPDATE).form.get("phone"));
        assertEquals("7", server.last(UPDATE).form.get("uid"));

        server.answer(DETAIL, detail("13900000000"));
        // The detail answer now holds the new phone, so pausing and resuming expects the screen to
        // fetch its details again and show 13900000000.
        controller.pause().resume();
        TestSupport.waitFor(() -> "13900000000".equals(text(info, R.id.tv_phone_value)));
    }

    @Test
    public void refusedUpdateKeepsEditor() {
        // A reply with result 0 is a refused update. The failure toast must appear, the editor
        // must stay open, and the value must still have been posted as birthday.
        server.answer(UPDATE, "{\"result\":0}");
        final InfoChangeActivity change = save(new Intent().putExtra("activity_type", 0), "1990-05-06");
        TestSupport.waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(change.isFinishing());
        assertEquals("1990-05-06", server.last(UPDATE).form.get("birthday"));

        server.answer(UPDATE, "<html>502</html>");
        // A non-JSON body must give the same failure toast. Resetting the toasts first makes the
        // wait see a new toast instead of the one from the refused save.
        ShadowToast.reset();
        change.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void detailByFidAndQidFillsSameData() {
        server.answer(DETAIL, detail("13700000000"));
        final boolean[] called = new boolean[1];
        // The callback only marks that the reply arrived. After that, the model's own getUserData
        // must hold the parsed detail.
        final UserModel model = new UserModel(Robolectric.buildActivity(Activity.class).setup().get(), new UserModel.UserDetailsInterface() {
            @Override
            public void getUserData() {
                called[0] = true;
            }
        });
        // The two ints must go out as the uid and qid form fields, 11 and 12 here.
        model.getUserDetail(11, 12);
        TestSupport.waitFor(() -> called[0]);

        assertEquals("11", server.last(DETAIL).form.get("uid"));
        assertEquals("12", server.last(DETAIL).form.get("qid"));
        assertEquals("13700000000", model.getUserData().getPhone());
    }
}
