/*
 * Drives CensusModel's four report calls against the StubServer after TestSupport.login and counts
 * ReportInterface.reportData calls. The calls run one after another, and each is awaited before
 * the next starts. That way every rise in the counter can be tied to one request and its data
 * list.
 */
package dalbelia.com.slap.vm.census;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.constant.ConstantNotice;
import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CensusModelTest {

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

    @Test
    public void populatedAnswerCallsReportDataEmptySaysNoFind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AtomicInteger is used because the callback updates the count while waitFor polls it.
        final AtomicInteger calls = new AtomicInteger();
        final CensusModel model = new CensusModel(activity, new CensusModel.ReportInterface() {
            @Override
            public void reportData() {
                calls.incrementAndGet();
            }
        });
        server.answer("/appReport/getCourseDetailReport.action", "{\"result\":1,\"data\":[{},{}]}");
        model.getCourseDetailReport(1, 10, "电工", "5");
        TestSupport.waitFor(() -> calls.get() == 1);
        // Two empty objects in data give two report rows.
        assertEquals(2, model.getReportData().size());
        assertEquals("电工", server.last("/appReport/getCourseDetailReport.action").form.get("courseName"));
        // The test expects uid 7 once TestSupport.login has run in setUp.
        assertEquals("7", server.last("/appReport/getCourseDetailReport.action").form.get("uid"));

        server.answer("/appReport/trainBatch.action", "{\"result\":1,\"data\":[]}");
        model.trainBatch("1", "2", "2024-5-3", "2024-5-20", "0", "10", "1", "5", "消防");
        // An empty data array is expected to show the SEARCH_NO_FIND toast instead of calling
        // reportData, and the unchanged count of 1 confirms this.
        TestSupport.waitFor(() -> ConstantNotice.SEARCH_NO_FIND.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, calls.get());
        assertEquals("消防", server.last("/appReport/trainBatch.action").form.get("trainBatchName"));

        server.answer("/appReport/getStuStudyInfoForm.action", "{\"result\":1,\"data\":[{}]}");
        server.answer("/appReport/getCourseDetailByUser.action", "{\"result\":1,\"data\":[{},{},{}]}");
        model.getStuStudyInfoForm(1, 10);
        // Both answers are registered first, but each call is still awaited on its own, so the
        // count reaches 2 and then 3.
        TestSupport.waitFor(() -> calls.get() == 2);
        assertEquals(1, model.getStuStudyData().size());
        model.getCourseDetailByUser(1, 10);
        TestSupport.waitFor(() -> calls.get() == 3);
        assertEquals(3, model.getDetailByUserData().size());
    }
}
