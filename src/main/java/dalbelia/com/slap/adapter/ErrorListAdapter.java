/*
 * Lists wrong-answer entries by title and gives each row two actions, view and remove. Both
 * actions are passed back by position to a listener that the screen registers. The adapter keeps
 * no selection state; each click is forwarded as it happens.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.http.entity.ErrorListResp;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 错题卡列表，每行可查看、移除
 */
public class ErrorListAdapter extends CommonAdapter<ErrorListResp.DataBean> {
    /**
     * Must be set through setOnErrorListInterface before any row is tapped, since both click
     * handlers call it without a null check.
     */
    private OnErrorListInterface onErrorListInterface;

    public ErrorListAdapter(Activity activity, List<ErrorListResp.DataBean> datas) {
        super(activity, datas);
    }

    public void setOnErrorListInterface(OnErrorListInterface onErrorListInterface) {
        this.onErrorListInterface = onErrorListInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_error_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_error_title)).setText(getItem(position).getTitle());
        // Listeners are replaced on every getView call, so a recycled row always reports the
        // position it is currently showing.
        convertView.findViewById(R.id.tv_error_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorListInterface.onLook(position);
            }
        });
        convertView.findViewById(R.id.tv_error_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorListInterface.onMove(position);
            }
        });
        return convertView;
    }

    /**
     * Callbacks carry only the row position; the receiver looks up the item itself.
     */
    public interface OnErrorListInterface {
        void onMove(int position);

        void onLook(int position);
    }
}
