/*
 * Checks the search screen. A keyword search lists matching courses and a tapped result opens
 * course details, while an empty or unreadable answer shows the no-result notice. The screen is
 * started from the intent that the main screen's search icon produces. The second test also calls
 * the find model directly for knowledge and policy lists, counting callbacks to tell the two
 * answers apart.
 */
package dalbelia.com.slap.vm.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.vm.main.MainActivity;
import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.vm.classify.ClassDetailsActivity;
import dalbelia.com.slap.vm.find.model.FindModel;
import dalbelia.com.slap.vm.find.view.FindActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindActivityTest {

    private static final String SEARCH = "/appRes/getSearchList.action";
    private StubServer server;
    private FindActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
        // Uses the intent fired by the main screen's search icon rather than one built by hand.
        activity = Robolectric.buildActivity(FindActivity.class, shadowOf(home(R.id.iv_search)).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void search(String key) {
        ((EditText) activity.findViewById(R.id.et_find_key)).setText(key);
        // Clicking the title bar's more button submits the typed keyword.
        activity.findViewById(R.id.rl_title_more).performClick();
    }

    private MainActivity home(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        return main;
    }

    @Test
    public void keywordListsCoursesAndResultOpensDetails() {
        server.answer(SEARCH, "{\"course\":[{\"courseId\":21,\"courseName\":\"消防安全\",\"frontImg\":\"http://img.example/a.png\"}]}");
        search("消防");
        final RecyclerView results = (RecyclerView) activity.findViewById(R.id.rv_find);
        // The RecyclerView is not laid out in the test, so the adapter's item count is polled
        // instead of its child views.
        TestSupport.waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("消防", server.last(SEARCH).form.get("name"));
        assertEquals("7", server.last(SEARCH).form.get("uid"));

        // A holder of view type 0 is created and bound by hand, giving a clickable row for
        // position 0.
        RecyclerView.ViewHolder holder = results.getAdapter().createViewHolder(results, 0);
        results.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The click passes the course id and the cover image address to the details screen.
        assertEquals(21, details.getIntExtra("course_id", 0));
        assertEquals("http://img.example/a.png", details.getStringExtra("front_img"));
    }

    @Test
    public void noResultToastsAndOtherSearchesFillTheirLists() {
        server.answer(SEARCH, "{\"course\":[]}");
        search("无");
        TestSupport.waitFor(() -> ConstantNotice.SEARCH_NO_FIND.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // An HTML body that is not JSON ends in the same notice as an empty course list. The reset
        // above keeps the earlier toast from satisfying this wait.
        server.answer(SEARCH, "<html>502</html>");
        search("无");
        TestSupport.waitFor(() -> ConstantNotice.SEARCH_NO_FIND.equals(ShadowToast.getTextOfLatestToast()));

        server.answer("/appRes/getKnowledgeByCategory.action", "{\"result\":1,\"dataList\":[{},{}]}");
        server.answer("/appRes/getPoliciesRulesList.action", "{\"result\":1,\"dataList\":[{}]}");
        final List<String> calls = new ArrayList<>();
        // The callback runs once per successful answer, so the size of the list shows which
        // request has returned.
        final FindModel model = new FindModel(activity, () -> calls.add("success"));
        model.getKnowledgeByCategory("用电", 1, 10);
        TestSupport.waitFor(() -> calls.size() == 1);
        // The two empty objects in dataList are kept as two entries.
        assertEquals(2, model.getSafeDataList().size());
        model.getPoliciesCategorys("法规", 1, 10);
        TestSupport.waitFor(() -> calls.size() == 2);
        assertEquals(1, model.getPoliciesDataList().size());
        // The keyword is sent in the name field.
        assertEquals("法规", server.last("/appRes/getPoliciesRulesList.action").form.get("name"));
    }
}
