/*
 * Shows the result of a finished payment, either for an order or for a VIP purchase. initParms
 * reads the payment type, order number, item name and VIP flag from the launch bundle. initView
 * then uses the type to pick one of two form POSTs that look up the order by token and number,
 * sets the payment-method label and broadcasts "PayDone". Each request callback parses the JSON
 * reply and fills the bound text views only when msg is 1. The return button leads back to
 * OriginActivity and closes this screen.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.app.MyApplication;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.SuccessfulPaymentModle;
import com.ixnovio.chiefuser.bean.SuccessfulPaymentVipModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class PaymentResultActivity extends BaseActivity {
    /**
     * The views are package-private so PaymentResultActivity_ViewBinding can assign and clear
     * them; they are null before binding and after unbind.
     */
    ImageView ivReturn;
    TextView tvName;
    TextView tvPrice;
    TextView tvCommodity;
    TextView tvTime;
    TextView tvPay;
    TextView tvNumber;
    private int type;//支付类型
    private String number;//订单号
    private String name;//名称
    private String typevip;//为"0"时商品显示为年卡

    @Override
    public int bindLayout() {
        return R.layout.activity_payment_result;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                // Stores "1" through SPUtils.setFragment and clears MyApplication.showVipDialog
                // before OriginActivity is started, then finishes this activity through
                // AppManager.
                SPUtils.setFragment("1", getMContext());
                MyApplication.showVipDialog = false;
                startActivity(new Intent(getMContext(), OriginActivity.class));
                AppManager.finishActivity(PaymentResultActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        ivReturn.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // initView relies on these fields, since it switches on type and the requests send number.
        // A missing "type" reads as 0, which matches no case, so no lookup is made and tvPay keeps
        // its layout text; missing strings read as null.
        type = parms.getInt("type");
        number = parms.getString("number");
        name = parms.getString("name");
        typevip = parms.getString("typevip");
    }

    @Override
    public void initView(View view) {
        // Codes 1011–1013 query the order endpoint and 1016–1018 the VIP endpoint; any other code
        // skips the lookup.
        switch (type) {
            case 1011:
            case 1012:
            case 1013:
                payScuessGetInfo();
                break;
            case 1016:
            case 1017:
            case 1018:
                payVipGetInfo();
                break;
        }
        System.out.println("-----------------3----" + number);
        System.out.println("-----------------3----" + type);
        // Each pair of codes shares one label, e.g. 1012 falls through to 1017 and both show 支付宝.
        switch (type) {
            //微信
            case 1011:
            case 1016:
                tvPay.setText("微信");
                break;
            case 1012:
            //支付宝
             case 1017:
                tvPay.setText("支付宝");
                break;
            case 1013:
            //余额
            case 1018:
                tvPay.setText("余额");
                break;
        }
        //广播支付完成
        Intent intent = new Intent();
        // The broadcast goes out right after the request is started, before any reply, so it is
        // sent whether or not the lookup later succeeds.
        intent.setAction("PayDone");
        sendBroadcast(intent);
    }

    /**
     * 支付成功根据订单号查询简单的信息
     */
    public void payScuessGetInfo() {
        // The POST body holds the stored token and the order number; the host part of the URL is
        // read from SPUtils on each call.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);
        System.out.println("-----------------map--" + number);
        final String mMeUrl = "http://" + SPUtils.getUrl(getMContext())+"/ChiefTOUser/userGetInfo/payScuessGetInfo.do";
        NetRequest.postFormRequest(getMContext(), mMeUrl, map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------------map--" + result);
                SuccessfulPaymentModle successfulPaymentModle = JSON.parseObject(result, SuccessfulPaymentModle.class);
                // msg 1 fills the views. -1, 0 and -3 show toasts for a parameter error, empty
                // data, and not logged in or timed out. Any other value leaves the screen
                // unchanged.
                switch (successfulPaymentModle.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "支付成功根据订单号查询简单的信息参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "支付成功根据订单号查询简单的信息空数据 ");
                        break;
                    case -3:
                        T.showShort(getMContext(), "支付成功根据订单号查询简单的信息未登录或超时");
                        break;
                    case 1:
                        tvName.setText(successfulPaymentModle.getJsonObject().getStore().getName());
                        // The price string is parsed with Integer.valueOf, which throws on an
                        // empty or non-numeric value, and is then multiplied by 0.01, so "1250" is
                        // shown after ￥ as 1250 × 0.01 = 12.50.
                        tvPrice.setText("￥" + BigDecimalUtils.multiply(Integer.valueOf(successfulPaymentModle.getJsonObject().getPrice()),"0.01"));
                        if ("0".equals(typevip)) {
                            tvCommodity.setText("年卡");
                        } else {
                            tvCommodity.setText(name);
                        }
                        tvTime.setText(successfulPaymentModle.getJsonObject().getGmtModify());
                        tvNumber.setText(successfulPaymentModle.getJsonObject().getNumber());
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged; no toast is shown and the views keep their
                // layout text.
                L.e("支付成功根据订单号查询简单的信息", e.toString());

            }
        });
    }

    /**
     * 支付成功根据订单号查询简单的VIP信息
     */
    public void payVipGetInfo() {
        // Sends the same token-and-number body as payScuessGetInfo to the VIP order endpoint. On
        // success tvCommodity is left unset, and the time comes from the creation timestamp, not
        // the modification one.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);
        System.out.println("-----------------map--" + number);
        final String mMeUrl = "http://" + SPUtils.getUrl(getMContext())+"/ChiefTOUser/userGetInfo/payScuessGetUserviporder.do";
        NetRequest.postFormRequest(getMContext(), mMeUrl, map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------------map--" + result);
                SuccessfulPaymentVipModle successfulPaymentVipModle = JSON.parseObject(result, SuccessfulPaymentVipModle.class);
                switch (successfulPaymentVipModle.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "支付成功根据订单号查询简单的信息参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "支付成功根据订单号查询简单的信息空数据 ");
                        break;
                    case -3:
                        T.showShort(getMContext(), "支付成功根据订单号查询简单的信息未登录或超时");
                        break;
                    case 1:
                        tvName.setText(successfulPaymentVipModle.getJsonObject().getVipName());
                        tvPrice.setText("￥" + BigDecimalUtils.multiply(Integer.valueOf(successfulPaymentVipModle.getJsonObject().getAmount()),"0.01"));
                        tvTime.setText(successfulPaymentVipModle.getJsonObject().getGmtCreated());
                        tvNumber.setText(successfulPaymentVipModle.getJsonObject().getNumber());
                        // Only this VIP branch finishes PaymentActivity, and only when msg is 1;
                        // the order path and every error case leave it open.
                        AppManager.finishActivity(PaymentActivity.class);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("支付成功根据订单号查询简单的信息", e.toString());

            }
        });
    }
}
