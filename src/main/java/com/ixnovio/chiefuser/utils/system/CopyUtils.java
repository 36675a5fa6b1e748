/*
 * Copies a TextView's current text to the system clipboard as a plain-text clip labelled "text",
 * then confirms it with a short toast through T.
 */
package com.ixnovio.chiefuser.utils.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.ixnovio.chiefuser.utils.tl.T;

/**
 * description：复制到剪贴板
 */
public class CopyUtils {

    /**
     * 复制 TextView 的文字到剪贴板
     */
    public static void copy(Context context, TextView textView) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        T.showShort(context, "复制成功");
    }
}
