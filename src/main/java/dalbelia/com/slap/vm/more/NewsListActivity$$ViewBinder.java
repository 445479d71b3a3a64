/*
 * Looks up the seven views of the news list screen in a given source and stores them in the
 * matching fields of a NewsListActivity, then clears those fields again on request. bind creates
 * an InnerUnbinder whose constructor does every lookup, so the fields are filled as soon as bind
 * returns. The returned Unbinder is the only handle for undoing the binding.
 */
package dalbelia.com.slap.vm.more;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewsListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed: a missing view or one of another class makes binding
      // fail, and the quoted text names the field being bound.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivTitleMore = finder.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
      target.tvTitleMore = finder.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
      target.rlTitleMore = finder.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.rvNews = finder.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
      target.pullToLayout = finder.findRequiredViewAsType(source, R.id.pull_to_layout, "field 'pullToLayout'", PullToRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared at the end of a successful unbind, so a second call lands here and
      // throws; callers must unbind once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.ivTitleMore = null;
      target.tvTitleMore = null;
      target.rlTitleMore = null;
      target.lyTitleBack = null;
      target.rvNews = null;
      target.pullToLayout = null;

      // Dropping the reference marks this binder as spent and stops it holding on to the activity.
      this.target = null;
    }
  }
}
