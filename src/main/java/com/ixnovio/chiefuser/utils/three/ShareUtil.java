/*
 * Starts a WeChat Pay request from order parameters the caller supplies. The API object is created
 * without an app id; getWXIshar registers the appId it receives before sending the PayReq, so a
 * single instance works with whichever app id is passed in.
 */
package com.ixnovio.chiefuser.utils.three;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * description：微信支付: 用后台下单返回的参数调起微信, 结果回到 wxapi.WXPayEntryActivity
 */
public class ShareUtil {

    private IWXAPI api;

    public ShareUtil(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
    }

    public void getWXIshar(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.registerApp(appId);
        api.sendReq(req);
    }
}
