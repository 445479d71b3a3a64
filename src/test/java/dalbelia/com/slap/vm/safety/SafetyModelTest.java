/*
 * Exercises SafetyModel's network calls without a screen. Each call is answered by the stub server
 * and reported through the callback interface the model was built with or given. Every callback
 * appends to one shared events list. Because the calls finish asynchronously, the test waits for
 * the list to reach the next expected size before the next call, which also fixes the order
 * checked at the end.
 */
package dalbelia.com.slap.vm.safety;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dalbelia.com.slap.TestSupport;
import server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SafetyModelTest {

    private static final String P = "/appRes/";
    private StubServer server;
    /**
     * Shared by all three models; the final string comparison depends on entries arriving in call
     * order.
     */
    private final List<String> events = new ArrayList<>();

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
     * Waits for exactly n entries; a callback that fired twice or not at all would make the size
     * skip past n or never reach it.
     */
    private void waitEvents(final int n) {
        TestSupport.waitFor(() -> events.size() == n);
    }

    @Test
    public void callsFillDataAndReportThroughInterfaces() {
        // A bare Activity is enough to give each model a context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SafetyModel lists = new SafetyModel(activity, new SafetyModel.SafeInterface() {
            @Override
            public void data() {
                events.add("data");
            }
        });
        // Three empty objects in the response become three category entries.
        server.answer(P + "getKnowledgeCategory.action", "{\"result\":1,\"dataList\":[{},{},{}]}");
        lists.getKnowledgeCategory(4);
        waitEvents(1);
        assertEquals(3, lists.getCategoryDataList().size());

        server.answer(P + "getMyKnowledgeList.action", "{\"result\":1,\"dataList\":[{},{}]}");
        lists.getMyKnowledgeList(1, 1, 10);
        waitEvents(2);
        lists.setSafeDeleteInterface(new SafetyModel.SafeDeleteInterface() {
            @Override
            public void delete() {
                events.add("delete");
            }
        });
        server.answer(P + "delKnowledge.action", "{\"result\":1}");
        // After result 1, the delete callback fires and one of the two loaded entries is left in
        // the model's list.
        lists.delKnowledgeForMyLib(9, 1, 0);
        waitEvents(3);
        assertEquals(1, lists.getKnowledgeList().size());

        SafetyModel collect = new SafetyModel(activity, new SafetyModel.SafeCollectInterface() {
            @Override
            public void collect(int type) {
                events.add("collect" + type);
            }

            @Override
            public void collectFailure(int type) {
                events.add("failure" + type);
            }
        });
        // With result 0, addCollect reports collectFailure with type 1. The delKnowledge call that
        // follows reports collect with type 0, as the expected event string shows.
        server.answer(P + "addCollectAndDownload.action", "{\"result\":0,\"msg\":\"已收藏\"}");
        collect.addCollect(9, 1);
        waitEvents(4);
        collect.delKnowledge(9, 1);
        waitEvents(5);
        assertEquals("[data, data, delete, failure1, collect0]", events.toString());

        SafetyModel counts = new SafetyModel(activity, new SafetyModel.SafeMyLibInterface() {
            @Override
            public void count(int collectCount, int downloadCount) {
                events.add(collectCount + "/" + downloadCount);
            }
        });
        // colCount and downCount arrive as count's first and second arguments, traced here as 4/6.
        server.answer(P + "getColDowCounts.action", "{\"result\":1,\"colCount\":4,\"downCount\":6}");
        counts.getColDowCounts();
        waitEvents(6);
        assertEquals("4/6", events.get(5));
    }
}
