/*
 * Wires AgencyDetailsActivity's view fields and its two tab click handlers to the views of an
 * inflated layout, and later undoes that wiring. bind hands the activity, a Finder and the view
 * source to InnerUnbinder, whose constructor looks up every required view by id and stores it in
 * the matching field on the activity. The tv_djxq and tv_splc views also get debounced click
 * listeners that forward to onViewClicked. unbind nulls the same fields and removes those two
 * listeners, and may be called only once.
 */
package dalbelia.com.slap.vm.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.joooonho.SelectableRoundedImageView;
import com.just.agentweb.AgentWebView;

public class AgencyDetailsActivity$$ViewBinder<T extends AgencyDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding for one activity. It keeps the target and the two clickable views so that
   * unbind can later reverse exactly what the constructor set.
   */
  protected static class InnerUnbinder<T extends AgencyDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener set below; splcView plays the same role for
     * tv_splc.
     */
    private View djxqView;

    private View splcView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails when the id is absent from the source or the view has a
      // different type. The quoted description names the field in that error.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.cvHeard = finder.findRequiredViewAsType(source, R.id.cv_heard, "field 'cvHeard'", SelectableRoundedImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvWorkNumber = finder.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tvWorkNumber'", TextView.class);
      target.lyName = finder.findRequiredViewAsType(source, R.id.ly_name, "field 'lyName'", LinearLayout.class);
      target.tvWorkDepartment = finder.findRequiredViewAsType(source, R.id.tv_work_department, "field 'tvWorkDepartment'", TextView.class);
      target.tvDjbh = finder.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
      target.tvCommitTime = finder.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
      // The view is found once and used both for the field cast and for the click listener, so the
      // field and the handler refer to the same widget.
      view = finder.findRequiredView(source, R.id.tv_djxq, "field 'tvDjxq' and method 'onViewClicked'");
      target.tvDjxq = finder.castView(view, R.id.tv_djxq, "field 'tvDjxq'");
      djxqView = view;
      // DebouncingOnClickListener drops a click that arrives before a previous one has been
      // released, so rapid taps on the tab trigger onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
    		@Override
    		public void doClick(View clicked) {
        target.onViewClicked(clicked);
    		}
      });
      view = finder.findRequiredView(source, R.id.tv_splc, "field 'tvSplc' and method 'onViewClicked'");
      target.tvSplc = finder.castView(view, R.id.tv_splc, "field 'tvSplc'");
      splcView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
    		@Override
    		public void doClick(View clicked) {
        target.onViewClicked(clicked);
    		}
      });
      target.agWebView = finder.findRequiredViewAsType(source, R.id.ag_webView, "field 'agWebView'", AgentWebView.class);
      target.lvFlow = finder.findRequiredViewAsType(source, R.id.lv_flow, "field 'lvFlow'", ListView.class);
      target.tvTaskType = finder.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
      target.ivYes = finder.findRequiredViewAsType(source, R.id.iv_yes, "field 'ivYes'", ImageView.class);
      target.ivNo = finder.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here and throws instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.cvHeard = null;
      target.tvName = null;
      target.tvWorkNumber = null;
      target.lyName = null;
      target.tvWorkDepartment = null;
      target.tvDjbh = null;
      target.tvCommitTime = null;
      target.tvDjxq = null;
      target.tvSplc = null;
      target.agWebView = null;
      target.lvFlow = null;
      target.tvTaskType = null;
      target.ivYes = null;
      target.ivNo = null;

      // The anonymous listeners capture target. Removing them stops the views from keeping the
      // activity reachable after unbinding.
      djxqView.setOnClickListener(null);
      djxqView = null;
      splcView.setOnClickListener(null);
      splcView = null;

      this.target = null;
    }
  }
}
