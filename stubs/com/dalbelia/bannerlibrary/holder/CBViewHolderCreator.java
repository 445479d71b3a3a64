package com.dalbelia.bannerlibrary.holder;

/*
 * Stand-in for the banner library's holder factory (the maker's own library, not served anywhere).
 * ConvenientBanner calls createHolder() once for each page it builds.
 */
public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
