// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api),
// written from the app's callers: the type its refresh and load-more listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh(boolean success);

    void finishLoadmore(boolean success);
}
