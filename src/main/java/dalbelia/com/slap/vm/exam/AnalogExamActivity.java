/*
 * Lists simulated exams and opens the tapped one in ExamWebActivity. ExamModel loads the first
 * page of 20 into its own list, the adapter reads that list, and the model's callback only
 * redraws. A tap passes activity_type 6 and the exam's assign id. initBoot must create the model
 * before initViews builds the adapter from the model's list.
 */
package dalbelia.com.slap.vm.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.adapter.AnalogExamAdapter;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.exam.model.ExamModel;

/**
 * 模拟考试
 */
public class AnalogExamActivity extends BaseActivity {
    private TextView tvTitle;
    private ListView lvExam;
    private ExamModel examModel;
    private AnalogExamAdapter analogExamAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_exam_list);
    }

    @Override
    public void initBoot() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvExam = (ListView) findViewById(R.id.lv_exam);
        // The callback uses analogExamAdapter, which is created later in initViews, so the load in
        // initData must come after both.
        examModel = new ExamModel(activity, new ExamModel.MyExamInterface() {
            @Override
            public void examData() {
                analogExamAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initViews() {
        analogExamAdapter = new AnalogExamAdapter(activity, examModel.getSimulateExamList());
        lvExam.setAdapter(analogExamAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        // Sets the status bar color and the title before loading. Only page 1 with 20 items is
        // ever requested here.
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.analog_exam_title);
        examModel.getSimulateExamList(1, 20);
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
                Bundle bundle = new Bundle();
                bundle.putInt("activity_type", 6);
                // position indexes the model's list, which is the list the adapter shows.
                bundle.putInt("exam_assign_id", examModel.getSimulateExamList().get(position).getExam_assign_id());
                startActivity(ExamWebActivity.class, bundle);
            }
        });
    }
}
