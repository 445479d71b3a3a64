package com.jwenfeng.library.pulltorefresh;

/*
 * Stand-in for the pull-to-refresh library's layout (no registry serves it).
 * A FrameLayout around one content child. A drag down while the child is at its top calls
 * refresh(), a drag up while it is at its bottom calls loadMore(); no other pull starts until
 * finishRefresh() / finishLoadMore(). Scroll limits are asked of Android's View.canScrollVertically.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private BaseRefreshListener listener;
    private boolean busy;
    private float downY;
    private int touchSlop;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        busy = false;
    }

    public void finishLoadMore() {
        busy = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pull(ev.getY(), touchSlop) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY(), touchSlop * 3);
            if (pull != 0 && listener != null && !busy) {
                busy = true;
                if (pull > 0) {
                    listener.refresh();
                } else {
                    listener.loadMore();
                }
            }
        }
        return true;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the bottom (beyond distance), 0 otherwise. */
    private int pull(float y, int distance) {
        float dy = y - downY;
        if (dy > distance && !getChildAt(0).canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -distance && !getChildAt(0).canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
