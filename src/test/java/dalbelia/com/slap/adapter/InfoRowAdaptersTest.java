/*
 * Robolectric tests for info-list adapters: prize rows, board-and-lodging rows with their child
 * clicks, certificate rows coloured by review date, the certificate filter list and the goods
 * list. RecyclerView adapters are shown inside the activity through show, while ListView adapters
 * are called through getView directly. Click listeners record into the shared taps list so that
 * order and position can be asserted.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.BoardLodgeResp;
import dalbelia.com.slap.http.entity.CertificateResp;
import dalbelia.com.slap.http.entity.MegaInfoResp;
import dalbelia.com.slap.http.entity.shop.PreferProductsResp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoRowAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Fresh for each test, since JUnit makes a new instance for each test method.
     */
    private final List<String> taps = new ArrayList<>();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Setting the list as the content view and idling the main looper runs a layout pass, so the
     * rows exist as children when the method returns.
     */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void awardRowJoinsNamesAndCount() {
        MegaInfoResp.DataBean.AwardListBean award = new MegaInfoResp.DataBean.AwardListBean();
        award.setAwardName("一等奖");
        award.setPrizeName("保温杯");
        award.setTotalCount(3);
        View row = new AwardAdapter(activity, Collections.singletonList(award)).getView(0, null, new ListView(activity));
        // The award and prize names are joined with a full-width colon, and the count follows the
        // quantity label.
        assertEquals("一等奖：保温杯", text(row, R.id.tv_code));
        assertEquals("数量：3", text(row, R.id.tv_count));
    }

    @Test
    public void boardRowsLabelConfirmsAndSendChildClicks() {
        BoardLodgeResp.DataBean booked = new BoardLodgeResp.DataBean();
        // Stay and push set to "1" switch the lodging button to its cancel label and the push text
        // to sent, while eat "0" keeps the dining button on confirm. The second, empty bean shows
        // the defaults.
        booked.setStay("1");
        booked.setPush("1");
        booked.setEat("0");
        BoardLodgeAdapter adapter = new BoardLodgeAdapter();
        adapter.setNewData(Arrays.asList(booked, new BoardLodgeResp.DataBean()));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                taps.add(((TextView) view).getText() + "@" + position);
            }
        });
        RecyclerView list = show(adapter);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("取消住宿", text(first, R.id.tv_board_confirm));
        assertEquals("确认就餐", text(first, R.id.tv_lodge_confirm));
        assertEquals("推送状态:已推送", text(first, R.id.tv_push));
        assertEquals("确认住宿", text(second, R.id.tv_board_confirm));
        assertEquals("推送状态:等待推送", text(second, R.id.tv_push));
        first.findViewById(R.id.tv_lodge_confirm).performClick();
        second.findViewById(R.id.tv_board_confirm).performClick();
        // The child-click listener gets the tapped view and its adapter position, so each entry
        // records that button's label together with its row.
        assertEquals("[确认就餐@0, 确认住宿@1]", taps.toString());
    }

    private static CertificateResp.DataListBean cert(int days) {
        CertificateResp.DataListBean cert = new CertificateResp.DataListBean();
        cert.setExchangeDate("2020-01-01");
        cert.setValidityEnd("2026-01-01");
        // The long literal keeps the product in long arithmetic: 30 days is 2,592,000,000 ms,
        // which is past the int maximum of 2,147,483,647.
        cert.setReviewDate(new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + days * 86400000L));
        return cert;
    }

    @Test
    public void certificateReviewDateRedWithin120Days() {
        CertificateResp.DataListBean none = new CertificateResp.DataListBean();
        // Review dates 30 days ahead and 100 days past are expected in red, 200 days ahead in
        // grey, and a bean with no dates in grey with dashes.
        CertificateAdapter adapter = new CertificateAdapter(activity, Arrays.asList(cert(30), cert(200), cert(-100), none));
        int red = activity.getResources().getColor(R.color.color_f41010);
        int grey = activity.getResources().getColor(R.color.color_606060);
        ListView parent = new ListView(activity);
        // The same row is passed back as the convert view each time, so review keeps pointing at
        // the one TextView that every rebind changes.
        View row = adapter.getView(0, null, parent);
        TextView review = (TextView) row.findViewById(R.id.tv_fxsj);
        assertEquals(red, review.getCurrentTextColor());
        assertEquals("2020-01-01至2026-01-01", text(row, R.id.tv_yxsj));
        adapter.getView(1, row, parent);
        assertEquals(grey, review.getCurrentTextColor());
        adapter.getView(2, row, parent);
        assertEquals(red, review.getCurrentTextColor());
        adapter.getView(3, row, parent);
        assertEquals(grey, review.getCurrentTextColor());
        assertEquals("-", review.getText().toString());
        assertEquals(" - 至 - ", text(row, R.id.tv_yxsj));
    }

    @Test
    public void certificateFilterHighlightsTappedRow() {
        List<CertificateResp.DataListBean> certs = new ArrayList<>();
        for (String number : new String[]{"Z1", "Z2", "Z3"}) {
            CertificateResp.DataListBean cert = new CertificateResp.DataListBean();
            cert.setQuaNumber(number);
            certs.add(cert);
        }
        CertificateInflterAdapter adapter = new CertificateInflterAdapter(activity, certs);
        adapter.setOnItemListener(new CertificateInflterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                taps.add("cert" + position);
            }
        });
        RecyclerView list = show(adapter);
        int blue = Color.parseColor("#6395fb");
        int plain = Color.parseColor("#333333");
        // The first row starts highlighted in blue before any tap.
        assertEquals(blue, ((TextView) list.getChildAt(0).findViewById(R.id.tv_please)).getCurrentTextColor());
        list.getChildAt(2).findViewById(R.id.rl_please_bg).performClick();
        // Idling after the click lets the rebind run before the colours are read; the highlight
        // then moves from row 0 to row 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cert2]", taps.toString());
        assertEquals(plain, ((TextView) list.getChildAt(0).findViewById(R.id.tv_please)).getCurrentTextColor());
        assertEquals(blue, ((TextView) list.getChildAt(2).findViewById(R.id.tv_please)).getCurrentTextColor());
    }

    @Test
    public void cheepGoodsTapHandsOverItem() {
        final List<PreferProductsResp.DataBean> goods = Arrays.asList(new PreferProductsResp.DataBean(), new PreferProductsResp.DataBean());
        CheepGoodsAdapter adapter = new CheepGoodsAdapter(activity, goods);
        final Object[] tapped = new Object[2];
        adapter.setOnHotItemClick(new CheepGoodsAdapter.OnHotItemClick() {
            @Override
            public void hotItem(int position, PreferProductsResp.DataBean data) {
                tapped[0] = position;
                tapped[1] = data;
            }
        });
        RecyclerView list = show(adapter);
        list.getChildAt(1).findViewById(R.id.ly_item).performClick();
        assertEquals(1, tapped[0]);
        // assertSame checks that the very same item object from the list is handed over, not an
        // equal one.
        assertSame(goods.get(1), tapped[1]);
    }
}
