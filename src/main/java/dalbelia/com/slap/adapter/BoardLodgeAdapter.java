/*
 * Renders accommodation and dining entries from BoardLodgeResp with BaseQuickAdapter, which
 * inflates item_board_lodge and calls convert for each row. convert fills the title, time texts
 * and push status, and switches each of the two buttons between a confirm look and a cancel look.
 */
package dalbelia.com.slap.adapter;

import android.support.annotation.NonNull;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.BoardLodgeResp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/* 类描述     住宿餐饮
 * <p/>
 */
public class BoardLodgeAdapter extends BaseQuickAdapter<BoardLodgeResp.DataBean, BaseViewHolder> {
    public BoardLodgeAdapter() {
        super(R.layout.item_board_lodge);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BoardLodgeResp.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_start, "开始时间:" + item.getBeginTime() + "     结束时间:" + item.getEndTime());
        helper.setText(R.id.tv_board_time, item.getStayTime());
        helper.setText(R.id.tv_lodge_time, item.getEatTime());

        // Flags arrive as strings, and only "1" counts as set, which swaps the button to its
        // cancel text and background. Null or any other value leaves the confirm text and the
        // other background.
        if ("1".equals(item.getStay())) {
            helper.setBackgroundRes(R.id.tv_board_confirm, R.drawable.bg_jc_zs_btn_shape);
            helper.setText(R.id.tv_board_confirm, "取消住宿");
        } else {
            helper.setBackgroundRes(R.id.tv_board_confirm, R.drawable.bg_train_btn_shape);
            helper.setText(R.id.tv_board_confirm, "确认住宿");
        }

        if ("1".equals(item.getPush())) {
            helper.setText(R.id.tv_push, "推送状态:已推送");
        } else {
            helper.setText(R.id.tv_push, "推送状态:等待推送");
        }

        if ("1".equals(item.getEat())) {
            helper.setBackgroundRes(R.id.tv_lodge_confirm, R.drawable.bg_jc_zs_btn_shape);
            helper.setText(R.id.tv_lodge_confirm, "取消就餐");
        } else {
            helper.setBackgroundRes(R.id.tv_lodge_confirm, R.drawable.bg_train_btn_shape);
            helper.setText(R.id.tv_lodge_confirm, "确认就餐");
        }
        // Registers both buttons as child views, so taps on them come back through
        // BaseQuickAdapter's item-child click callback rather than as a row click.
        helper.addOnClickListener(R.id.tv_board_confirm);
        helper.addOnClickListener(R.id.tv_lodge_confirm);
    }
}
