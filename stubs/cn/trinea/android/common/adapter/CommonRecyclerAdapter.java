package cn.trinea.android.common.adapter;

/*
 * Stand-in for the trinea common library's RecyclerView adapter base (no registry serves it).
 * A RecyclerView.Adapter (support library) over a List; subclasses create and bind the holders.
 */

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> list;

    public CommonRecyclerAdapter(Activity activity, List<T> list) {
        this.list = list;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
