// Stand-in for Umeng's analytics MobclickAgent (com.umeng.analytics), written from the app's callers.
// The served analytics jar needs Umeng's common jar, which is not served; analytics is a service that
// cannot be reached here, so the profile calls are kept plain: the signed-in account is only remembered.
package com.umeng.analytics;

public class MobclickAgent {
    private static String profile;

    public static void onProfileSignIn(String id) {
        profile = id;
    }

    public static void onProfileSignOff() {
        profile = null;
    }
}
