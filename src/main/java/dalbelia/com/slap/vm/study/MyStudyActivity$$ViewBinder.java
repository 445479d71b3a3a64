/*
 * Binds fourteen views of MyStudyActivity into its fields and clears them again. bind hands all
 * the work to InnerUnbinder: its constructor looks up each view in source by id and stores it into
 * the matching field of the target. The returned Unbinder keeps the target until unbind nulls
 * those same fields and drops the reference. unbind may be called only once for each bind.
 */
package dalbelia.com.slap.vm.study;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MyStudyActivity$$ViewBinder<T extends MyStudyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every call builds a new InnerUnbinder, so the views are looked up afresh and each binding
    // has its own unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyStudyActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is absent from source or the view is not of the
      // given class. The quoted field name is used in that error message, so a bad layout fails
      // here rather than later.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTitleMore = finder.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
      target.rlTitleMore = finder.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.ivMyStudyNotFinish = finder.findRequiredViewAsType(source, R.id.iv_my_study_not_finish, "field 'ivMyStudyNotFinish'", ImageView.class);
      target.tvMyStudyNotFinish = finder.findRequiredViewAsType(source, R.id.tv_my_study_not_finish, "field 'tvMyStudyNotFinish'", TextView.class);
      target.rlMyStudyNotFinish = finder.findRequiredViewAsType(source, R.id.rl_my_study_not_finish, "field 'rlMyStudyNotFinish'", RelativeLayout.class);
      target.ivMyStudyFinish = finder.findRequiredViewAsType(source, R.id.iv_my_study_finish, "field 'ivMyStudyFinish'", ImageView.class);
      target.tvMyStudyFinish = finder.findRequiredViewAsType(source, R.id.tv_my_study_finish, "field 'tvMyStudyFinish'", TextView.class);
      target.rlMyStudyFinish = finder.findRequiredViewAsType(source, R.id.rl_my_study_finish, "field 'rlMyStudyFinish'", RelativeLayout.class);
      target.lvMyStudy = finder.findRequiredViewAsType(source, R.id.lv_my_study, "field 'lvMyStudy'", ListView.class);
      target.cbPopCheckAll = finder.findRequiredViewAsType(source, R.id.cb_pop_check_all, "field 'cbPopCheckAll'", CheckBox.class);
      target.tvPopDelete = finder.findRequiredViewAsType(source, R.id.tv_pop_delete, "field 'tvPopDelete'", TextView.class);
      target.rlMyStudyDelete = finder.findRequiredViewAsType(source, R.id.rl_my_study_delete, "field 'rlMyStudyDelete'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.tvTitleMore = null;
      target.rlTitleMore = null;
      target.lyTitleBack = null;
      target.ivMyStudyNotFinish = null;
      target.tvMyStudyNotFinish = null;
      target.rlMyStudyNotFinish = null;
      target.ivMyStudyFinish = null;
      target.tvMyStudyFinish = null;
      target.rlMyStudyFinish = null;
      target.lvMyStudy = null;
      target.cbPopCheckAll = null;
      target.tvPopDelete = null;
      target.rlMyStudyDelete = null;

      // Dropping the reference is how a later call detects the cleared state. It also stops this
      // object from holding on to the activity.
      this.target = null;
    }
  }
}
