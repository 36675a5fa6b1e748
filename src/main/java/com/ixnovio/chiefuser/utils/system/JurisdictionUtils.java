/*
 * Thin wrappers over EasyPermissions for checking and requesting runtime permissions. ADDRESS
 * holds the fine and coarse location pair, ready to pass as the perms argument.
 */
package com.ixnovio.chiefuser.utils.system;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description：权限的查看与申请
 */
public class JurisdictionUtils {

    // 定位权限
    public static final String[] ADDRESS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * 是否已有全部权限
     */
    public static boolean seePermission(Context context, String... perms) {
        // True only when every permission passed in is already granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * 申请权限, 结果回到 activity 的 onRequestPermissionsResult
     */
    public static void requestPermission(Activity activity, String rationale, int requestCode, String... perms) {
        // requestCode is handed back with the user's answer so the activity can tell this request
        // apart from others.
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }
}
