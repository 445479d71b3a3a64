/*
 * Stores the seven views of the settings screen in a SetActivity's fields when bound and sets them
 * back to null on unbind. No listeners are attached here; SetActivity attaches its own in
 * initEvents.
 */
package dalbelia.com.slap.vm.set;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SetActivity$$ViewBinder<T extends dalbelia.com.slap.vm.set.SetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends dalbelia.com.slap.vm.set.SetActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not of the given class, so a layout
      // change surfaces at bind time.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.ibOpenMessage = finder.findRequiredViewAsType(source, R.id.ib_open_message, "field 'ibOpenMessage'", ImageButton.class);
      target.ibOpenNet = finder.findRequiredViewAsType(source, R.id.ib_open_net, "field 'ibOpenNet'", ImageButton.class);
      target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
      target.rlDelete = finder.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
      target.btnLoginOff = finder.findRequiredViewAsType(source, R.id.btn_login_off, "field 'btnLoginOff'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since target is cleared at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.ibOpenMessage = null;
      target.ibOpenNet = null;
      target.tvVersion = null;
      target.rlDelete = null;
      target.btnLoginOff = null;

      // Clearing target is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
