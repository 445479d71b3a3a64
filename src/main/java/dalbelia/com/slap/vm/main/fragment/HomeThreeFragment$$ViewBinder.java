/*
 * Wires a HomeThreeFragment's views into its fields and sends clicks on ten of them to its
 * onViewClicked method, finding each view by resource id through ButterKnife's Finder. bind only
 * creates an InnerUnbinder. That constructor does every lookup and attaches every listener at
 * once, so the layout must already contain all fourteen ids. The returned Unbinder keeps the
 * target and the ten clickable views. One call to unbind clears the fields and listeners again,
 * and a second call is rejected.
 */
package dalbelia.com.slap.vm.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class HomeThreeFragment$$ViewBinder<T extends HomeThreeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding is eager, and nothing is looked up lazily later. source is whatever the Finder
    // searches, which for the fragment is the root view handed to ButterKnife.bind.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state that unbind needs: the target whose fields were set, and the ten views whose
   * click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends HomeThreeFragment> implements Unbinder {
    /**
     * Stays non-null while bindings are live. unbind sets it to null, and unbind uses a null value
     * here to detect a second call.
     */
    protected T target;

    /**
     * Kept apart from target.ivSearch so that unbind can still reach the view to remove its
     * listener after the target field has been nulled. The other nine *View fields below play the
     * same role for their ids.
     */
    private View ivSearchView;

    private View lyScanView;

    private View lyKczxView;

    private View lyWdxxView;

    private View lyMnksView;

    private View lyZwlxView;

    private View lyXxjhView;

    private View lyWdksView;

    private View lyZcfgView;

    private View lyAqwkView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails at bind time if the id is absent or the view has another
      // type. The quoted text names the field so that the error points to it.
      target.homeBanner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ConvenientBanner.class);
      View view;
      // The description names both the field and the click method, because the one lookup serves
      // both bindings.
      view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
      // castView reuses the view already found and only checks that it fits the ImageView field
      // type, so the id is not searched twice.
      target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
      ivSearchView = view;
      // ButterKnife's DebouncingOnClickListener suppresses a click that arrives in rapid
      // succession after another. Every one of the ten listeners calls the same onViewClicked,
      // which tells them apart by the clicked view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_scan, "field 'lyScan' and method 'onViewClicked'");
      target.lyScan = finder.castView(view, R.id.ly_scan, "field 'lyScan'");
      lyScanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_kczx, "field 'lyKczx' and method 'onViewClicked'");
      target.lyKczx = finder.castView(view, R.id.ly_kczx, "field 'lyKczx'");
      lyKczxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_wdxx, "field 'lyWdxx' and method 'onViewClicked'");
      target.lyWdxx = finder.castView(view, R.id.ly_wdxx, "field 'lyWdxx'");
      lyWdxxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_mnks, "field 'lyMnks' and method 'onViewClicked'");
      target.lyMnks = finder.castView(view, R.id.ly_mnks, "field 'lyMnks'");
      lyMnksView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_zwlx, "field 'lyZwlx' and method 'onViewClicked'");
      target.lyZwlx = finder.castView(view, R.id.ly_zwlx, "field 'lyZwlx'");
      lyZwlxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_xxjh, "field 'lyXxjh' and method 'onViewClicked'");
      target.lyXxjh = finder.castView(view, R.id.ly_xxjh, "field 'lyXxjh'");
      lyXxjhView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_wdks, "field 'lyWdks' and method 'onViewClicked'");
      target.lyWdks = finder.castView(view, R.id.ly_wdks, "field 'lyWdks'");
      lyWdksView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_zcfg, "field 'lyZcfg' and method 'onViewClicked'");
      target.lyZcfg = finder.castView(view, R.id.ly_zcfg, "field 'lyZcfg'");
      lyZcfgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_aqwk, "field 'lyAqwk' and method 'onViewClicked'");
      target.lyAqwk = finder.castView(view, R.id.ly_aqwk, "field 'lyAqwk'");
      lyAqwkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // These last three views get fields only and no listeners, because no click method is
      // declared for their ids.
      target.gMenu = finder.findRequiredViewAsType(source, R.id.g_menu, "field 'gMenu'", GridView.class);
      target.rvHomeList = finder.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
      target.pullToLayout = finder.findRequiredViewAsType(source, R.id.pull_to_layout, "field 'pullToLayout'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or an unbind after clearing, fails loudly here instead of touching fields
      // that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the fragment from holding views of a layout that is being
      // destroyed.
      target.homeBanner = null;
      target.ivSearch = null;
      target.lyScan = null;
      target.lyKczx = null;
      target.lyWdxx = null;
      target.lyMnks = null;
      target.lyZwlx = null;
      target.lyXxjh = null;
      target.lyWdks = null;
      target.lyZcfg = null;
      target.lyAqwk = null;
      target.gMenu = null;
      target.rvHomeList = null;
      target.pullToLayout = null;

      // Each listener captures target, so leaving it on the view would keep the fragment reachable
      // from the old view tree. The view reference is dropped only after the listener has been
      // removed.
      ivSearchView.setOnClickListener(null);
      ivSearchView = null;
      lyScanView.setOnClickListener(null);
      lyScanView = null;
      lyKczxView.setOnClickListener(null);
      lyKczxView = null;
      lyWdxxView.setOnClickListener(null);
      lyWdxxView = null;
      lyMnksView.setOnClickListener(null);
      lyMnksView = null;
      lyZwlxView.setOnClickListener(null);
      lyZwlxView = null;
      lyXxjhView.setOnClickListener(null);
      lyXxjhView = null;
      lyWdksView.setOnClickListener(null);
      lyWdksView = null;
      lyZcfgView.setOnClickListener(null);
      lyZcfgView = null;
      lyAqwkView.setOnClickListener(null);
      lyAqwkView = null;

      // Marks the bindings as cleared, which is the state the null check at the top of unbind
      // relies on.
      this.target = null;
    }
  }
}
