/*
 * Binds the activity's view fields to views found by resource id in a source, and clears them
 * again on request. bind creates an InnerUnbinder, and its constructor does every lookup at once,
 * writing each found view into a package-visible field of the target. unbind nulls those same
 * fields and then drops the target, so the unbinder holds the target only between the two calls. A
 * second unbind call is rejected, not repeated.
 */
package dalbelia.com.slap.vm.classify;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.xyaokj.gvideolibrary.Gpalyer;

/**
 * The binder is generic over subclasses of ClassDetailsActivity and keeps no state of its own. All
 * work is delegated to InnerUnbinder.
 */
public class ClassDetailsActivity$$ViewBinder<T extends ClassDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run inside the constructor, so by the time bind returns, every field is set or
    // an exception has been thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ClassDetailsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception whose message names the field when the id is
      // missing from source. The AsType variant also casts the view to the given class. A layout
      // that lacks any of these ids therefore makes binding fail outright.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.ivDetailsCollect = finder.findRequiredViewAsType(source, R.id.iv_details_collect, "field 'ivDetailsCollect'", ImageView.class);
      target.lyDetailsCollect = finder.findRequiredViewAsType(source, R.id.ly_details_collect, "field 'lyDetailsCollect'", LinearLayout.class);
      target.lyDetailsShare = finder.findRequiredViewAsType(source, R.id.ly_details_share, "field 'lyDetailsShare'", LinearLayout.class);
      target.lyDetailsDown = finder.findRequiredViewAsType(source, R.id.ly_details_down, "field 'lyDetailsDown'", LinearLayout.class);
      target.tvDetailsTabList = finder.findRequiredViewAsType(source, R.id.tv_details_tab_list, "field 'tvDetailsTabList'", TextView.class);
      target.lyDetailsTabList = finder.findRequiredViewAsType(source, R.id.ly_details_tab_list, "field 'lyDetailsTabList'", LinearLayout.class);
      target.tvDetailsTabTest = finder.findRequiredViewAsType(source, R.id.tv_details_tab_test, "field 'tvDetailsTabTest'", TextView.class);
      target.lyDetailsTabTest = finder.findRequiredViewAsType(source, R.id.ly_details_tab_test, "field 'lyDetailsTabTest'", LinearLayout.class);
      target.tvDetailsTabEvaluate = finder.findRequiredViewAsType(source, R.id.tv_details_tab_evaluate, "field 'tvDetailsTabEvaluate'", TextView.class);
      target.lyDetailsTabEvaluate = finder.findRequiredViewAsType(source, R.id.ly_details_tab_evaluate, "field 'lyDetailsTabEvaluate'", LinearLayout.class);
      target.lyActivityTitle = finder.findRequiredViewAsType(source, R.id.ly_activity_title, "field 'lyActivityTitle'", LinearLayout.class);
      // vBar is bound as a plain View, so no cast or type check is applied to it.
      target.vBar = finder.findRequiredView(source, R.id.v_bar, "field 'vBar'");
      target.mGPalyer = finder.findRequiredViewAsType(source, R.id.g_palyer, "field 'mGPalyer'", Gpalyer.class);
      target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
      target.lyNotes = finder.findRequiredViewAsType(source, R.id.ly_notes, "field 'lyNotes'", LinearLayout.class);
      target.lyAsk = finder.findRequiredViewAsType(source, R.id.ly_ask, "field 'lyAsk'", LinearLayout.class);
      target.lyDetailsExNet = finder.findRequiredViewAsType(source, R.id.ly_details_ex_net, "field 'lyDetailsExNet'", LinearLayout.class);
      target.tvNetName = finder.findRequiredViewAsType(source, R.id.tv_net_name, "field 'tvNetName'", TextView.class);
      target.vpDetails = finder.findRequiredViewAsType(source, R.id.vp_details, "field 'vpDetails'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind already ran, so a repeated call throws
      // instead of silently succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the view tree be released even while the activity object lives on.
      // The list matches the constructor's fields one for one.
      target.tvTitle = null;
      target.lyTitleBack = null;
      target.ivDetailsCollect = null;
      target.lyDetailsCollect = null;
      target.lyDetailsShare = null;
      target.lyDetailsDown = null;
      target.tvDetailsTabList = null;
      target.lyDetailsTabList = null;
      target.tvDetailsTabTest = null;
      target.lyDetailsTabTest = null;
      target.tvDetailsTabEvaluate = null;
      target.lyDetailsTabEvaluate = null;
      target.lyActivityTitle = null;
      target.vBar = null;
      target.mGPalyer = null;
      target.ivIcon = null;
      target.lyNotes = null;
      target.lyAsk = null;
      target.lyDetailsExNet = null;
      target.tvNetName = null;
      target.vpDetails = null;

      // The target is dropped last, after all fields are cleared, which makes the check above fire
      // for any later call.
      this.target = null;
    }
  }
}
