/*
 * Lists the user's exams and opens the tapped one in ExamWebActivity. ExamModel.getMyExam loads
 * the first 20 into the list returned by getDataList, the adapter reads that list, and the model's
 * callback only redraws. A tap sends activity_type 5 with the exam's assign id, id, anti-cheating
 * flag, submit duration and exam order. The model must exist before initViews builds the adapter,
 * and both before the load in initData.
 */
package dalbelia.com.slap.vm.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.MyExamAdapter;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.http.entity.MyExamResp;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.exam.model.ExamModel;

/**
 * 我的考试
 */
public class MyExamActivity extends BaseActivity {
    private TextView tvTitle;
    private ListView lvExam;
    private ExamModel examModel;
    private MyExamAdapter myExamAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_exam_list);
    }

    @Override
    public void initBoot() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvExam = (ListView) findViewById(R.id.lv_exam);
        // The callback reads myExamAdapter, which is assigned in initViews, so it must not fire
        // before initViews returns.
        examModel = new ExamModel(activity, new ExamModel.MyExamInterface() {
            @Override
            public void examData() {
                myExamAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initViews() {
        myExamAdapter = new MyExamAdapter(activity, examModel.getDataList());
        lvExam.setAdapter(myExamAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.my_exam_title);
        // Only this first page of 20 is requested. The leading 1 is passed through unchanged.
        examModel.getMyExam(1, 1, 20);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvExam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All five values are read from the tapped bean at tap time and passed on as ints.
                MyExamResp.DataListBean bean = examModel.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("activity_type", 5);
                bundle.putInt("exam_assign_id", bean.getExam_assign_id());
                bundle.putInt("id", bean.getId());
                bundle.putInt("is_anti_cheating", bean.getIs_anti_cheating());
                bundle.putInt("submitDuration", bean.getSubmitDuration());
                bundle.putInt("examOrder", bean.getExamOrder());
                startActivity(ExamWebActivity.class, bundle);
            }
        });
    }
}
