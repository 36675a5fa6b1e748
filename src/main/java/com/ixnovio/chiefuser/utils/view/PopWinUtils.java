/*
 * Builds and shows full-screen popup windows. The first popWin wraps a view in a focusable,
 * screen-filling window; the second shows such a window at a gravity and offset within the parent
 * view's window.
 */
package com.ixnovio.chiefuser.utils.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * description：全屏弹窗
 */
public class PopWinUtils {

    /**
     * 用 view 建一个铺满屏幕、可获取焦点的弹窗 (返回键可关闭)
     */
    public static PopupWindow popWin(Context context, View view) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A fully transparent background is set together with outside-touchable so that taps
        // outside the content dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    /**
     * 在 parent 所在窗口的 gravity 位置偏移 (x, y) 显示弹窗
     */
    public static void popWin(Context context, PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
