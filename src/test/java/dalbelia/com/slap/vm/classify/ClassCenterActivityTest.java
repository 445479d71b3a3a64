/*
 * Tests the course centre reached from MainActivity: the category list, the course list for the
 * chosen category, the click through to course details, and the no-result toast. Each step
 * registers a new search answer, triggers a search and waits for the course adapter to reach the
 * expected count. Only then does it check the recorded cateId.
 */
package dalbelia.com.slap.vm.classify;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.vm.main.MainActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassCenterActivityTest {

    private static final String SEARCH = "/appRes/getSearchList.action";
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
     * Builds MainActivity, clicks the view with the given id and returns the activity, so the
     * caller can take the intent that the click started.
     */
    private MainActivity home(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        return main;
    }

    @Test
    public void categoryListsItsCoursesAndCourseOpensDetails() {
        server.answer("/appRes/getCourseCategory.action", "{\"result\":1,\"dataList\":[{\"id\":4,\"name\":\"消防\"},{\"id\":6,\"name\":\"电工\"}]}");
        server.answer(SEARCH, "{\"course\":[{\"courseId\":21,\"courseName\":\"消防安全\",\"frontImg\":\"/img/a.png\"}]}");
        // The first category, id 4, is searched on opening, so the first search answer is
        // registered before the screen is built.
        final ClassCenterActivity activity = Robolectric.buildActivity(ClassCenterActivity.class, shadowOf(home(R.id.ly_kczx)).getNextStartedActivity()).setup().get();
        final ListView categories = (ListView) activity.findViewById(R.id.lv_class_center_category);
        final RecyclerView courses = (RecyclerView) activity.findViewById(R.id.rv_class_center_course);
        TestSupport.waitFor(() -> courses.getAdapter().getItemCount() == 1);
        assertEquals("电工", ((TextView) categories.getAdapter().getView(1, null, categories)).getText().toString());
        assertEquals("4", server.last(SEARCH).form.get("cateId"));

        server.answer(SEARCH, "{\"course\":[{\"courseId\":35,\"courseName\":\"电工基础\",\"frontImg\":\"https://img.example/b.png\"},{\"courseId\":36,\"courseName\":\"配电\",\"frontImg\":\"/d.png\"}]}");
        // Position 1 picks the second category, id 6, and should also leave that category checked.
        categories.performItemClick(null, 1, 1);
        TestSupport.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertEquals("6", server.last(SEARCH).form.get("cateId"));
        assertEquals("3", server.last(SEARCH).form.get("tid"));
        assertEquals(1, categories.getCheckedItemPosition());

        // Creating and binding a holder by hand gives a clickable item view for position 1
        // directly.
        RecyclerView.ViewHolder holder = courses.getAdapter().createViewHolder(courses, 0);
        courses.getAdapter().bindViewHolder(holder, 1);
        holder.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(36, details.getIntExtra("course_id", 0));
        // The relative frontImg /d.png is expected to be prefixed with the file host before it is
        // passed on.
        assertEquals("http://file.training.example/d.png", details.getStringExtra("front_img"));

        server.answer(SEARCH, "{\"course\":[]}");
        categories.performItemClick(null, 0, 0);
        TestSupport.waitFor(() -> ConstantNotice.SEARCH_NO_FIND.equals(ShadowToast.getTextOfLatestToast()));
        // An empty course array clears the list and shows SEARCH_NO_FIND.
        assertEquals(0, courses.getAdapter().getItemCount());

        // The toast is reset so the wait below cannot be satisfied by the earlier no-result toast;
        // a non-JSON body is expected to give the same toast.
        ShadowToast.reset();
        server.answer(SEARCH, "<html>502</html>");
        categories.performItemClick(null, 1, 1);
        TestSupport.waitFor(() -> ConstantNotice.SEARCH_NO_FIND.equals(ShadowToast.getTextOfLatestToast()));
    }
}
