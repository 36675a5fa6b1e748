/*
 * Shows a short or long toast. Each call creates and shows a new Toast with the given context, and
 * nothing here cancels one that is already showing.
 */
package com.ixnovio.chiefuser.utils.tl;

import android.content.Context;
import android.widget.Toast;

/**
 * description：Toast统一管理类
 */
public class T {

    /**
     * 短时间显示Toast
     */
    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
