// Stand-in for the QQ SDK's Tencent entry point (com.tencent.tauth), written from the app's callers.
// QQ sign-in is a service that cannot be reached here: no session is ever opened, and login reports
// that to its listener as an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ cannot be reached here",
                "QQ sign-in (app " + appId + ", scope " + scope + ") has no QQ app or server to answer it"));
    }

    public void logout(Context context) {
    }

    /** No QQ screen is ever started, so no activity result is QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
