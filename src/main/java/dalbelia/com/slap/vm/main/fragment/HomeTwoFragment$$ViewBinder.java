/*
 * Attaches the home fragment's views to its fields and routes their clicks to one handler, then
 * undoes all of it on request. bind builds an InnerUnbinder, and that constructor does the work.
 * Each view is looked up by id in the given source and cast to its field's type. Ten views also
 * get a debouncing click listener that calls target.onViewClicked. Those ten views are kept in
 * private fields so that unbind can detach their listeners. unbind also nulls every bound field on
 * the target and refuses a second call.
 */
package dalbelia.com.slap.vm.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dalbelia.com.slap.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * All binding happens in the InnerUnbinder constructor. The returned Unbinder is the caller's only
 * handle for releasing the views later.
 */
public class HomeTwoFragment$$ViewBinder<T extends HomeTwoFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target plus every view that received a click listener. The fields are
     * non-null between construction and unbind.
     */
    protected static class InnerUnbinder<T extends HomeTwoFragment> implements Unbinder {
        protected T target;

        /**
         * These references exist only so unbind can clear listeners. The scan and wdpx views have
         * no field on the target, so these fields are their only reference here.
         */
        private View aqwkClickView;
        private View wdksClickView;
        private View xxjhClickView;
        private View zwlxClickView;
        private View mnksClickView;
        private View wdxxClickView;
        private View kczxClickView;
        private View searchClickView;
        private View scanClickView;
        private View wdpxClickView;


        /**
         * The required lookups fail as soon as an id is absent from source, so a layout missing
         * any of these ids breaks binding outright. The quoted text names the field or method for
         * that error message.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;


            // The banner is looked up and cast in one step and gets no click handler.
            target.homeBanner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ConvenientBanner.class);
            // One lookup serves both the field and the listener. That is why the description
            // string names the field and onViewClicked together.
            view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
            target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
            searchClickView = view;
            // The debouncing listener drops a second click that arrives before the first has been
            // dispatched, so a quick double tap opens one screen, not two.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Every listener forwards to the same onViewClicked, which tells the views
                    // apart by id.
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_kczx, "field 'lyKczx' and method 'onViewClicked'");
            target.lyKczx = finder.castView(view, R.id.ly_kczx, "field 'lyKczx'");
            kczxClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_wdxx, "field 'lyWdxx' and method 'onViewClicked'");
            target.lyWdxx = finder.castView(view, R.id.ly_wdxx, "field 'lyWdxx'");
            wdxxClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_mnks, "field 'lyMnks' and method 'onViewClicked'");
            target.lyMnks = finder.castView(view, R.id.ly_mnks, "field 'lyMnks'");
            mnksClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_zwlx, "field 'lyZwlx' and method 'onViewClicked'");
            target.lyZwlx = finder.castView(view, R.id.ly_zwlx, "field 'lyZwlx'");
            zwlxClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_xxjh, "field 'lyXxjh' and method 'onViewClicked'");
            target.lyXxjh = finder.castView(view, R.id.ly_xxjh, "field 'lyXxjh'");
            xxjhClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_wdks, "field 'lyWdks' and method 'onViewClicked'");
            target.lyWdks = finder.castView(view, R.id.ly_wdks, "field 'lyWdks'");
            wdksClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_aqwk, "field 'lyAqwk' and method 'onViewClicked'");
            target.lyAqwk = finder.castView(view, R.id.ly_aqwk, "field 'lyAqwk'");
            aqwkClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The remaining views are bound only as fields; clicks on them are handled elsewhere,
            // if at all.
            target.gMenu = finder.findRequiredViewAsType(source, R.id.g_menu, "field 'gMenu'", GridView.class);
            target.rvHomeList = finder.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
            target.pullToLayout = finder.findRequiredViewAsType(source, R.id.pull_to_layout, "field 'pullToLayout'", PullToRefreshLayout.class);
            target.ivHomeLogo = finder.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
            target.rvNewsTopItem = finder.findRequiredViewAsType(source, R.id.rv_news_top_item, "field 'rvNewsTopItem'", RecyclerView.class);
            target.rvNews = finder.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
            target.lyNewsMore = finder.findRequiredViewAsType(source, R.id.ly_news_more, "field 'lyNewsMore'", LinearLayout.class);
            // This view and the next one exist only as click sources; the target has no field for
            // them.
            view = finder.findRequiredView(source, R.id.ly_scan, "method 'onViewClicked'");
            scanClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_wdpx, "method 'onViewClicked'");
            wdpxClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        /**
         * A null target means unbind already ran, so a repeated call throws instead of silently
         * doing nothing.
         */
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Nulling the fields keeps the fragment from holding a destroyed view hierarchy.
            // Fragment code that runs later, such as delayed callbacks, must check these fields
            // for null.
            target.homeBanner = null;
            target.ivSearch = null;
            target.lyKczx = null;
            target.lyWdxx = null;
            target.lyMnks = null;
            target.lyZwlx = null;
            target.lyXxjh = null;
            target.lyWdks = null;
            target.lyAqwk = null;
            target.gMenu = null;
            target.rvHomeList = null;
            target.pullToLayout = null;
            target.ivHomeLogo = null;
            target.rvNewsTopItem = null;
            target.rvNews = null;
            target.lyNewsMore = null;

            // Each anonymous listener captures the target. Clearing the listeners drops the views'
            // path back to the fragment, and nulling the fields drops the unbinder's path to the
            // views.
            searchClickView.setOnClickListener(null);
            searchClickView = null;
            kczxClickView.setOnClickListener(null);
            kczxClickView = null;
            wdxxClickView.setOnClickListener(null);
            wdxxClickView = null;
            mnksClickView.setOnClickListener(null);
            mnksClickView = null;
            zwlxClickView.setOnClickListener(null);
            zwlxClickView = null;
            xxjhClickView.setOnClickListener(null);
            xxjhClickView = null;
            wdksClickView.setOnClickListener(null);
            wdksClickView = null;
            aqwkClickView.setOnClickListener(null);
            aqwkClickView = null;
            scanClickView.setOnClickListener(null);
            scanClickView = null;
            wdpxClickView.setOnClickListener(null);
            wdpxClickView = null;

            // Cleared last, so the guard at the top only trips after a complete unbind.
            this.target = null;

        }
    }
}
