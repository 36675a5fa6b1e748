// Stand-in for SmartRefreshLayout's OnLoadmoreListener (com.scwang.smartrefresh.layout.listener),
// written from the app's callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshLayout);
}
