/*
 * Feeds a list view with the nodes of an approval workflow, one row per node showing the node
 * name, approver, approval time and approval opinion. Rows follow the view-holder pattern. A newly
 * inflated row stores its holder as the view tag, and a recycled row reads it back, so the four
 * lookups run once per row view.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.AuditNodeListResp;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 审批流程的节点列表
 */
public class AgencyFlowAdapter extends CommonAdapter<AuditNodeListResp.AllWorkFlowListBean> {

    public AgencyFlowAdapter(Activity activity, List<AuditNodeListResp.AllWorkFlowListBean> datas) {
        super(activity, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered. The false flag lets the list attach the
        // row itself.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_agency_flow, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four fields are written on every call, so no value from an earlier item stays
        // visible in a recycled row.
        AuditNodeListResp.AllWorkFlowListBean item = getItem(position);
        holder.tvNodeName.setText(item.getNodeName());
        holder.tvApprName.setText(item.getApprName());
        holder.tvApprTime.setText(item.getApprTime());
        holder.tvApprOption.setText(item.getApprOption());
        return convertView;
    }

    /**
     * Caches the four text views found in the item layout.
     */
    static class ViewHolder {
        TextView tvNodeName;
        TextView tvApprName;
        TextView tvApprTime;
        TextView tvApprOption;

        ViewHolder(View view) {
            tvNodeName = (TextView) view.findViewById(R.id.tv_node_name);
            tvApprName = (TextView) view.findViewById(R.id.tv_appr_name);
            tvApprTime = (TextView) view.findViewById(R.id.tv_appr_time);
            tvApprOption = (TextView) view.findViewById(R.id.tv_appr_option);
        }
    }
}
