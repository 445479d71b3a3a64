/*
 * A GridLayoutManager whose vertical scrolling can be switched off. While the flag is false,
 * canScrollVertically answers false whatever the base class says; setting it back to true restores
 * the base answer.
 */
package dalbelia.com.slap.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 可关闭滚动的网格布局（嵌在外层滚动视图中时关闭）
 */
public class ScrollGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
