/*
 * Binds OffLinePlayerActivity's video view, progress bar and two rate labels into its fields, and
 * clears them again. bind creates an InnerUnbinder whose constructor looks up each view in source
 * by id. The lookup throws if a view is missing or of another type. unbind nulls the four fields,
 * forgets the target, and throws if it is called a second time.
 */
package dalbelia.com.slap.vm.study;

import android.widget.ProgressBar;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.vov.vitamio.widget.VideoView;

public class OffLinePlayerActivity$$ViewBinder<T extends OffLinePlayerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OffLinePlayerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mVideoView = finder.findRequiredViewAsType(source, R.id.buffer, "field 'mVideoView'", VideoView.class);
      target.pb = finder.findRequiredViewAsType(source, R.id.probar, "field 'pb'", ProgressBar.class);
      target.downloadRateView = finder.findRequiredViewAsType(source, R.id.download_rate, "field 'downloadRateView'", TextView.class);
      target.loadRateView = finder.findRequiredViewAsType(source, R.id.load_rate, "field 'loadRateView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // These are the same four fields the constructor set, so afterwards the activity holds none
      // of the bound views.
      target.mVideoView = null;
      target.pb = null;
      target.downloadRateView = null;
      target.loadRateView = null;

      this.target = null;
    }
  }
}
