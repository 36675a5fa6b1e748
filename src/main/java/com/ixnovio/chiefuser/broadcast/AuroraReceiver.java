/*
 * Bridges push events into the app and sets the push identity after login. onReceive opens
 * OriginActivity when a notification is tapped. It turns a custom message into the broadcast that
 * ChatActivity listens for, and it only logs any other action.
 */
package com.ixnovio.chiefuser.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.tl.L;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/**
 * description：极光推送的广播接收器: 点开通知时打开首页; 收到自定义消息时广播 com.example.mymessage, 消息页与聊天页刷新
 */
public class AuroraReceiver extends BroadcastReceiver {

    private static final String TAG = "AuroraReceiver";
    // 本 App (用户端) 的推送标签
    private static final String TAG_USER = "user";

    @Override
    public void onReceive(Context context, Intent intent) {
        L.d(TAG, "onReceive " + intent.getAction());
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent origin = new Intent(context, OriginActivity.class);
            // NEW_TASK is required to start an activity from a receiver's non-activity context;
            // CLEAR_TOP closes the screens above an existing OriginActivity instead of stacking
            // another one.
            origin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(origin);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            context.sendBroadcast(new Intent("com.example.mymessage"));
        }
    }

    /**
     * 登录后设置推送的别名 (当前登录的 token) 和标签
     */
    public static void setTagAndAlias(Context context) {
        // The alias is the saved token, so this must run after the token is stored; 1 and 2 are
        // sequence numbers that tell the results of the two operations apart.
        JPushInterface.setAlias(context, 1, SPUtils.getToken(context));
        JPushInterface.setTags(context, 2, Collections.singleton(TAG_USER));
    }
}
