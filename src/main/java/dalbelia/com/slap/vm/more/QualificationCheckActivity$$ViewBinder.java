/*
 * Looks up the title text and back row of the questionnaire screen in a source and assigns them to
 * a QualificationCheckActivity's fields. bind does the lookups at once through a new
 * InnerUnbinder, and unbind sets both fields back to null.
 */
package dalbelia.com.slap.vm.more;

import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class QualificationCheckActivity$$ViewBinder<T extends QualificationCheckActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QualificationCheckActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;

      this.target = null;
    }
  }
}
