/*
 * Builds dialogs without showing them, so callers still set any text needed and call show().
 */
package com.ixnovio.chiefuser.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * description：检查更新用到的对话框
 */
public class DialogHelper {

    /**
     * 等待对话框
     */
    public static ProgressDialog getProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    /**
     * 只有一个"确定"按钮的提示对话框
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String message) {
        // With a null listener, the 确定 button only closes the dialog.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null);
    }
}
