package com.jwenfeng.library.pulltorefresh;

/*
 * Stand-in for the pull-to-refresh library's listener (no registry serves it).
 * PullToRefreshLayout calls refresh() on a pull down and loadMore() on a pull up.
 */
public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
