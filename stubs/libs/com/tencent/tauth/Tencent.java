// Stand-in for the QQ SDK's Tencent entry point (com.tencent.tauth), written from the app's callers.
// QQ sign-in is a service that cannot be reached here: login stands in for the QQ app's consent and
// completes at once with an openid of the stand-in's own (from the app id and the device's Android id, so
// the same on each call on this device) and a fresh access token; no session is kept. The tokens given out
// are kept with their openid, for the stand-in of QQ's server (stubs/server: SignInServers) to answer.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Tencent {

    private static final Map<String, String> openids = new ConcurrentHashMap<>(); // access token -> openid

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
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openid = hex(UUID.nameUUIDFromBytes((appId + "/" + device).getBytes(StandardCharsets.UTF_8)));
        String token = hex(UUID.randomUUID());
        openids.put(token, openid);
        try {
            listener.onComplete(new JSONObject().put("ret", 0).put("openid", openid).put("access_token", token).put("expires_in", 7776000));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), scope));
        }
    }

    /** The openid of the QQ user that this access token was given to, or null for a token never given out. */
    public static String openidOf(String accessToken) {
        return accessToken == null ? null : openids.get(accessToken);
    }

    private static String hex(UUID id) {
        return id.toString().replace("-", "").toUpperCase();
    }

    public void logout(Context context) {
    }

    /** No QQ screen is ever started, so no activity result is QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
