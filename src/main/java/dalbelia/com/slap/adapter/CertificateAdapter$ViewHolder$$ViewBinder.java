/*
 * Binds the nine views of a certificate row, eight text fields and the certificate photo, to a
 * CertificateAdapter.ViewHolder and clears them again. bind creates an InnerUnbinder whose
 * constructor resolves every id against the source and stores the target. unbind then nulls the
 * fields one by one before dropping the target.
 */
package dalbelia.com.slap.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CertificateAdapter$ViewHolder$$ViewBinder<T extends CertificateAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificateAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each call requires its view to exist and to have the given type, so a layout change that
      // removes or retypes one of these ids fails here with the quoted field name.
      target.tvZh = finder.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
      target.tvXm = finder.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
      target.tvXb = finder.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
      target.tvZzlb = finder.findRequiredViewAsType(source, R.id.tv_zzlb, "field 'tvZzlb'", TextView.class);
      target.tvRylb = finder.findRequiredViewAsType(source, R.id.tv_rylb, "field 'tvRylb'", TextView.class);
      target.tvClsj = finder.findRequiredViewAsType(source, R.id.tv_clsj, "field 'tvClsj'", TextView.class);
      target.tvYxsj = finder.findRequiredViewAsType(source, R.id.tv_yxsj, "field 'tvYxsj'", TextView.class);
      target.tvFxsj = finder.findRequiredViewAsType(source, R.id.tv_fxsj, "field 'tvFxsj'", TextView.class);
      target.ivPeoplePic = finder.findRequiredViewAsType(source, R.id.iv_people_pic, "field 'ivPeoplePic'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of unbind, so a second call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvZh = null;
      target.tvXm = null;
      target.tvXb = null;
      target.tvZzlb = null;
      target.tvRylb = null;
      target.tvClsj = null;
      target.tvYxsj = null;
      target.tvFxsj = null;
      target.ivPeoplePic = null;

      this.target = null;
    }
  }
}
