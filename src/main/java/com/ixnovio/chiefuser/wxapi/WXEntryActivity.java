/*
 * Receives WeChat SDK callbacks for login and sharing. For a successful login it trades the
 * authorization code for an openid and unionid at the WeChat OAuth endpoint, then posts them to
 * the app server's wechatLogin.do. The server's msg code decides whether to store a token and open
 * OriginActivity, open the third-party sign-in screen, or show a toast. Each response path in
 * onResp ends with finish(), and the two requests are chained: getOpenID's success callback calls
 * wxSianIn.
 */
package com.ixnovio.chiefuser.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.bean.WXOpenIdModel;
import com.ixnovio.chiefuser.bean.WXSignInModel;
import com.ixnovio.chiefuser.broadcast.AuroraReceiver;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.ThreeSigninActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AndroidIdIMEI;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 描述：微信登录授权
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI iwxapi; // 微信Api接口
    /**
     * Kept for the toasts and network callbacks, which run in anonymous classes.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=WXEntryActivity.this;
        // The third argument turns off signature checking; the payment entry activity passes true
        // instead.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Parses the intent WeChat launched this activity with and dispatches it to onReq or
        // onResp on this handler.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns the newest WeChat callback, not
        // the one that started the activity.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are only logged; no action is taken.
        System.out.println("---------"+req);
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("---------a" + resp.errCode);
        // 类型 1 为授权登录，2 为分享
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 用户同意
                switch (resp.getType()) {
                    case 1:
                        // The cast is valid only for type 1, whose responses are SendAuth.Resp;
                        // the one-time code is what getOpenID exchanges.
                        getOpenID(((SendAuth.Resp) resp).code);
                        break;
                    case 2:
                        T.showShort(context, "分享成功");
                        break;
                    default:
                        break;
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                switch (resp.getType()) {
                    case 1:
                        T.showShort(context, "登录取消");
                        break;
                    case 2:
                        T.showShort(context, "分享取消");
                        break;
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 用户拒绝
                switch (resp.getType()) {
                    case 1:
                        T.showShort(context, "登录被拒绝");
                        break;
                    case 2:
                        T.showShort(context, "分享被拒绝");
                        break;
                }
                finish();
                break;
            // Any other error code, such as a send failure, lands here and gets a generic failure
            // toast.
            default:
                switch (resp.getType()) {
                    case 1:
                        T.showShort(context, "登录失败");
                        break;
                    case 2:
                        T.showShort(context, "分享失败");
                        break;
                }
                finish();
                break;
        }
    }

    /**
     * 用微信授权登录
     *
     * @param wx_openid
     * @param union_id
     */
    public void wxSianIn(String wx_openid, String union_id) {
        // Form body for the app server: the openid and unionid from getOpenID plus this device's
        // Android ID.
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("openid", wx_openid);
        map.put("unionid", union_id);
        map.put("deviceId", AndroidIdIMEI.getAndroidId(context));

        // The host comes from the server address stored in SPUtils, and the JSON reply is parsed
        // into WXSignInModel.
        NetRequest.postFormRequest(context, "http://" + SPUtils.getUrl(WXEntryActivity.this) + "/ChiefTOUser/wechatLogin.do",
                map, new NetRequest.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) {
                        WXSignInModel entity = JSON.parseObject(result, WXSignInModel.class);
                        // A msg value not listed below does nothing, and the user stays on the
                        // current screen.
                        switch (entity.getMsg()) {
                            case -1: //参数错误
                                T.showShort(context, "用微信授权登录参数错误");
                                break;
                            case 0: //空数据
                                T.showShort(context, "用微信授权登录空数据 ");
                                break;
                            case 1: //获取成功
                                // 获取token 成功后 存储token值
                                SPUtils.setToken(entity.getToken(), context);
                                startActivity(new Intent(WXEntryActivity.this, OriginActivity.class));
                                AuroraReceiver.setTagAndAlias(context);
                                AppManager.finishActivity(WXEntryActivity.class);
                                break;
                            case -6: //帐号异常
                                T.showShort(context, "用微信授权登录帐号异常");
                                break;
                            case -10: //系统关闭微信授权登录
                                T.showShort(context, "用微信授权登录系统关闭微信授权登录");
                                break;
                            case -30: //跳转三方登录
                                Intent intent = new Intent(WXEntryActivity.this, ThreeSigninActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "WX");
                                // Concatenating with "" turns a null id into the text "null"
                                // rather than leaving the extra unset.
                                bundle.putString("userwechatId", entity.getUserwechatId() + "");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                        }

                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        // Failure is only logged; unlike getOpenID, no toast is shown.
                        L.e( "用微信授权登录",e.toString());
                    }
                });
    }

    /**
     * 获取openid accessToken值用于后期操作
     *
     * @param code 请求码
     */
    public void getOpenID(String code) {

        // String.format fills the three %s slots in order: app id, secret, then the code from
        // onResp.
        String urlTokenStr = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=%s&secret=%s&code=%s&grant_type=authorization_code";
        String urlToken = String.format(urlTokenStr, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"
                , code);

        // No form map is passed because every parameter is already in the query string.
        NetRequest.postFormRequest(context, urlToken, null, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                WXOpenIdModel entity = JSON.parseObject(result, WXOpenIdModel.class);
                // The second request starts from inside this callback, so the server login runs
                // only after the openid exchange succeeds.
                wxSianIn(entity.getOpenid(), entity.getUnionid());
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("获取openid", e.toString());
                T.showShort(context, "登录失败");
            }
        });
    }

}
