/*
 * Reads the screen width or height in pixels from the context's current display metrics; both
 * calls are stateless.
 */
package com.ixnovio.chiefuser.utils.image;

import android.content.Context;

/**
 * description：屏幕尺寸
 */
public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
