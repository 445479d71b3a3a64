/*
 * Binds ErrorListActivity's view fields and click handling. bind hands the work to an
 * InnerUnbinder, whose constructor looks up each view in the source by resource id and stores it
 * in the activity's field. For the title back area and the two tab rows, it also installs a
 * debounced listener that forwards the click to target.onClick. unbind reverses all of this, must
 * follow bind, and may run only once.
 */
package dalbelia.com.slap.vm.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.widget.PullToRefreshLayout;
import dalbelia.com.slap.widget.PullableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ErrorListActivity$$ViewBinder<T extends ErrorListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so a view missing from the layout fails at bind time
    // rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ErrorListActivity> implements Unbinder {
    /**
     * Held until unbind; set back to null there, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * The three clickable views are kept separately so unbind can detach their listeners after the
     * target's fields have been nulled.
     */
    private View lyTitleBackView;

    private View rlMyTestView;

    private View rlAnalogExamView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view;
      // One lookup serves both the field and the click handler; castView converts that same view
      // to the field's declared type.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      lyTitleBackView = view;
      // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches onClick
      // once; onClick then dispatches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.ivMyTest = finder.findRequiredViewAsType(source, R.id.iv_my_test, "field 'ivMyTest'", ImageView.class);
      target.tvMyTest = finder.findRequiredViewAsType(source, R.id.tv_my_test, "field 'tvMyTest'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_my_test, "field 'rlMyTest' and method 'onClick'");
      target.rlMyTest = finder.castView(view, R.id.rl_my_test, "field 'rlMyTest'");
      rlMyTestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.ivAnalogExam = finder.findRequiredViewAsType(source, R.id.iv_analog_exam, "field 'ivAnalogExam'", ImageView.class);
      target.tvAnalogExam = finder.findRequiredViewAsType(source, R.id.tv_analog_exam, "field 'tvAnalogExam'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_analog_exam, "field 'rlAnalogExam' and method 'onClick'");
      target.rlAnalogExam = finder.castView(view, R.id.rl_analog_exam, "field 'rlAnalogExam'");
      rlAnalogExamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // The list field is looked up under the pl_home_show id.
      target.plErrorShow = finder.findRequiredViewAsType(source, R.id.pl_home_show, "field 'plErrorShow'", PullableListView.class);
      target.rlPullToLayout = finder.findRequiredViewAsType(source, R.id.rl_pull_to_layout, "field 'rlPullToLayout'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here, because the first call ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.ivMyTest = null;
      target.tvMyTest = null;
      target.rlMyTest = null;
      target.ivAnalogExam = null;
      target.tvAnalogExam = null;
      target.rlAnalogExam = null;
      target.plErrorShow = null;
      target.rlPullToLayout = null;

      // Listeners are removed so these views stop holding the anonymous handlers, which reference
      // the target.
      lyTitleBackView.setOnClickListener(null);
      lyTitleBackView = null;
      rlMyTestView.setOnClickListener(null);
      rlMyTestView = null;
      rlAnalogExamView.setOnClickListener(null);
      rlAnalogExamView = null;

      this.target = null;
    }
  }
}
