/*
 * Binds the user's study list. Each row shows a course cover, the course name, a progress or
 * finished label, a main action button and a remove button. The screen switches tabTag between 0
 * and 1 to change how rows read, and clicks on either button are handed by position to a listener
 * set through setBtnItemInterface. Rows keep a holder in the view tag, so view lookups happen once
 * per row view.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.MyStudyResp;
import dalbelia.com.slap.utils.ImageOptions;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我的学习列表适配器：tabTag 0 学习中，1 已学完
 */
public class MyStudyAdapter extends CommonAdapter<MyStudyResp.DataListBean> {
    /**
     * In getView, any value other than 0 is treated as the finished tab.
     */
    private int tabTag = 0;
    /**
     * Needs to be set before a button is tapped, since both handlers call it without a null check.
     */
    private BtnItemInterface btnItemInterface;

    public MyStudyAdapter(Activity context, List<MyStudyResp.DataListBean> list) {
        super(context, list);
    }

    /**
     * Changing the tag does not refresh the list by itself. Rows show the new text only after the
     * next data-set notification.
     */
    public void setTabTag(int tabTag) {
        this.tabTag = tabTag;
    }

    public void setBtnItemInterface(BtnItemInterface btnItemInterface) {
        this.btnItemInterface = btnItemInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_my_study, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyStudyResp.DataListBean item = getItem(position);
        String img = item.getFrontImg();
        if (!img.startsWith("http://") && !img.startsWith("https://")) {
            img = "http://media.example" + img;
        }
        ImageLoader.getInstance().displayImage(img, holder.ivImage, ImageOptions.getHomeIconOptions());
        holder.tvName.setText(item.getCourseName());
        // Example: with tabTag 0 and a progress of 40, the progress string resource is formatted
        // with 40 and the button shows the continue text. With tabTag 1, both texts switch to the
        // finished and study-again strings.
        if (tabTag == 0) {
            holder.tvProgress.setText(getRes().getString(R.string.my_study_progress, item.getProgress()));
            holder.tvDo.setText(R.string.my_study_continue);
        } else {
            holder.tvProgress.setText(R.string.my_study_finished);
            holder.tvDo.setText(R.string.my_study_again);
        }
        // Both listeners are rebound on every call, so a recycled row reports the position it now
        // shows.
        holder.tvDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnItemInterface.btnClickItem(position);
            }
        });
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnItemInterface.removeStudy(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the five views of one study row.
     */
    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvProgress;
        TextView tvDo;
        TextView tvRemove;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.iv_item_my_study);
            tvName = (TextView) view.findViewById(R.id.tv_item_my_study_name);
            tvProgress = (TextView) view.findViewById(R.id.tv_item_my_study_progress);
            tvDo = (TextView) view.findViewById(R.id.tv_item_my_study_do);
            tvRemove = (TextView) view.findViewById(R.id.tv_item_my_study_remove);
        }
    }

    /**
     * btnClickItem carries the continue or study-again action. removeStudy asks the receiver to
     * remove the entry at that position.
     */
    public interface BtnItemInterface {
        void btnClickItem(int itemPosition);

        void removeStudy(int studyPosition);
    }
}
