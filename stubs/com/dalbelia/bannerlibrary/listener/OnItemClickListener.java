package com.dalbelia.bannerlibrary.listener;

/*
 * Stand-in for the banner library's click listener (the maker's own library, not served anywhere).
 * ConvenientBanner reports the tapped page's position.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
