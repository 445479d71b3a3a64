/*
 * Lists the user's exams, each row showing only the exam name in the shared item_exam layout.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.MyExamResp;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 我的考试列表
 */
public class MyExamAdapter extends CommonAdapter<MyExamResp.DataListBean> {

    public MyExamAdapter(Activity activity, List<MyExamResp.DataListBean> datas) {
        super(activity, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // That layout's root is cast straight to TextView, so it must be a single text view;
        // recycled rows only get new text.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_exam, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getExamName());
        return convertView;
    }
}
