/*
 * A frame around one scrollable child that turns an over-pull at the child's top into onRefresh
 * and at its bottom into onLoadMore. onInterceptTouchEvent takes the gesture once the finger has
 * moved past the touch slop in a direction the child cannot scroll. onTouchEvent then fires on
 * finger-up if the move reaches three slops. The busy flag lets one callback through until
 * refreshFinish or loadmoreFinish clears it.
 */
package dalbelia.com.slap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉刷新、上拉加载的容器：内容到顶时下拉调 onRefresh，到底时上拉调 onLoadMore，
 * refreshFinish / loadmoreFinish 之后才接受下一次拉动
 */
public class PullToRefreshLayout extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private boolean canPullDown = true;
    /**
     * Set when a callback fires and cleared by either finish method, whichever kind of pull
     * started it.
     */
    private boolean busy;
    private float downY;
    private int touchSlop;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void refreshFinish(int refreshResult) {
        busy = false;
    }

    public void loadmoreFinish(int refreshResult) {
        busy = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true here sends the rest of the gesture, including ACTION_UP, to
            // onTouchEvent; until then the child keeps scrolling normally.
            return pull(ev.getY(), touchSlop) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // The higher threshold on release drops short over-pulls: with a slop of 8 pixels, the
            // gesture is taken at 9 pixels but only fires past 24.
            int pull = pull(ev.getY(), touchSlop * 3);
            if (pull != 0 && onRefreshListener != null && !busy) {
                busy = true;
                if (pull > 0) {
                    onRefreshListener.onRefresh(this);
                } else {
                    onRefreshListener.onLoadMore(this);
                }
            }
        }
        // Returning true keeps move and up events coming after a down that no child consumed.
        return true;
    }

    /**
     * 1 到顶下拉，-1 到底上拉，0 其他
     */
    private int pull(float y, int distance) {
        // Requires at least one child. A positive dy is a downward drag, and canPullDown gates
        // only the refresh direction.
        float dy = y - downY;
        if (dy > distance && canPullDown && !getChildAt(0).canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -distance && !getChildAt(0).canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
