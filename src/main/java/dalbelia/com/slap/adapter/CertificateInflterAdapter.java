/*
 * Shows certificate numbers as a selectable RecyclerView strip, one item_certificate cell per
 * record. clickPosition holds the selected index, and onBindViewHolder gives that cell's text the
 * highlight color and every other cell the normal color. A tap on a cell's background reports the
 * index to the ItemClickListener, stores it and redraws the cells.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.CertificateResp;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import java.util.List;

/* 类描述     证书
 * <p/>
 */
public class CertificateInflterAdapter extends CommonRecyclerAdapter<CertificateResp.DataListBean, CertificateInflterAdapter.ViewHolder> {
    private ItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first item appears selected before any tap; setClickPosition lets
     * callers move the selection without a tap.
     */
    public int clickPosition = 0;

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public void setOnItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CertificateInflterAdapter(Activity activity, List<CertificateResp.DataListBean> datas) {
        super(activity, datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A fresh listener is attached on every bind, so a recycled holder reports the position it
        // currently shows.
        holder.itemClick(position, itemClickListener);
        holder.tvPlease.setText(getItem(position).getQuaNumber());
        if (clickPosition == position) {
            holder.tvPlease.setTextColor(Color.parseColor("#6395fb"));
        } else {
            holder.tvPlease.setTextColor(Color.parseColor("#333333"));
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_please)
        TextView tvPlease;
        @BindView(R.id.rl_please_bg)
        RelativeLayout rlPleaseBg;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void itemClick(final int position, final ItemClickListener itemClickListener) {
            rlPleaseBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                    clickPosition = position;
                    tvPlease.setTextColor(Color.parseColor("#6395fb"));
                    // The full refresh rebinds all cells so the previously selected one loses its
                    // highlight; the direct color change above only covers the tapped cell until
                    // then.
                    notifyDataSetChanged();
                }
            });

        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
