/*
 * Wires the seven child views of an offline-download row into an OffLineStudyAdapter.ViewHolder
 * and releases them again, following ButterKnife's ViewBinder contract. bind creates an
 * InnerUnbinder whose constructor assigns each field from a view found by id in the source. Its
 * unbind nulls the same fields and drops the target.
 */
package dalbelia.com.slap.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OffLineStudyAdapter$ViewHolder$$ViewBinder<T extends OffLineStudyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OffLineStudyAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing from the source or the view is of a different
      // class, and the field is named in the error.
      target.cbItemOffLine = finder.findRequiredViewAsType(source, R.id.cb_item_off_line, "field 'cbItemOffLine'", CheckBox.class);
      target.ivItemOffLineImage = finder.findRequiredViewAsType(source, R.id.iv_item_off_line_image, "field 'ivItemOffLineImage'", ImageView.class);
      target.tvItemOffLineTitle = finder.findRequiredViewAsType(source, R.id.tv_item_off_line_title, "field 'tvItemOffLineTitle'", TextView.class);
      target.pbDownProgressbar = finder.findRequiredViewAsType(source, R.id.pb_down_progressbar, "field 'pbDownProgressbar'", ProgressBar.class);
      target.btnItemMyStudyDo = finder.findRequiredViewAsType(source, R.id.btn_item_my_study_do, "field 'btnItemMyStudyDo'", Button.class);
      // The field netSpeed is filled from tv_net_speed; here the field and id names differ, unlike
      // the other lookups.
      target.netSpeed = finder.findRequiredViewAsType(source, R.id.tv_net_speed, "field 'netSpeed'", TextView.class);
      target.tvPresent = finder.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cbItemOffLine = null;
      target.ivItemOffLineImage = null;
      target.tvItemOffLineTitle = null;
      target.pbDownProgressbar = null;
      target.btnItemMyStudyDo = null;
      target.netSpeed = null;
      target.tvPresent = null;

      this.target = null;
    }
  }
}
