package cn.trinea.android.common.adapter;

/*
 * Stand-in for the trinea common library's list adapter base (no registry serves it).
 * A BaseAdapter over an Activity and a List; inflating and resources are handed on to the Activity.
 */

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    private Activity activity;
    private List<T> list;

    public CommonAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public LayoutInflater getLayoutInflater() {
        return activity.getLayoutInflater();
    }

    public Resources getRes() {
        return activity.getResources();
    }
}
