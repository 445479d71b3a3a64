/*
 * Displays preferential products from PreferProductsResp as RecyclerView cells from
 * item_goods_cheep, each showing only a cover image. onBindViewHolder loads the image through the
 * shared ImageLoader and wires a click on the cell container. The ViewHolder forwards that click,
 * with the position and product, to the OnHotItemClick callback set through setOnHotItemClick.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.shop.PreferProductsResp;
import dalbelia.com.slap.utils.ImageOptions;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/* 类描述     优惠商品
 * <p/>
 */
public class CheepGoodsAdapter extends CommonRecyclerAdapter<PreferProductsResp.DataBean, CheepGoodsAdapter.ViewHolder> {
    private OnHotItemClick onHotItemClick;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public void setOnHotItemClick(OnHotItemClick onHotItemClick) {
        this.onHotItemClick = onHotItemClick;
    }

    public CheepGoodsAdapter(Activity activity, List<PreferProductsResp.DataBean> datas) {
        super(activity, datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_cheep, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Cover paths are appended to a fixed base address and loaded with the same banner options
        // the award list uses.
        imageLoader.displayImage("http://files.example" + getItem(position).getCoverImage(), holder.ivGoodsPic,
                ImageOptions.getBannerDefaultOptions());

        holder.lyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product is looked up when the tap happens, using the position captured at
                // bind time.
                holder.itemClick(position, onHotItemClick, getItem(position));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.ly_item)
        LinearLayout lyItem;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The static holder cannot reach the adapter, so the callback and the data are passed in,
         * and the callback must be set before the first tap.
         */
        public void itemClick(int position, OnHotItemClick onHotItemClick, PreferProductsResp.DataBean data) {
            onHotItemClick.hotItem(position, data);
        }
    }

    public interface OnHotItemClick {
        void hotItem(int position, PreferProductsResp.DataBean data);
    }
}
