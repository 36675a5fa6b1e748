/*
 * Starts the JPush push service when the process starts and keeps one static flag that other
 * screens share.
 */
package com.ixnovio.chiefuser.app;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {

    /**
     * 首页是否弹开通会员的提示: 刚付款完回首页时不弹, 之后再进首页照常弹
     */
    public static boolean showVipDialog = true;

    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.init(this);
    }
}
