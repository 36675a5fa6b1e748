/*
 * Turns service and broadcast events into tasks, and handles the broadcast actions themselves.
 * Each public entry wraps its arguments in a task object and passes it to b(...) on the object
 * returned by cn.jiguang.d.g.i.a(). The Context-based entries pass the application context rather
 * than the caller's context. access$2800 holds the broadcast logic. It first initializes the core,
 * then maps boot, unlock, package, connectivity, idle and power-save actions onto internal intents
 * or reports. Unless an earlier check returned, it then passes the intent and its "sdktype" extra
 * to cn.jiguang.d.d.b.
 */
package cn.jiguang.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.d.d.j;
import cn.jiguang.d.d.q_2;
import cn.jiguang.g.a_2;
import cn.jiguang.g.h;
import cn.jpush.android.service.PushService;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class a {
    /**
     * Wraps both the service and its application context in the task, so the task can reach either
     * one.
     */
    public static void a(Service service) {
        Context context = service.getApplicationContext();
        cn.jiguang.d.g.i.a().b(new c(context, service));
    }

    public static void a(Context context) {
        Context context1 = context.getApplicationContext();
        cn.jiguang.d.g.i.a().b(new b(context1));
    }

    public static void a(Context context, Intent intent, String s) {
        Context context1 = context.getApplicationContext();
        cn.jiguang.d.g.i.a().b(new g(context1, intent, s));
    }

    /**
     * The PushService entries pass the service object itself, with no application context taken
     * from it.
     */
    public static void a(PushService pushService) {
        cn.jiguang.d.g.i.a().b(new d(pushService));
    }

    public static void a(PushService pushService, Intent intent) {
        cn.jiguang.d.g.i.a().b(new e(pushService, intent));
    }

    // Handles a received broadcast action and passes the intent on to the SDK core
    static void access$2800(Context context, Intent intent, String action) {
        try {
            // If core initialization reports failure, the method returns before any action is
            // handled, so the hand-off to cn.jiguang.d.d.b at the end is skipped as well.
            if (!JCoreInterface.init(context, false)) {
                cn.jiguang.e.d.c("ServiceRunner", "onReceive :JCoreInterface init failed");
                return;
            }
            if (action.equals("android.intent.action.BOOT_COMPLETED")
                    || action.equals("android.intent.action.USER_PRESENT")) {
                // Unlock sends the RTC intent with delay 0, while boot completion uses 500; for
                // example, BOOT_COMPLETED puts rtc_delay=500 into the bundle.
                int delay = action.equals("android.intent.action.USER_PRESENT") ? 0 : 500;
                Bundle bundle = new Bundle();
                bundle.putInt("rtc_delay", delay);
                bundle.putString("rtc", "rtc");
                j.a().b(context, "intent.RTC", bundle);
            } else if (action.equals("android.intent.action.PACKAGE_ADDED")
                    || action.equals("android.intent.action.PACKAGE_REMOVED")) {
                String dataString = intent.getDataString();
                if (dataString == null) {
                    cn.jiguang.e.d.c("ServiceRunner", action + ": Get no data from intent.");
                    return;
                }
                // The data must carry the "package:" prefix plus at least one more character.
                // "package:" alone trims to length 8 and is rejected, while "package:x" (length 9)
                // gives packageName "x" through substring(8).
                if (dataString.trim().length() <= 8 || !dataString.startsWith("package:")) {
                    cn.jiguang.e.d.c("ServiceRunner", "Get wrong data string from intent: " + dataString);
                    return;
                }
                String packageName = dataString.substring(8);
                JSONObject object;
                // An install builds a report with data taken from the package through
                // cn.jiguang.g.d. A removal reports only the name, and only when a_2.i returns
                // false for it.
                if (action.equals("android.intent.action.PACKAGE_ADDED")) {
                    object = h.a(packageName, cn.jiguang.g.d.a(cn.jiguang.g.d.a(context, packageName)));
                    cn.jiguang.a.c.c.a(context, object);
                } else if (!a_2.i(context, packageName)) {
                    object = h.a(packageName);
                    cn.jiguang.a.c.c.a(context, object);
                }
                // Runs for both install and removal, after any report above was sent.
                cn.jiguang.a.c.c.a(context, packageName);
            } else if (action.equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
                NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                if (networkInfo == null) {
                    return;
                }
                // MMS and SUPL mobile connections are ignored
                if (2 == networkInfo.getType() || 3 == networkInfo.getType()) {
                    return;
                }
                // When noConnectivity is true it decides the state, whatever NetworkInfo says.
                // When it is false and the state is neither CONNECTED nor DISCONNECTED, no
                // connection-state key is added and the extras are forwarded as received.
                boolean noConnectivity = intent.getBooleanExtra("noConnectivity", false);
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    extras = new Bundle();
                }
                if (noConnectivity) {
                    extras.putBoolean("connection-state", false);
                } else {
                    try {
                        if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                            extras.putBoolean("connection-state", true);
                            q_2.a(context);
                        } else if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
                            extras.putBoolean("connection-state", false);
                        }
                    } catch (Throwable e) {
                        boolean connected = a_2.c(context);
                        extras.putBoolean("connection-state", connected);
                        if (connected) {
                            q_2.a(context);
                        }
                    }
                }
                // Sent for every connectivity change that got past the null and type checks, even
                // when no connection-state was written.
                j.a().b(context, "intent.CONNECTIVITY_CHANGE", extras);
            } else if (action.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED")
                    || action.equals("android.os.action.POWER_SAVE_MODE_CHANGED")) {
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                if (powerManager != null) {
                    try {
                        // Both queries go through reflection. Any failure, such as a missing
                        // method, ends in the empty catch, and no RTC intent is sent.
                        Class<?> powerManagerClass = Class.forName("android.os.PowerManager");
                        if (powerManagerClass != null) {
                            // Starts as true, so the RTC is sent only after a query has actually
                            // returned false.
                            boolean limited = true;
                            if (action.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED")) {
                                Method method = powerManagerClass.getDeclaredMethod("isDeviceIdleMode");
                                if (method != null) {
                                    limited = (Boolean) method.invoke(powerManager);
                                }
                            } else if (action.equals("android.os.action.POWER_SAVE_MODE_CHANGED")) {
                                Method method = powerManagerClass.getDeclaredMethod("isPowerSaveMode");
                                if (method != null) {
                                    limited = (Boolean) method.invoke(powerManager);
                                }
                            }
                            // Once the device leaves idle or power save mode, trigger the RTC at once
                            if (!limited) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("rtc_delay", 0);
                                bundle.putString("rtc", "rtc");
                                j.a().b(context, "intent.RTC", bundle);
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            } else if (action.equals("cn.jpush.android.intent.ACTION_REPORT_HISTORY")) {
                q_2.a(context);
            }
            // Reached for every action that did not return early, including actions that match no
            // branch above.
            cn.jiguang.d.d.b.a();
            cn.jiguang.d.d.b.a(context, intent.getStringExtra("sdktype"), intent);
        } catch (Throwable e) {
            // Any throwable is logged with its message and swallowed. This includes the
            // NullPointerException from a null action on the first equals call.
            cn.jiguang.e.d.c("ServiceRunner", "onReceiver error:" + e.getMessage());
        }
    }

    public static void b(PushService pushService) {
        cn.jiguang.d.g.i.a().b(new f(pushService));
    }
}
