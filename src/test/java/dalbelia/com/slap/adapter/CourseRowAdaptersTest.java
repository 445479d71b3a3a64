/*
 * Robolectric tests for three course-related adapters: the notes row, the offline download row
 * across every download state, and the grading rows with their nested option lists. List rows are
 * built by calling getView directly with a plain ListView as parent. The nested RecyclerViews are
 * measured and laid out by hand, so no window layout pass is needed.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lzy.okserver.download.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.ClassDetailsResp;
import dalbelia.com.slap.http.entity.GradeContentListResp;
import dalbelia.com.slap.http.entity.NotesDetailsResp;
import dalbelia.com.slap.utils.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseRowAdaptersTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity and parent
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView parent = new ListView(activity);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void notesRowShowsAuthorTimeAndContent() {
        NotesDetailsResp.DataListBean note = new NotesDetailsResp.DataListBean();
        note.setUserName("王敏");
        note.setCreateTime(1700000000000L);
        note.setContent("先断电再检修");
        View row = new NotesDetailsAdapter(activity, Collections.singletonList(note)).getView(0, null, parent);
        assertEquals("王敏", text(row, R.id.tv_item_notes_details_name));
        // The expected time comes from AppUtils.stampToDate on the same stamp, so the test checks
        // that the row uses that formatter without depending on a time zone or format.
        assertEquals(AppUtils.stampToDate("1700000000000"), text(row, R.id.tv_item_details_time));
        assertEquals("先断电再检修", text(row, R.id.tv_item_notes_content));
    }

    @Test
    public void offLineRowShowsEachDownloadStateAndProgress() {
        ClassDetailsResp.CourseBean.SectionListBean.CourseWareListBean ware = new ClassDetailsResp.CourseBean.SectionListBean.CourseWareListBean();
        ware.setFileName("安全概述");
        DownloadInfo info = new DownloadInfo();
        info.setData(ware);
        info.setTotalLength(2000);
        info.setDownloadLength(500);
        info.setProgress(0.12345f);
        OffLineStudyAdapter adapter = new OffLineStudyAdapter(activity, Collections.singletonList(info));
        // Indexed by state 0 to 5: first the button label, then the expected speed text, or null
        // where that text is not checked.
        String[][] labels = {{"下载", ""}, {"等待", "等待中"}, {"暂停", null}, {"继续", ""}, {"完成", "下载完成"}, {"出错", "下载出错"}};
        View row = null;
        for (int state = 0; state < labels.length; state++) {
            info.setState(state);
            // Passing the previous row back as the convert view checks that a recycled row is
            // rebound for each new state.
            row = adapter.getView(0, row, parent);
            assertEquals(labels[state][0], ((Button) row.findViewById(R.id.btn_item_my_study_do)).getText().toString());
            if (labels[state][1] != null) {
                assertEquals(labels[state][1], text(row, R.id.tv_net_speed));
            }
        }
        assertEquals("安全概述", text(row, R.id.tv_item_off_line_title));
        // A progress of 0.12345 is shown as a percentage with two decimals.
        assertEquals("12.35%", text(row, R.id.tv_present));
        ProgressBar bar = (ProgressBar) row.findViewById(R.id.pb_down_progressbar);
        // The bar's max is the total length and its progress is the downloaded length, not the
        // fraction.
        assertEquals(2000, bar.getMax());
        assertEquals(500, bar.getProgress());
    }

    private static GradeContentListResp.QuoTeacherListBean.DetailListBeanX option(String name) {
        GradeContentListResp.QuoTeacherListBean.DetailListBeanX option = new GradeContentListResp.QuoTeacherListBean.DetailListBeanX();
        option.setDetailName(name);
        return option;
    }

    /**
     * Binds the holder for the given position and returns the drawable resource its option
     * background was created from, as recorded by Robolectric.
     */
    private int background(PjAdapter adapter, PjAdapter.ViewHolder[] holders, int position) {
        adapter.bindViewHolder(holders[position], position);
        return shadowOf(holders[position].itemView.findViewById(R.id.tv_item).getBackground()).getCreatedFromResId();
    }

    @Test
    public void gradeRowsHighlightTheChosenOption() {
        GradeContentListResp.QuoTeacherListBean quota = new GradeContentListResp.QuoTeacherListBean();
        quota.setQuotaOrder(2);
        quota.setQuotaName("授课内容");
        quota.setDetailList(new ArrayList<>(Arrays.asList(option("好"), option("一般"))));
        GradeContentListResp.QuoTeacherListBean other = new GradeContentListResp.QuoTeacherListBean();
        other.setDetailList(new ArrayList<>(Collections.singletonList(option("差"))));
        PjListAdapter rows = new PjListAdapter(activity, Arrays.asList(quota, other));
        View row = null;
        // Positions 0, 1 and 0 go through one recycled row, so the nested option list must switch
        // from two options to one and back.
        String[][] shown = {{"好", "一般"}, {"差"}, {"好", "一般"}};
        for (int i = 0; i < shown.length; i++) {
            row = rows.getView(i % 2, row, parent);
            RecyclerView options = (RecyclerView) row.findViewById(R.id.rv_pj);
            // Measuring and laying out the inner RecyclerView at 800 by 100 pixels by hand makes
            // it create its option views without being attached to a window.
            options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 800, 100);
            assertEquals("bind " + i, shown[i].length, options.getChildCount());
            for (int j = 0; j < shown[i].length; j++) {
                assertEquals(shown[i][j], text(options.getChildAt(j), R.id.tv_item));
            }
        }
        // The title joins the quota order and the quota name with 、, so order 2 gives the numbered
        // heading.
        assertEquals("2、授课内容", text(row, R.id.tv_title));

        RecyclerView options = (RecyclerView) row.findViewById(R.id.rv_pj);
        // The row is bound to the first quota here. Tapping its second option and then rebinding
        // the row to the other quota must leave that quota's first option highlighted, so the tap
        // does not carry over.
        options.getChildAt(1).findViewById(R.id.tv_item).performClick();
        row = rows.getView(1, row, parent);
        options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 800, 100);
        assertEquals(R.drawable.bg_button_shape_pj, shadowOf(options.getChildAt(0).findViewById(R.id.tv_item).getBackground()).getCreatedFromResId());

        PjAdapter adapter = new PjAdapter(activity, new ArrayList<>(quota.getDetailList()));
        final int[] chosen = {-1};
        adapter.setOnItemListener(position -> chosen[0] = position);
        FrameLayout frame = new FrameLayout(activity);
        // Two holders built against a throwaway frame stand for two visible options; view type 0
        // is the only type used.
        PjAdapter.ViewHolder[] holders = {adapter.createViewHolder(frame, 0), adapter.createViewHolder(frame, 0)};
        // A fresh adapter highlights position 0. After the tap on position 1, the listener
        // receives 1 and the highlight moves there.
        assertEquals(R.drawable.bg_button_shape_pj, background(adapter, holders, 0));
        assertEquals(R.drawable.bg_button_shape_not_pj, background(adapter, holders, 1));
        holders[1].itemView.findViewById(R.id.tv_item).performClick();
        assertEquals(1, chosen[0]);
        assertEquals(R.drawable.bg_button_shape_not_pj, background(adapter, holders, 0));
        assertEquals(R.drawable.bg_button_shape_pj, background(adapter, holders, 1));
        assertEquals("一般", ((TextView) holders[1].itemView.findViewById(R.id.tv_item)).getText().toString());
    }
}
