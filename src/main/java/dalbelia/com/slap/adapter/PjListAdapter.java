/*
 * Lists grading criteria, one row per QuoTeacherListBean, each with a numbered title above a
 * horizontal strip of options shown by its own PjAdapter. A fresh row gets a horizontal
 * LinearLayoutManager and a PjAdapter seeded with a copy of the item's detail list, and that
 * PjAdapter is stored in the RecyclerView's tag. A recycled row takes the PjAdapter back from the
 * tag and loads the new item's details into it.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.GradeContentListResp;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class PjListAdapter extends CommonAdapter<GradeContentListResp.QuoTeacherListBean> {
    /**
     * Points only at the adapter of the row bound last; each row's own adapter lives in its
     * RecyclerView's tag.
     */
    private PjAdapter pjAdapter;
    private Activity activity;
    private List<String> list;

    public PjListAdapter(Activity context, List<GradeContentListResp.QuoTeacherListBean> list) {
        super(context, list);
        this.activity = context;
        this.list = new ArrayList<>();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_list_pj, parent, false);
            holder = new ViewHolder(convertView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvPj.setLayoutManager(linearLayoutManager);
            // Because the detail list is copied, the later clear in setDataChange empties the
            // copy, not the bean's list.
            pjAdapter = new PjAdapter(activity, new ArrayList<>(getItem(position).getDetailList()));
            holder.rvPj.setAdapter(pjAdapter);
            holder.rvPj.setTag(pjAdapter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            pjAdapter = (PjAdapter) holder.rvPj.getTag();
            // setDataChange also resets the selected option to the first, so a recycled row never
            // shows another item's choice.
            pjAdapter.setDataChange(getItem(position).getDetailList());
            pjAdapter.notifyDataSetChanged();
        }


        // The title is the order and the name joined by an enumeration comma, so order 3 and name
        // Safety give "3、Safety".
        holder.tvTitle.setText(getItem(position).getQuotaOrder() + "、" + getItem(position).getQuotaName());


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_pj)
        RecyclerView rvPj;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }


}
