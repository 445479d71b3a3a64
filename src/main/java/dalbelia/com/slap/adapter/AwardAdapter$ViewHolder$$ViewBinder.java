/*
 * Binds the three views of an award row to an AwardAdapter.ViewHolder's fields and later clears
 * them. bind delegates to InnerUnbinder, whose constructor performs every lookup and keeps the
 * target so that unbind can null those fields once.
 */
package dalbelia.com.slap.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AwardAdapter$ViewHolder$$ViewBinder<T extends AwardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AwardAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups make a layout that lacks one of these ids fail at bind time, and the
      // quoted text names the field in that error.
      target.ivIconBg = finder.findRequiredViewAsType(source, R.id.iv_icon_bg, "field 'ivIconBg'", ImageView.class);
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivIconBg = null;
      target.tvCode = null;
      target.tvCount = null;

      this.target = null;
    }
  }
}
