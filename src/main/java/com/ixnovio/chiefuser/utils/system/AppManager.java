/*
 * Tracks live activities in a static stack so any screen can close every instance of one activity
 * class, or all activities. Activities are added when created and removed when destroyed, and both
 * finish methods also drop the entries they finish.
 */
package com.ixnovio.chiefuser.utils.system;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * description：Activity管理类: 打开的Activity都记在栈里, 可按类关闭或全部关闭
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    /**
     * 添加Activity到栈
     */
    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity (已销毁)
     */
    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束指定类名的Activity
     */
    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy because entries are removed from the stack inside the loop. Only
        // the exact class matches, so subclasses are left open.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
