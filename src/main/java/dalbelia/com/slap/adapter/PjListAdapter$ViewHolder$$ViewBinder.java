/*
 * Wires the title text and the nested option list of a grading row into PjListAdapter.ViewHolder
 * through ButterKnife's ViewBinder contract, and nulls both in unbind.
 */
package dalbelia.com.slap.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PjListAdapter$ViewHolder$$ViewBinder<T extends PjListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PjListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // rv_pj must be a RecyclerView in the row layout, or the lookup fails and names rvPj.
      target.rvPj = finder.findRequiredViewAsType(source, R.id.rv_pj, "field 'rvPj'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // After one unbind the target is null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.rvPj = null;

      this.target = null;
    }
  }
}
