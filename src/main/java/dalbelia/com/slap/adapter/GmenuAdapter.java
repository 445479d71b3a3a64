/*
 * Fills the home-screen menu grid, showing each menu entry's icon resource and name in one cell.
 */
package dalbelia.com.slap.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.entity.MenuEntity;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 首页菜单网格：图标和名称
 */
public class GmenuAdapter extends CommonAdapter<MenuEntity> {

    public GmenuAdapter(Activity activity, List<MenuEntity> datas) {
        super(activity, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when none is recycled. The views are looked up again on every
        // call, since no holder is cached.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_gmenu, parent, false);
        }
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_menu_icon);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_menu_name);
        // The icon is an int resource id, so it is set with setImageResource rather than loaded
        // from an address.
        ivIcon.setImageResource(getItem(position).getIcon());
        tvName.setText(getItem(position).getName());
        return convertView;
    }
}
