/*
 * Binds a UserInfoActivity's views to its fields and routes their clicks to its onClick, then
 * reverses that on unbind. bind hands the work to InnerUnbinder, whose constructor looks up each
 * required view in the source by resource id and stores it in the target's field. For the back
 * area and the three rows, it also installs a debouncing listener that forwards to target.onClick.
 * The unbinder keeps the target and those four clickable views so unbind can null every field and
 * detach every listener. unbind may run only once.
 */
package dalbelia.com.slap.vm.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Only the four clickable views are kept here, because unbind must clear their listeners; the
     * value TextViews need no listener cleanup.
     */
    private View lyTitleBackView;

    private View rlBirthdayView;

    private View rlPhoneView;

    private View rlEmailView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view;
      // A required lookup fails when the id is missing from the layout, and the description string
      // names the field and method in that case.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      lyTitleBackView = view;
      // The debouncing listener drops a repeat click that arrives before the previous one is
      // handled, so a quick double tap triggers onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
      target.rlBirthday = finder.castView(view, R.id.rl_birthday, "field 'rlBirthday'");
      rlBirthdayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
      target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
      rlPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onClick'");
      target.rlEmail = finder.castView(view, R.id.rl_email, "field 'rlEmail'");
      rlEmailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The three value TextViews are bound without listeners; the activity writes into them when
      // user details arrive.
      target.tvBirthdayValue = finder.findRequiredViewAsType(source, R.id.tv_birthday_value, "field 'tvBirthdayValue'", TextView.class);
      target.tvPhoneValue = finder.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhoneValue'", TextView.class);
      target.tvEmailValue = finder.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tvEmailValue'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.rlBirthday = null;
      target.rlPhone = null;
      target.rlEmail = null;
      target.tvBirthdayValue = null;
      target.tvPhoneValue = null;
      target.tvEmailValue = null;

      // Removing the listeners drops the anonymous classes' captured reference to the target, so
      // the views no longer hold the activity after unbind.
      lyTitleBackView.setOnClickListener(null);
      lyTitleBackView = null;
      rlBirthdayView.setOnClickListener(null);
      rlBirthdayView = null;
      rlPhoneView.setOnClickListener(null);
      rlPhoneView = null;
      rlEmailView.setOnClickListener(null);
      rlEmailView = null;

      // The target is cleared last, which is what makes any later unbind call fail at the check
      // above.
      this.target = null;
    }
  }
}
