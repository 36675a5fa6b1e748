/*
 * App helpers: the installed version name, and a click throttle that keeps one static timestamp
 * shared by every caller in the process.
 */
package com.ixnovio.chiefuser.utils.system;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

/**
 * description：App相关工具类
 */
public class AppUtils {

    // 两次点击的最短间隔(毫秒)
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 获取应用的版本名称
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 防止快速点击: 距上次有效点击不到 FAST_CLICK_INTERVAL 时返回 true
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // lastClickTime starts at 0, so the first call passes. Clicks at 1000 and 1300 ms give
        // false, then true. A blocked click does not move the timestamp, so a click at 1600 ms
        // passes again.
        if (lastClickTime > 0 && time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
