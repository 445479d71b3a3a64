/*
 * Shows a horizontal row of grading options as a single-choice selector, with the selected index
 * held in currentItem. onBindViewHolder paints that row with the selected background and every
 * other row with the plain one. Each bind also installs a click handler that notifies the optional
 * listener, records the tapped position and redraws every row. setCurrentItem and setDataChange
 * change the selection from outside, and setDataChange also replaces all options.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.GradeContentListResp;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import java.util.List;

public class PjAdapter extends CommonRecyclerAdapter<GradeContentListResp.QuoTeacherListBean.DetailListBeanX, PjAdapter.ViewHolder> {
    private PjAdapter.ItemClickListener itemClickListener;
    /**
     * Index of the highlighted option. It is not checked against the list size, so a value past
     * the end highlights no row.
     */
    public int currentItem = 0;

    public PjAdapter(Activity context, List<GradeContentListResp.QuoTeacherListBean.DetailListBeanX> list) {
        super(context, list);
    }
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        this.notifyDataSetChanged();
    }
    /**
     * Replaces the contents in place. currentItem goes back to 0, as for a new row.
     */
    public void setDataChange(List<GradeContentListResp.QuoTeacherListBean.DetailListBeanX> list){
        currentItem = 0;
        getList().clear();
        getList().addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public PjAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_pj, parent, false);
        return new PjAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PjAdapter.ViewHolder holder, int position) {
        // The handler is rebuilt on every bind so it captures this position, and a recycled holder
        // keeps no stale index.
        holder.itemClick(position, itemClickListener);
        holder.tvItem.setText(getItem(position).getDetailName());
        if (position == currentItem) {
            holder.tvItem.setBackgroundResource(R.drawable.bg_button_shape_pj);
        } else {
            holder.tvItem.setBackgroundResource(R.drawable.bg_button_shape_not_pj);
        }

    }

    public void setOnItemListener(PjAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void itemClick(final int position, final PjAdapter.ItemClickListener itemClickListener) {

            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows built by PjListAdapter have no listener; they only move the highlight.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                    // The background changes at once for feedback, then the full refresh repaints
                    // the previous choice as plain.
                    tvItem.setBackgroundResource(R.drawable.bg_button_shape_pj);
                    // ViewHolder is an inner class, so this writes the adapter's field directly
                    // rather than going through setCurrentItem.
                    currentItem = position;
                    notifyDataSetChanged();
                }
            });

        }
    }


    /**
     * Receives the tapped position before the selection moves to it.
     */
    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
