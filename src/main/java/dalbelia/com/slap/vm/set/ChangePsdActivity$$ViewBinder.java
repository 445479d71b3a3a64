/*
 * Wires the change-password screen's views into a ChangePsdActivity and sends taps on the back
 * area and save button to its click method. bind returns an InnerUnbinder whose constructor looks
 * up each required view in source, stores it in the target's fields and attaches debounced
 * listeners. It keeps the two clickable views so that unbind can detach their listeners before it
 * nulls every field.
 */
package dalbelia.com.slap.vm.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChangePsdActivity$$ViewBinder<T extends dalbelia.com.slap.vm.set.ChangePsdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends dalbelia.com.slap.vm.set.ChangePsdActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back-area view so unbind can remove the listener attached to it here.
     */
    private View view2131231165;

    private View view2131230785;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // findRequiredView throws if the id is not found; the description string names the field and
      // the method for that error message.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'click'");
      target.lyTitleBack = finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      view2131231165 = view;
      // DebouncingOnClickListener drops taps that come too close after an earlier one, so a quick
      // double tap calls click only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
      target.etOldPsd = finder.findRequiredViewAsType(source, R.id.et_old_psd, "field 'etOldPsd'", EditText.class);
      target.etNewPsd = finder.findRequiredViewAsType(source, R.id.et_new_psd, "field 'etNewPsd'", EditText.class);
      target.etNewPsdAgain = finder.findRequiredViewAsType(source, R.id.et_new_psd_again, "field 'etNewPsdAgain'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'click'");
      target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
      view2131230785 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of a successful unbind, so a second call lands here and
      // throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.etOldPsd = null;
      target.etNewPsd = null;
      target.etNewPsdAgain = null;
      target.btnSave = null;

      // Listeners are removed before the references are dropped, because each listener captures
      // target and would otherwise keep it reachable from the views.
      view2131231165.setOnClickListener(null);
      view2131231165 = null;
      view2131230785.setOnClickListener(null);
      view2131230785 = null;

      this.target = null;
    }
  }
}
