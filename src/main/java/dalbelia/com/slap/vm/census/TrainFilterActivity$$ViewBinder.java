/*
 * Looks up eight views in the source by resource id and stores them in the activity's fields. It
 * also attaches debounced click listeners to four of them, and every listener forwards to the
 * activity's single onClick. The returned InnerUnbinder keeps the target and those four clickable
 * views. Its unbind can then null the fields, detach the listeners and refuse any later call.
 */
package dalbelia.com.slap.vm.census;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * All lookups run inside the InnerUnbinder constructor, so the target's fields are filled as soon
 * as bind returns.
 */
public class TrainFilterActivity$$ViewBinder<T extends TrainFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrainFilterActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that null to detect a repeated unbind.
     */
    protected T target;

    /**
     * These four fields keep the views that received click listeners, so unbind can detach the
     * listeners without another lookup.
     */
    private View view2131231706;

    private View view2131231478;

    private View view2131231501;

    private View view2131231165;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each view that needs both a field and a click listener, because the plain View
      // is needed for the listener after the cast.
      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // Required lookups fail when the id is absent from the source, so the layout must contain
      // every id bound here.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      view2131231165 = view;
      // The debouncing listener drops rapid repeat clicks; each one passes the clicked view so the
      // activity's onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
      target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
      view2131231706 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
      target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
      view2131231501 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.btnFilter = finder.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
      view = finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept' and method 'onClick'");
      target.tvDept = finder.castView(view, R.id.tv_dept, "field 'tvDept'");
      view2131231478 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.spList = finder.findRequiredViewAsType(source, R.id.sp_list, "field 'spList'", Spinner.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.etName = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.btnFilter = null;
      target.tvDept = null;
      target.spList = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // callbacks into the target.
      view2131231165.setOnClickListener(null);
      view2131231165 = null;
      view2131231706.setOnClickListener(null);
      view2131231706 = null;
      view2131231501.setOnClickListener(null);
      view2131231501 = null;
      view2131231478.setOnClickListener(null);
      view2131231478 = null;

      // Cleared last, so the null check above only trips after a complete unbind.
      this.target = null;
    }
  }
}
