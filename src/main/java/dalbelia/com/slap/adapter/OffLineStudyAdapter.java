/*
 * Shows download tasks, one row per DownloadInfo, with title, status label, button text,
 * percentage and a progress bar. getView recycles rows through a ViewHolder kept in the row tag.
 * It then calls the holder's refresh, which goes back into the adapter's doRefresh to map the task
 * state onto the labels and progress views. Finally it sets the title from the courseware bean
 * attached to the download. The adapter keeps the Activity as a Context only for size formatting.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.ClassDetailsResp;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.lzy.okserver.download.DownloadInfo;

import java.util.List;

public class OffLineStudyAdapter extends CommonAdapter<DownloadInfo> {
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /**
     * Kept so Formatter.formatFileSize can format byte counts for the device locale.
     */
    private Context context;


    public OffLineStudyAdapter(Activity context, List<DownloadInfo> list) {
        super(context, list);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DownloadInfo downloadInfo = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_off_line_study, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // refresh hands back to the adapter's doRefresh, and the holder is passed in explicitly as
        // the target of the updates.
        holder.refresh(downloadInfo, holder);


        // The download's attached data is cast to the courseware bean, so a task holding any other
        // type fails here with ClassCastException.
        ClassDetailsResp.CourseBean.SectionListBean.CourseWareListBean data = (ClassDetailsResp.CourseBean.SectionListBean.CourseWareListBean) downloadInfo.getData();


        holder.tvItemOffLineTitle.setText(data.getFileName());


        return convertView;
    }


    // download states: 0 none, 1 waiting, 2 downloading, 3 paused, 4 finished, 5 error
    private void doRefresh(DownloadInfo downloadInfo, ViewHolder holder) {
        String currentSize = Formatter.formatFileSize(context, downloadInfo.getDownloadLength());
        String totalSize = Formatter.formatFileSize(context, downloadInfo.getTotalLength());

        // Each branch sets both labels, so a recycled row keeps no text of an earlier item.
        if (downloadInfo.getState() == 0) {
            // A state outside 0 to 5 matches no branch and keeps whatever labels the recycled row
            // already had.
            holder.netSpeed.setText("");
            holder.btnItemMyStudyDo.setText("下载");
        } else if (downloadInfo.getState() == 3) {
            holder.netSpeed.setText("");
            holder.btnItemMyStudyDo.setText("继续");
        } else if (downloadInfo.getState() == 5) {
            holder.netSpeed.setText("下载出错");
            holder.btnItemMyStudyDo.setText("出错");
        } else if (downloadInfo.getState() == 1) {
            holder.netSpeed.setText("等待中");
            holder.btnItemMyStudyDo.setText("等待");
        } else if (downloadInfo.getState() == 4) {
            holder.netSpeed.setText("下载完成");
            holder.btnItemMyStudyDo.setText("完成");
        } else if (downloadInfo.getState() == 2) {
            String netSpeed = Formatter.formatFileSize(context, downloadInfo.getNetworkSpeed());
            holder.netSpeed.setText(netSpeed + "/s");
            holder.btnItemMyStudyDo.setText("暂停");
        }

        // Progress is a fraction, shown as a percent rounded to two decimals. For example,
        // 0.123456 becomes 1234.56, rounds to 1235 and divides to 12.35, shown as "12.35%". A
        // whole value such as 0.5 shows as "50.0%".
        holder.tvPresent.setText((Math.round(10000 * downloadInfo.getProgress()) * 1.0f / 100) + "%");

        // Max and progress both use raw byte counts, so the bar shows downloaded over total; each
        // count is narrowed to int first.
        holder.pbDownProgressbar.setMax((int) downloadInfo.getTotalLength());
        holder.pbDownProgressbar.setProgress((int) downloadInfo.getDownloadLength());
    }

    class ViewHolder {
        @BindView(R.id.cb_item_off_line)
        CheckBox cbItemOffLine;
        @BindView(R.id.iv_item_off_line_image)
        ImageView ivItemOffLineImage;
        @BindView(R.id.tv_item_off_line_title)
        TextView tvItemOffLineTitle;
        @BindView(R.id.pb_down_progressbar)
        ProgressBar pbDownProgressbar;
        @BindView(R.id.btn_item_my_study_do)
        Button btnItemMyStudyDo;
        @BindView(R.id.tv_net_speed)
        TextView netSpeed;
        @BindView(R.id.tv_present)
        TextView tvPresent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void refresh(DownloadInfo downloadInfo, ViewHolder holder) {

            doRefresh(downloadInfo, holder);

        }


    }

}
