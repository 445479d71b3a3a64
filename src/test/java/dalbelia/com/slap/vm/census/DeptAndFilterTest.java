/*
 * Tests the department picker and the train filter screen. setUp logs in and answers the
 * department list with two entries, where id 1 is the parent of id 2; both tests read this list.
 * One test checks that DeptActivity fetches the list and hands it to its web page through a
 * JavaScript interface. The other fills TrainFilterActivity's dates, department, spinner and name,
 * going through OrganizeActivity to choose the department, and then checks the extras the filter
 * returns.
 */
package dalbelia.com.slap.vm.census;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.manage.OrganizeActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeptAndFilterTest {

    private static final String DEPTS = "/appUser/userDeptList.action";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
        // The second department, id 2 with parentId 1, is the one the filter test later picks at
        // list position 1 and expects back as train_dept_id.
        server.answer(DEPTS, "{\"result\":1,\"data\":[{\"id\":1,\"name\":\"总公司\",\"parentId\":0},{\"id\":2,\"name\":\"安全部\",\"parentId\":1}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deptTreeGetsDepartmentsThroughGetData() {
        DeptActivity activity = Robolectric.buildActivity(DeptActivity.class).setup().get();
        final WebView web = (WebView) activity.findViewById(R.id.wv_show);
        // Waits until the last URL loaded into the WebView is the showTree call, and only then
        // reads the recorded request and the bridge's data.
        TestSupport.waitFor(() -> "javascript:showTree()".equals(shadowOf(web).getLastLoadedUrl()));
        // tid 3 and subCompanyId 5 are expected from the logged-in session.
        assertEquals("3", server.last(DEPTS).form.get("tid"));
        assertEquals("5", server.last(DEPTS).form.get("subCompanyId"));
        // The object registered under the name android is the page's bridge; its getData returns
        // the department list as a JSON array, and element 1 of that array is the child
        // department.
        String data = ((DeptActivity.JsInteration) shadowOf(web).getJavascriptInterface("android")).getData();
        assertEquals("安全部", JSON.parseArray(data).getJSONObject(1).getString("name"));
    }

    /**
     * Opens the date picker behind a view and confirms a date. The looper is idled before the
     * click so pending posts have run, and again after it so the chosen date has reached the view.
     * Months are zero-based in DatePickerDialog: month 4 is May, and the view is expected to show
     * 2024-5-3 without zero padding.
     */
    private static void pick(Activity activity, int id, int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        // Assumes the click showed a DatePickerDialog as the latest dialog; any other dialog fails
        // the cast.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void filterTakesDatesAndDepartmentAndReturnsExtras() {
        ActivityController<TrainFilterActivity> controller = Robolectric.buildActivity(TrainFilterActivity.class).setup();
        TrainFilterActivity filter = controller.get();
        pick(filter, R.id.tv_start_time, 2024, 4, 3);
        pick(filter, R.id.tv_end_time, 2024, 4, 20);
        assertEquals("2024-5-3", text(filter, R.id.tv_start_time));
        assertEquals("2024-5-20", text(filter, R.id.tv_end_time));

        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.tv_dept).performClick();
        // The department click starts OrganizeActivity with activity_type type_train, and the
        // organize screen is built from that intent here.
        Intent open = shadowOf(filter).getNextStartedActivity();
        assertEquals("type_train", open.getStringExtra("activity_type"));
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class, open).setup().get();
        final ListView depts = (ListView) organize.findViewById(R.id.lv_dept);
        // Waits for both departments from setUp before clicking.
        TestSupport.waitFor(() -> depts.getAdapter().getCount() == 2);
        // Position 1 is the child department with id 2.
        depts.performItemClick(depts.getAdapter().getView(1, null, depts), 1, 1);
        Intent back = shadowOf(organize).getNextStartedActivity();
        assertEquals(TrainFilterActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP with SINGLE_TOP sends the choice back to the existing filter screen instead of
        // a new one, and the organize screen finishes itself.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        assertTrue(organize.isFinishing());
        // newIntent hands that intent to the running filter activity, as the system would for a
        // single-top target, so its department label updates in place.
        controller.newIntent(back);
        assertEquals("安全部", text(filter, R.id.tv_dept));

        ((Spinner) filter.findViewById(R.id.sp_list)).setSelection(2);
        ((EditText) filter.findViewById(R.id.et_name)).setText(" 电工 ");
        // Idles the main looper so pending posts from the spinner and text changes have run before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btn_filter).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        // Spinner position 2 comes back as train_stay 2, the department id comes back as a string,
        // and the name comes back trimmed of its surrounding spaces.
        assertEquals("2", result.getStringExtra("train_dept_id"));
        assertEquals("电工", result.getStringExtra("train_name"));
        assertEquals("2024-5-3", result.getStringExtra("train_start_time"));
        assertEquals("2024-5-20", result.getStringExtra("train_end_time"));
        assertEquals("2", result.getStringExtra("train_stay"));
        assertFalse(result.hasExtra("type"));
        assertTrue(filter.isFinishing());
    }
}
