/*
 * Starts third-party sign-in: WeChat authorization through the open SDK, and a Tencent instance
 * for QQ login that the caller then drives itself. Both use the app ids held in the two constants.
 */
package com.ixnovio.chiefuser.utils.three;

import android.content.Context;

import com.ixnovio.chiefuser.utils.tl.T;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * description：第三方登录: 微信授权 (结果回到 wxapi.WXEntryActivity) 与 QQ
 */
public class SignInUtil {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * 调起微信授权登录
     */
    public void weChatSignIn(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        // Without WeChat installed nothing can handle the request, so the user gets a toast and
        // nothing is sent.
        if (!api.isWXAppInstalled()) {
            T.showShort(context, "未安装微信");
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value travels with the request so the reply can be matched to it.
        req.state = "chiefuser_signin";
        api.sendReq(req);
    }

    /**
     * QQ 登录的实例
     */
    public Tencent qqSignIn(Context context) {
        return Tencent.createInstance(QQ_APP_ID, context.getApplicationContext());
    }
}
