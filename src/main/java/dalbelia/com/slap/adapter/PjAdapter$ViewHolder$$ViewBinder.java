/*
 * Wires the single text view of a grading option into PjAdapter.ViewHolder.tvItem through
 * ButterKnife's ViewBinder contract, and clears it again in unbind.
 */
package dalbelia.com.slap.adapter;

import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PjAdapter$ViewHolder$$ViewBinder<T extends PjAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PjAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if tv_item is absent from the source or is not a TextView.
      target.tvItem = finder.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so repeating it throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvItem = null;

      this.target = null;
    }
  }
}
