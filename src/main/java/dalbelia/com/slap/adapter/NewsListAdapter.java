/*
 * Binds one news module's articles in a RecyclerView, showing each article's title and creation
 * time. A tapped row's position goes to the listener set through setOnItemListener. Each row keeps
 * its two text views in a holder created once per inflated view.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.ArticlesResp;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * 新闻模块的文章列表
 */
public class NewsListAdapter extends CommonRecyclerAdapter<ArticlesResp.DataBean, NewsListAdapter.ViewHolder> {
    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    private ItemClickListener itemClickListener;

    public NewsListAdapter(Activity activity, List<ArticlesResp.DataBean> list) {
        super(activity, list);
    }

    public void setOnItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The creation time is shown exactly as the string the response carries, with no
        // formatting.
        holder.tvNewsTitle.setText(getItem(position).getTitle());
        holder.tvNewsTime.setText(getItem(position).getCreateTime());
        // Replaced on every bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNewsTitle;
        TextView tvNewsTime;

        ViewHolder(View view) {
            super(view);
            tvNewsTitle = (TextView) view.findViewById(R.id.tv_news_title);
            tvNewsTime = (TextView) view.findViewById(R.id.tv_news_time);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
