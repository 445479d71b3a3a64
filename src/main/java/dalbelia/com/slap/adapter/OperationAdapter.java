/*
 * Binds operation exam records into item_operation rows through BaseQuickAdapter, which calls
 * convert once per visible item. The labels come from the score and the exam status. The start
 * control is shown only for records whose status is not 1.
 */
package dalbelia.com.slap.adapter;

import android.support.annotation.NonNull;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.OperationResp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OperationAdapter extends BaseQuickAdapter<OperationResp.DataListBean, BaseViewHolder> {

    public OperationAdapter() {
        super(R.layout.item_operation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OperationResp.DataListBean item) {
        helper.setText(R.id.tv_name, item.getOperationName());
        helper.setText(R.id.tv_time, item.getPassTime());
        helper.setText(R.id.tv_grade, "成绩:" + item.getExamScore());
        // Completion depends only on the score, so 0 or less reads as not finished.
        if (item.getExamScore() > 0) {
            helper.setText(R.id.tv_status, "考试状态:已完成");
        } else {
            helper.setText(R.id.tv_status, "考试状态:未完成");
        }
        if (item.getExamStatus() == 1) {
            helper.setText(R.id.tv_if, "是否合格:合格");
            helper.setGone(R.id.tv_start, false);
        } else {
            helper.setText(R.id.tv_if, "是否合格:不合格");
            helper.setGone(R.id.tv_start,true);
        }



        // Registers tv_start for the adapter's child-click callback, which leaves handling the tap
        // to whoever listens.
        helper.addOnClickListener(R.id.tv_start);

    }
}
