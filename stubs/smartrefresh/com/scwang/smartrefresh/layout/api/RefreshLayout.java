// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (library not served): what the refresh listeners
// are handed to close the refresh or load-more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
