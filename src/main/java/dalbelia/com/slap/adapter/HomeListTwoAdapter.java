/*
 * Binds course cards in a RecyclerView. Each card loads the course cover image through the shared
 * image loader and shows the course name, and a tap reports the card position to a registered
 * listener. Cover paths that are not already absolute HTTP or HTTPS addresses are made absolute by
 * prefixing a fixed file host before loading.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.HomeClassResp;
import dalbelia.com.slap.utils.ImageOptions;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页课程卡片
 */
public class HomeListTwoAdapter extends CommonRecyclerAdapter<HomeClassResp.DataListBean, HomeListTwoAdapter.ViewHolder> {
    /**
     * Uses the loader singleton, which AppApplication initialises at startup.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Must be registered through setOnItemClickInterface before a card is tapped, because the
     * click handler calls it directly.
     */
    private OnItemClickInterface onItemClickInterface;

    public HomeListTwoAdapter(Activity context, List<HomeClassResp.DataListBean> list) {
        super(context, list);
    }

    public void setOnItemClickInterface(OnItemClickInterface onItemClickInterface) {
        this.onItemClickInterface = onItemClickInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String img = getItem(position).getFrontImg();
        if (!img.startsWith("http://") && !img.startsWith("https://")) {
            img = "http://file.training.example" + img;
        }
        imageLoader.displayImage(img, holder.ivClassImg, ImageOptions.getBannerDefaultOptions());
        holder.tvClassName.setText(getItem(position).getCourseName());
        // The handler is set again on each bind, so a recycled card reports the position it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickInterface.itemClick(position);
            }
        });
    }

    /**
     * Holds the cover image and name views of one card.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivClassImg;
        TextView tvClassName;

        ViewHolder(View view) {
            super(view);
            ivClassImg = (ImageView) view.findViewById(R.id.iv_class_img);
            tvClassName = (TextView) view.findViewById(R.id.tv_class_name);
        }
    }

    public interface OnItemClickInterface {
        void itemClick(int position);
    }
}
