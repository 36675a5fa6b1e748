/*
 * Returns the current display width in pixels from the context's resources.
 */
package com.ixnovio.chiefuser.utils.system;

import android.content.Context;

/**
 * description：屏幕相关
 */
public class ScreenUtils {

    /**
     * 屏幕宽度(像素)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
