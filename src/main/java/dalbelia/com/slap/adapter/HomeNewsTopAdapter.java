/*
 * Shows the home-page news modules as a row of names. The selected module is drawn with one color
 * resource and the rest with another. A tap moves the selection and rebinds every item so the
 * colors update, then tells the registered listener which module was chosen.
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
 * 首页新闻模块（横排），选中的模块高亮
 */
public class HomeNewsTopAdapter extends CommonRecyclerAdapter<MoudlesAndArticleResp.DataBean, HomeNewsTopAdapter.ViewHolder> {
    private ItemClickListener itemClickListener;
    /**
     * Index of the selected module. It starts at 0, so the first module is highlighted before any
     * tap.
     */
    private int currentItem = 0;

    public HomeNewsTopAdapter(Activity context, List<MoudlesAndArticleResp.DataBean> list) {
        super(context, list);
    }

    public void setOnItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_news_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvModuleName.setText(getItem(position).getModuleName());
        // The color is set on every bind in both branches, so a recycled view never keeps the
        // highlight of its previous item. Example: with currentItem 2, position 2 gets the
        // selected color and positions 0 and 1 get the other.
        holder.tvModuleName.setTextColor(holder.tvModuleName.getResources().getColor(
                position == currentItem ? R.color.color_2282be : R.color.color_606060));
        holder.tvModuleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before notifyDataSetChanged so the rebind sees the new
                // index. The listener, which must already be set, is called last.
                currentItem = position;
                notifyDataSetChanged();
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Keeps the module name view, which also receives the click.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvModuleName;

        ViewHolder(View view) {
            super(view);
            tvModuleName = (TextView) view.findViewById(R.id.tv_module_name);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
