/*
 * Feeds award entries from a MegaInfoResp response into a list view, one inflated item_award row
 * per entry. getView reuses recycled rows through a ViewHolder kept in the view's tag. It then
 * loads the cover image through the shared ImageLoader singleton and fills the name and count
 * texts.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.MegaInfoResp;
import dalbelia.com.slap.utils.ImageOptions;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/* 类描述     奖品
 * <p/>
 */
public class AwardAdapter extends CommonAdapter<MegaInfoResp.DataBean.AwardListBean> {
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public AwardAdapter(Activity activity, List<MegaInfoResp.DataBean.AwardListBean> datas) {
        super(activity, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, a new one is inflated, its holder is bound once and the holder is
        // stored in the tag, which later passes read back instead of looking the views up again.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_award, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //奖品图片
        imageLoader.displayImage("http://files.example" + getItem(position).getCoverImage(), holder.ivIconBg,
                ImageOptions.getBannerDefaultOptions());
        // Shows the award name and the prize name joined by a full-width colon.
        holder.tvCode.setText(getItem(position).getAwardName() + "：" + getItem(position).getPrizeName());

        holder.tvCount.setText("数量：" + getItem(position).getTotalCount());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_icon_bg)
        ImageView ivIconBg;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_count)
        TextView tvCount;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
