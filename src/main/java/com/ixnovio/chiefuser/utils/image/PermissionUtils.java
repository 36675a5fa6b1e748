package com.ixnovio.chiefuser.utils.image;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * description：选图前申请一项权限: 有了就回调 grant; 被拒绝时可去系统设置里打开, 回来后再查一次
 */
public class PermissionUtils {

    // 申请权限的请求码, 结果回到 activity 的 onRequestPermissionsResult
    private static final int REQUEST_PERMISSION = 1001;
    // 去系统设置的请求码, 结果回到 activity 的 onActivityResult
    private static final int REQUEST_SETTINGS = 1002;

    private static String permission;

    public interface PermissionCallback {
        void grant();
    }

    public static void chackPermission(Activity activity, PermissionCallback callback, String permission) {
        PermissionUtils.permission = permission;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.grant();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, PermissionCallback callback, String permission, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.grant();
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage("没有权限, 请在设置中打开")
                    .setPositiveButton("去设置", (dialog, which) -> activity.startActivityForResult(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null)), REQUEST_SETTINGS))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * 从系统设置回来: 已打开权限就回调 grant
     */
    public static void onActivityResult(Activity activity, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.grant();
        }
    }
}
