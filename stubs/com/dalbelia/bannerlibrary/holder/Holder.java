package com.dalbelia.bannerlibrary.holder;

/*
 * Stand-in for the banner library's page holder (the maker's own library, not served anywhere).
 * ConvenientBanner asks it for a page view, then fills that view with the page's data.
 */

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
