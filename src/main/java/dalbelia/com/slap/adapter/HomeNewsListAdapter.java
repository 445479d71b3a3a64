/*
 * Binds the article titles of one home-page news module in a RecyclerView. A tapped row's position
 * goes to the listener set through setOnItemListener. Each row shows only the title, and the
 * receiver resolves the position to an article itself.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.MoudlesAndArticleResp;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * 首页新闻模块下的文章列表
 */
public class HomeNewsListAdapter extends CommonRecyclerAdapter<MoudlesAndArticleResp.DataBean.ArticlesBean, HomeNewsListAdapter.ViewHolder> {
    /**
     * Has to be set before the first tap, since the row click calls it without a check.
     */
    private ItemClickListener itemClickListener;

    public HomeNewsListAdapter(Activity context, List<MoudlesAndArticleResp.DataBean.ArticlesBean> list) {
        super(context, list);
    }

    public void setOnItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_news_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvNewsTitle.setText(getItem(position).getTitle());
        // Rebinding replaces the click handler, so a recycled row reports its current position
        // rather than the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Keeps the title view, found once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNewsTitle;

        ViewHolder(View view) {
            super(view);
            tvNewsTitle = (TextView) view.findViewById(R.id.tv_news_title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
