/*
 * Adapts a list of note-detail entries to a list view, one row per entry. getView reuses the
 * offered row when there is one, reading its ViewHolder from the tag, or else inflates
 * item_notes_details and stores a new holder there. It then sets avatar, user name, creation time
 * and content from the item at that position. The avatar goes through the shared ImageLoader
 * singleton, which loads it asynchronously with the default display options.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.NotesDetailsResp;
import dalbelia.com.slap.utils.AppUtils;
import dalbelia.com.slap.utils.ImageOptions;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

public class NotesDetailsAdapter extends CommonAdapter<NotesDetailsResp.DataListBean> {
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader=com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    public NotesDetailsAdapter(Activity context, List<NotesDetailsResp.DataListBean> list) {
        super(context, list);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to recycle, inflate without attaching, since the list adds the row itself,
        // and keep the holder in the tag so the view lookups run once per row.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_notes_details, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The user photo value is appended to a fixed host prefix, so it is treated as a path
        // under that prefix.
        imageLoader.displayImage("http://files.example"+getItem(position).getUserPhoto(),holder.ivItemNotesDetailsIcon,ImageOptions.getDefaultOptions());
        holder.tvItemNotesDetailsName.setText(getItem(position).getUserName());
        holder.tvItemDetailsTime.setText(AppUtils.stampToDate(String.valueOf(getItem(position).getCreateTime())));
        holder.tvItemNotesContent.setText(getItem(position).getContent());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_notes_details_icon)
        ImageView ivItemNotesDetailsIcon;
        @BindView(R.id.tv_item_notes_details_name)
        TextView tvItemNotesDetailsName;
        @BindView(R.id.tv_item_details_time)
        TextView tvItemDetailsTime;
        @BindView(R.id.rl_message)
        RelativeLayout rlMessage;
        @BindView(R.id.tv_item_notes_content)
        TextView tvItemNotesContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
