/*
 * Binds the number text and the clickable background of a certificate tab item to a
 * CertificateInflterAdapter.ViewHolder and clears them on unbind. bind creates an InnerUnbinder
 * that resolves both ids when it is constructed, failing if either is missing. It keeps the target
 * until the single permitted unbind call.
 */
package dalbelia.com.slap.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CertificateInflterAdapter$ViewHolder$$ViewBinder<T extends CertificateInflterAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateInflterAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvPlease = finder.findRequiredViewAsType(source, R.id.tv_please, "field 'tvPlease'", TextView.class);
      target.rlPleaseBg = finder.findRequiredViewAsType(source, R.id.rl_please_bg, "field 'rlPleaseBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached on any unbind after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvPlease = null;
      target.rlPleaseBg = null;

      this.target = null;
    }
  }
}
