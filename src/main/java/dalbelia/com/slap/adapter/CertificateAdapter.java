/*
 * Shows certificate records from CertificateResp as a list, one item_certificate_list row per
 * record, with each row's holder cached in its tag. getView writes identity, category and date
 * texts and puts dashes in place of missing values. It marks the retraining date red when that
 * date lies near the time the adapter was built. timeStart and timeEnd are set anew in each
 * getView call before they are read.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.CertificateResp;
import dalbelia.com.slap.utils.DateUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/* 类描述     证书
 * <p/>
 */
public class CertificateAdapter extends CommonAdapter<CertificateResp.DataListBean> {
    private String timeStart = "-";
    private String timeEnd = "-";
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The reference time is taken once, when the adapter is built, so the red marking stays
     * relative to that moment for as long as this adapter lives.
     */
    private final long curTime = DateUtil.strToL("yyyy-MM-dd HH:mm:ss", DateUtil.getCurentTime());
    public CertificateAdapter(Activity activity, List<CertificateResp.DataListBean> datas) {
        super(activity, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_certificate_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //证号
        holder.tvZh.setText(getItem(position).getQuaNumber());
        //姓名
        holder.tvXm.setText(getItem(position).getName());
        //性别
        if (getItem(position).getSex() == 0) {
            holder.tvXb.setText("女");

        } else if (getItem(position).getSex() == 1) {
            holder.tvXb.setText("男");
        } else {
            holder.tvXb.setText("-");
        }
        //资质类别
        holder.tvZzlb.setText(getItem(position).getQuaTypeName());
        //人员类别
        holder.tvRylb.setText(getItem(position).getUserTypeName());
        //初次时间
        if (getItem(position).getIssueDate() == null) {
            holder.tvClsj.setText("-");
        } else {
            holder.tvClsj.setText(getItem(position).getIssueDate());
        }
        //有效时间
        if (getItem(position).getExchangeDate() == null) {
            // A null end becomes " - " with spaces, so a record missing its start shows " - 至"
            // followed by its end date.
            timeStart = " - ";
        } else {
            timeStart = getItem(position).getExchangeDate();
        }
        if (getItem(position).getValidityEnd() == null) {
            timeEnd = " - ";
        } else {
            timeEnd = getItem(position).getValidityEnd();
        }
        holder.tvYxsj.setText(timeStart + "至" + timeEnd);
        //复训 时间，120天内标红
        holder.tvFxsj.setTextColor(getRes().getColor(R.color.color_606060));
        if (getItem(position).getReviewDate() == null) {
            holder.tvFxsj.setText("-");
        } else {
            holder.tvFxsj.setText(getItem(position).getReviewDate());
            long time = DateUtil.strToL("yyyy-MM-dd", getItem(position).getReviewDate());
            // The limit is 120 days in milliseconds (120 × 86,400,000 = 10,368,000,000). Because
            // of abs, dates up to that far before or after the reference time both turn red.
            if (Math.abs(time - curTime) <= 10368000000L) {
                holder.tvFxsj.setTextColor(getRes().getColor(R.color.color_f41010));
            }
        }

        // The scan path is appended to a fixed base address and shown with the image loader's
        // default options.
        imageLoader.displayImage("http://files.example" + getItem(position).getCertScan(), holder.ivPeoplePic);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_zh)
        TextView tvZh;
        @BindView(R.id.tv_xm)
        TextView tvXm;
        @BindView(R.id.tv_xb)
        TextView tvXb;
        @BindView(R.id.tv_zzlb)
        TextView tvZzlb;
        @BindView(R.id.tv_rylb)
        TextView tvRylb;
        @BindView(R.id.tv_clsj)
        TextView tvClsj;
        @BindView(R.id.tv_yxsj)
        TextView tvYxsj;
        @BindView(R.id.tv_fxsj)
        TextView tvFxsj;
        @BindView(R.id.iv_people_pic)
        ImageView ivPeoplePic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
