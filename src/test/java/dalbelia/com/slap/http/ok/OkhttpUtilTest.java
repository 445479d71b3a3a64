/*
 * Tests OkhttpUtil.okHttpPost with a CallBackString that records, for each callback, whether it
 * ran on the main looper, followed by the response or the word failure. Each test instance gets a
 * fresh answers list, and each test waits until the list holds an entry before it checks that
 * entry.
 */
package dalbelia.com.slap.http.ok;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalbelia.com.slap.TestSupport;
import okhttp3.Call;
import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OkhttpUtilTest {

    private StubServer server;
    private final List<String> answers = new ArrayList<>();

    /**
     * The true/false prefix comes from comparing Looper.myLooper with the main looper, so "true
     * ..." in an assertion means the callback was delivered on the main thread.
     */
    private final CallBackUtil.CallBackString callBack = new CallBackUtil.CallBackString() {
        @Override
        public void onFailure(Call call, Exception e) {
            answers.add((Looper.myLooper() == Looper.getMainLooper()) + " failure");
        }

        @Override
        public void onResponse(String response) {
            answers.add((Looper.myLooper() == Looper.getMainLooper()) + " " + response);
        }
    };

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postsMapAndAnswersOnMainThread() {
        server.answer("/appNews/articles.action", "{\"result\":1}");
        Map<String, String> params = new HashMap<>();
        params.put("moduleCode", "A1");
        params.put("page", "2");
        OkhttpUtil.okHttpPost("http://www.training.example/appNews/articles.action", params, callBack);
        TestSupport.waitFor(() -> !answers.isEmpty());

        assertEquals("true {\"result\":1}", answers.get(0));
        // The whole params map must equal the recorded form, so no field may be added or lost.
        assertEquals(params, server.last("/appNews/articles.action").form);
    }

    @Test
    public void errorStatusReachesOnFailure() {
        // Nothing is registered for this path, and the URL-and-callback overload sends no params;
        // the test expects the error reply to reach onFailure, again on the main thread.
        OkhttpUtil.okHttpPost("http://www.training.example/appNews/none.action", callBack);
        TestSupport.waitFor(() -> !answers.isEmpty());

        assertEquals("true failure", answers.get(0));
    }
}
