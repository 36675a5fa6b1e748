// Stand-in for SmartRefreshLayout's DensityUtil (com.scwang.smartrefresh.layout.util), written from
// the app's callers: dp to px with the device's display density.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
