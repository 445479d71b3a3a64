/*
 * Lists a course's comments. The model keeps the comment list, the adapter reads that same list,
 * and the model's callback only tells the adapter to redraw. initData requests the first page of
 * up to 20 comments for the course id and user id stored in DataUtils, so initBoot must already
 * have created both the model and the adapter.
 */
package dalbelia.com.slap.vm.classify.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.GetCourseCommentResp;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.vm.classify.model.ClassModel;

import cn.trinea.android.common.adapter.CommonAdapter;
import cn.trinea.android.common.base.CommonFragment;

/**
 * 课程评论列表
 */
public class DetailEvaluateFragment extends CommonFragment {

    private ClassModel classModel;
    private CommonAdapter<GetCourseCommentResp.DataListBean> commentAdapter;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_list, container, false);
    }

    @Override
    public void initBoot() {
        // The callback reads commentAdapter, which is assigned in the next statement, so this
        // callback must not fire before initBoot returns.
        classModel = new ClassModel(activity, new ClassModel.DetailsInterface() {
            @Override
            public void getClassList() {
                commentAdapter.notifyDataSetChanged();
            }
        });
        // Rows come from the list returned by getDataListBeen. The callback only calls
        // notifyDataSetChanged, so it depends on this being the list the model fills.
        commentAdapter = new CommonAdapter<GetCourseCommentResp.DataListBean>(activity, classModel.getDataListBeen()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when one is given. Each row shows the commenter's user
                // name and the comment text.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_details_row, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tv_item_name)).setText(getItem(position).getUserName());
                ((TextView) convertView.findViewById(R.id.tv_item_info)).setText(getItem(position).getContent());
                return convertView;
            }
        };
        ((ListView) getView().findViewById(R.id.lv_list)).setAdapter(commentAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classModel.getCourseComment(DataUtils.getCourseId(), DataUtils.getUid(), 1, 20);
    }

    @Override
    public void initEvents() {

    }
}
