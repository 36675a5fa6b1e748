// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api), written from the app's callers.
// Push is a service that cannot be reached here: the alias and tags are kept in memory and no message
// ever arrives. The constants are JPush's broadcast actions that the app's receiver handles.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    private static String alias;
    private static final Set<String> tags = new HashSet<>();
    private static boolean stopped;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }

    public static void stopPush(Context context) {
        stopped = true;
    }
}
