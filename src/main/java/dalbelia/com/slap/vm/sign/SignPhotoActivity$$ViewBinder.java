/*
 * Connects each view field of a SignPhotoActivity to its view in the layout and routes clicks on
 * sixteen of those views to the activity's single onClick method. The bind method hands the work
 * to InnerUnbinder, whose constructor does all lookups and listener wiring at once and keeps each
 * clickable view in its own field. Calling unbind reverses this: it nulls every view field on the
 * activity, removes the sixteen listeners and drops the target, so it may run only once per bind.
 */
package dalbelia.com.slap.vm.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class SignPhotoActivity$$ViewBinder<T extends SignPhotoActivity> implements ViewBinder<T> {
  /**
   * Performs no lookups itself. Constructing InnerUnbinder does every lookup, so a missing view
   * fails here, and the returned Unbinder is the only handle for releasing the bindings later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity and the sixteen clickable views between bind and unbind, because unbind
   * needs those exact views to detach their listeners.
   */
  protected static class InnerUnbinder<T extends SignPhotoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind reads it as the marker for whether
     * the bindings are still live.
     */
    protected T target;

    /**
     * Each of the sixteen View fields below keeps one clickable view found in the constructor,
     * paired with the listener set on it, so unbind can clear that listener and release the
     * reference.
     */
    private View view2131231111;

    private View view2131231110;

    private View view2131230954;

    private View view2131231113;

    private View view2131231101;

    private View view2131230952;

    private View view2131231098;

    private View view2131231112;

    private View view2131231109;

    private View view2131230951;

    private View view2131231100;

    private View view2131231097;

    private View view2131230955;

    private View view2131230953;

    private View view2131231165;

    private View view2131231099;

    /**
     * Binds the title bar first, then the five photo slots in order, each as image, title, time,
     * delete and edit. Every lookup is a required one, so if a view is absent from source the
     * Finder throws, and the description string passed with it, such as field 'tvTitle', names
     * what was missing in the error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch reference reused for each clickable view, because that view must be both cast into
      // a field and given a listener.
      View view;
      // Views that only display data are found and cast in one call and get no listener, so no
      // field here keeps them for unbind.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivTitleMore = finder.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
      target.tvTitleMore = finder.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
      target.rlTitleMore = finder.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
      // Clickable views take three steps: find the raw View, cast it into the activity field, then
      // store it in this object; skipping the store would leave unbind unable to reach the
      // listener.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      view2131231165 = view;
      // Butter Knife's debouncing listener drops a click that arrives before the main thread has
      // run the re-enable posted by the previous click, so a quick double tap yields one call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same onClick with the clicked view, leaving the
          // activity to tell the buttons apart by id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_image_one, "field 'ivImageOne' and method 'onClick'");
      target.ivImageOne = finder.castView(view, R.id.iv_image_one, "field 'ivImageOne'");
      view2131230953 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Slot one's title and time labels are display-only; the activity writes uploaded photo data
      // into them.
      target.tvTitleOne = finder.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
      target.tvTimeOne = finder.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
      // Slot one's delete and edit areas follow the clickable pattern, each kept in its own field
      // for unbind.
      view = finder.findRequiredView(source, R.id.ly_delete_one, "field 'lyDeleteOne' and method 'onClick'");
      target.lyDeleteOne = finder.castView(view, R.id.ly_delete_one, "field 'lyDeleteOne'");
      view2131231099 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_one, "field 'lyEditOne' and method 'onClick'");
      target.lyEditOne = finder.castView(view, R.id.ly_edit_one, "field 'lyEditOne'");
      view2131231111 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Slot two repeats slot one's order: clickable image, two labels, clickable delete,
      // clickable edit; slots three to five below do the same.
      view = finder.findRequiredView(source, R.id.iv_image_two, "field 'ivImageTwo' and method 'onClick'");
      target.ivImageTwo = finder.castView(view, R.id.iv_image_two, "field 'ivImageTwo'");
      view2131230955 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleTwo = finder.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
      target.tvTimeTwo = finder.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_two, "field 'lyDeleteTwo' and method 'onClick'");
      target.lyDeleteTwo = finder.castView(view, R.id.ly_delete_two, "field 'lyDeleteTwo'");
      view2131231101 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_two, "field 'lyEditTwo' and method 'onClick'");
      target.lyEditTwo = finder.castView(view, R.id.ly_edit_two, "field 'lyEditTwo'");
      view2131231113 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_image_three, "field 'ivImageThree' and method 'onClick'");
      target.ivImageThree = finder.castView(view, R.id.iv_image_three, "field 'ivImageThree'");
      view2131230954 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleThree = finder.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
      target.tvTimeThree = finder.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_three, "field 'lyDeleteThree' and method 'onClick'");
      target.lyDeleteThree = finder.castView(view, R.id.ly_delete_three, "field 'lyDeleteThree'");
      view2131231100 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_three, "field 'lyEditThree' and method 'onClick'");
      target.lyEditThree = finder.castView(view, R.id.ly_edit_three, "field 'lyEditThree'");
      view2131231112 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_image_four, "field 'ivImageFour' and method 'onClick'");
      target.ivImageFour = finder.castView(view, R.id.iv_image_four, "field 'ivImageFour'");
      view2131230952 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleFour = finder.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
      target.tvTimeFour = finder.findRequiredViewAsType(source, R.id.tv_time_four, "field 'tvTimeFour'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_four, "field 'lyDeleteFour' and method 'onClick'");
      target.lyDeleteFour = finder.castView(view, R.id.ly_delete_four, "field 'lyDeleteFour'");
      view2131231098 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_four, "field 'lyEditFour' and method 'onClick'");
      target.lyEditFour = finder.castView(view, R.id.ly_edit_four, "field 'lyEditFour'");
      view2131231110 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Slot five is last; once its edit area is wired, all sixteen listeners are in place and the
      // constructor returns.
      view = finder.findRequiredView(source, R.id.iv_image_five, "field 'ivImageFive' and method 'onClick'");
      target.ivImageFive = finder.castView(view, R.id.iv_image_five, "field 'ivImageFive'");
      view2131230951 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTitleFive = finder.findRequiredViewAsType(source, R.id.tv_title_five, "field 'tvTitleFive'", TextView.class);
      target.tvTimeFive = finder.findRequiredViewAsType(source, R.id.tv_time_five, "field 'tvTimeFive'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_five, "field 'lyDeleteFive' and method 'onClick'");
      target.lyDeleteFive = finder.castView(view, R.id.ly_delete_five, "field 'lyDeleteFive'");
      view2131231097 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_five, "field 'lyEditFive' and method 'onClick'");
      target.lyEditFive = finder.castView(view, R.id.ly_edit_five, "field 'lyEditFive'");
      view2131231109 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Releases what the constructor set up in three phases: view fields on the activity, listeners
     * on the stored views, then the target itself.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the thirty view fields lets the activity outlive its views without holding them;
      // any later use of such a field on the activity then meets a null reference.
      target.tvTitle = null;
      target.ivTitleMore = null;
      target.tvTitleMore = null;
      target.rlTitleMore = null;
      target.lyTitleBack = null;
      target.ivImageOne = null;
      target.tvTitleOne = null;
      target.tvTimeOne = null;
      target.lyDeleteOne = null;
      target.lyEditOne = null;
      target.ivImageTwo = null;
      target.tvTitleTwo = null;
      target.tvTimeTwo = null;
      target.lyDeleteTwo = null;
      target.lyEditTwo = null;
      target.ivImageThree = null;
      target.tvTitleThree = null;
      target.tvTimeThree = null;
      target.lyDeleteThree = null;
      target.lyEditThree = null;
      target.ivImageFour = null;
      target.tvTitleFour = null;
      target.tvTimeFour = null;
      target.lyDeleteFour = null;
      target.lyEditFour = null;
      target.ivImageFive = null;
      target.tvTitleFive = null;
      target.tvTimeFive = null;
      target.lyDeleteFive = null;
      target.lyEditFive = null;

      // Removing each listener breaks the view-to-activity link that the anonymous listener holds
      // through target, and nulling the field drops this object's own hold on the view.
      view2131231165.setOnClickListener(null);
      view2131231165 = null;
      view2131230953.setOnClickListener(null);
      view2131230953 = null;
      view2131231099.setOnClickListener(null);
      view2131231099 = null;
      view2131231111.setOnClickListener(null);
      view2131231111 = null;
      view2131230955.setOnClickListener(null);
      view2131230955 = null;
      view2131231101.setOnClickListener(null);
      view2131231101 = null;
      view2131231113.setOnClickListener(null);
      view2131231113 = null;
      view2131230954.setOnClickListener(null);
      view2131230954 = null;
      view2131231100.setOnClickListener(null);
      view2131231100 = null;
      view2131231112.setOnClickListener(null);
      view2131231112 = null;
      view2131230952.setOnClickListener(null);
      view2131230952 = null;
      view2131231098.setOnClickListener(null);
      view2131231098 = null;
      view2131231110.setOnClickListener(null);
      view2131231110 = null;
      view2131230951.setOnClickListener(null);
      view2131230951 = null;
      view2131231097.setOnClickListener(null);
      view2131231097 = null;
      view2131231109.setOnClickListener(null);
      view2131231109 = null;

      // Cleared last, so the null check above only trips once every field and listener has already
      // been released.
      this.target = null;
    }
  }
}
