/*
 * Hides the soft keyboard through the window token of the given view, so the view has to be
 * attached to a window for the call to take effect.
 */
package com.ixnovio.chiefuser.utils.system;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * description：软键盘
 */
public class KeyBoardUtils {

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
