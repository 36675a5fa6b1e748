/*
 * Forwards info, debug and error messages to android.util.Log under the given tag, with no
 * filtering or formatting added.
 */
package com.ixnovio.chiefuser.utils.tl;

import android.util.Log;

/**
 * description：Log统一管理类
 */
public class L {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
