/*
 * A plain ListView subclass with only the layout-inflation constructor, for use as the scrollable
 * child of PullToRefreshLayout.
 */
package dalbelia.com.slap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 PullToRefreshLayout 里的列表
 */
public class PullableListView extends ListView {

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
