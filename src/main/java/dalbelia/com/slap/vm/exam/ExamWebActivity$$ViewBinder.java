/*
 * Looks up five views of an ExamWebActivity by resource id, stores them in its fields and clears
 * them again on unbind. bind creates an InnerUnbinder, and its constructor does the lookups. The
 * unbinder keeps the activity until unbind sets the fields and its own reference to null, so a
 * second unbind call throws.
 */
package dalbelia.com.slap.vm.exam;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ExamWebActivity$$ViewBinder<T extends ExamWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle for clearing these fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExamWebActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a view missing from source makes the finder fail, and the
      // quoted field name appears in that error.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.tvTitleMore = finder.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
      target.rlTitleMore = finder.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
      target.rlCtj = finder.findRequiredViewAsType(source, R.id.rl_ctj, "field 'rlCtj'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so this check makes a second call fail loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.tvTitleMore = null;
      target.rlTitleMore = null;
      target.rlCtj = null;

      this.target = null;
    }
  }
}
