/*
 * Returns the device's Settings.Secure.ANDROID_ID through the context's content resolver; nothing
 * is cached, and each call queries again.
 */
package com.ixnovio.chiefuser.utils.system;

import android.content.Context;
import android.provider.Settings;

/**
 * description：设备标识
 */
public class AndroidIdIMEI {

    /**
     * 获取设备的 ANDROID_ID
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
