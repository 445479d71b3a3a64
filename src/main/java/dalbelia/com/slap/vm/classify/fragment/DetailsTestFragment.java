/*
 * Lists a course's chapter exams and starts one on tap. ClassModel loads the exam list for the
 * course id in DataUtils, and its callback redraws the adapter. A tap asks ExamModel to enter that
 * section exam. ExamModel's callback then opens ExamWebActivity with activity_type 8 plus the
 * assign id and record id it now holds. The two models work separately, and only the tap connects
 * them.
 */
package dalbelia.com.slap.vm.classify.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.SectionExamResp;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.vm.classify.model.ClassModel;
import dalbelia.com.slap.vm.exam.ExamWebActivity;
import dalbelia.com.slap.vm.exam.model.ExamModel;

import cn.trinea.android.common.adapter.CommonAdapter;
import cn.trinea.android.common.base.CommonFragment;

/**
 * 课程的章节考试列表，点击进入章节考试
 */
public class DetailsTestFragment extends CommonFragment {

    private ListView lvList;
    private ClassModel classModel;
    private ExamModel examModel;
    private CommonAdapter<SectionExamResp.DataListBean> examAdapter;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_list, container, false);
    }

    @Override
    public void initBoot() {
        lvList = (ListView) getView().findViewById(R.id.lv_list);
        // Both callbacks read fields assigned later in initBoot, so neither callback must fire
        // before initBoot returns.
        classModel = new ClassModel(activity, new ClassModel.SectionExamInterface() {
            @Override
            public void examData() {
                examAdapter.notifyDataSetChanged();
            }
        });
        examModel = new ExamModel(activity, new ExamModel.MyExamInterface() {
            @Override
            public void examData() {
                // The assign id and record id are read from examModel when the callback fires, not
                // captured when the row was tapped.
                Bundle bundle = new Bundle();
                bundle.putInt("activity_type", 8);
                bundle.putInt("exam_assign_id", examModel.getAssignId());
                bundle.putInt("exam_recordId", examModel.getExamRecordId());
                startActivity(ExamWebActivity.class, bundle);
            }
        });
        examAdapter = new CommonAdapter<SectionExamResp.DataListBean>(activity, classModel.getSectionExamList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_details_row, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tv_item_name)).setText(getItem(position).getExamName());
                ((TextView) convertView.findViewById(R.id.tv_item_info)).setText(R.string.section_exam_enter);
                return convertView;
            }
        };
        lvList.setAdapter(examAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classModel.getSectionExamList(DataUtils.getCourseId());
    }

    @Override
    public void initEvents() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows. The course id comes from
                // DataUtils, while the section id and exam id come from the tapped exam.
                SectionExamResp.DataListBean exam = classModel.getSectionExamList().get(position);
                examModel.goInSectionExam(DataUtils.getCourseId(), exam.getSectionId(), exam.getExamId());
            }
        });
    }
}
