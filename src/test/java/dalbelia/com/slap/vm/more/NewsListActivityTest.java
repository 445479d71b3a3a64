/*
 * Tests the paged news list and the questionnaire web page. The list test loads page 1 for a
 * module, appends page 2 on an upward drag into the same adapter, reloads page 1 on a downward
 * drag, and opens the preview of a tapped article. The questionnaire test checks the loaded
 * address, that JavaScript is enabled, the title, and that the bridge's `back` finishes the
 * screen.
 */
package dalbelia.com.slap.vm.more;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import dalbelia.com.slap.R;
import dalbelia.com.slap.TestSupport;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    private static final String ARTICLES = "/appNews/articles.action";
    /**
     * Preview address prefix. The details screen must load it followed by the article id.
     */
    private static final String PREVIEW = "https://www.training.example/appNews/priview.action?articleId=";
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
     * Builds a result-1 page with one article per id, titled with the id. The `createTime` ends in
     * the number of ids, so a two-id page dates every row with a value ending in "02".
     */
    private static String page(String... ids) {
        StringBuilder data = new StringBuilder();
        for (String id : ids) {
            data.append(data.length() == 0 ? "" : ",").append("{\"articleId\":\"").append(id)
                    .append("\",\"title\":\"标题").append(id).append("\",\"createTime\":\"2024-05-0").append(ids.length).append("\"}");
        }
        return "{\"result\":1,\"data\":[" + data + "]}";
    }

    private static void pull(PullToRefreshLayout layout, float from, float to) {
        // The event times are fixed at 0 and 10. The drag direction, which comes from `from` and
        // `to`, decides refresh or load more.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, from, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, to, 0));
    }

    private static WebView web(android.app.Activity page) {
        // The web view is the first child of the `contain` group, which both tested screens share.
        return (WebView) ((ViewGroup) page.findViewById(R.id.contain)).getChildAt(0);
    }

    @Test
    public void pagesRefreshAndOpenArticle() {
        server.answer(ARTICLES, page("A1", "A2"));
        Intent intent = new Intent().putExtra("id", "M01").putExtra("title", "安全新闻");
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_news);
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("安全新闻", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The module code sent to the server is the `id` extra, and the title comes from the
        // `title` extra.
        assertEquals("M01", server.last(ARTICLES).form.get("moduleCode"));
        assertEquals("标题A2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals("2024-05-02", ((TextView) list.getChildAt(1).findViewById(R.id.tv_news_time)).getText().toString());

        PullToRefreshLayout layout = (PullToRefreshLayout) activity.findViewById(R.id.pull_to_layout);
        RecyclerView.Adapter shown = list.getAdapter();
        server.answer(ARTICLES, page("A3"));
        // An upward drag asks for page 2, and its one article is appended into the existing
        // adapter instance, giving 3 rows.
        pull(layout, 400, 100);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("2", server.last(ARTICLES).form.get("page"));
        assertSame(shown, list.getAdapter());

        // Two seconds of looper time pass before the next pull so the load-more gesture has
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.answer(ARTICLES, page("A4", "A5"));
        pull(layout, 100, 400);
        // A downward drag asks for page 1 again and replaces the rows, leaving 2.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && server.last(ARTICLES).form.get("page").equals("1"));

        TestSupport.waitFor(() -> list.getChildCount() == 2);
        // The second row of the reloaded page is article A5, so the details screen must load its
        // preview address.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, next).setup().get();
        assertEquals(PREVIEW + "A5", shadowOf(web(details)).getLastLoadedUrl());
    }

    @Test
    public void questionnaireShowsPageAndBridgeBackCloses() {
        Intent intent = new Intent().putExtra("question_url", "http://www.training.example/appQuestion/toAnswer.action?id=3");
        QualificationCheckActivity activity = Robolectric.buildActivity(QualificationCheckActivity.class, intent).setup().get();
        WebView web = web(activity);
        assertEquals("http://www.training.example/appQuestion/toAnswer.action?id=3", shadowOf(web).getLastLoadedUrl());
        // JavaScript must be enabled for the page to reach the bridge registered under
        // "WebViewJavascriptBridge".
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("问卷调查", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ((QualificationCheckActivity.WebViewJavascripBridge) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge")).back();
        assertTrue(activity.isFinishing());
    }
}
