/*
 * Runs a wallet top-up screen. The user picks Alipay or WeChat in a dialog, types an amount that a
 * text watcher limits to at most two decimals, and taps the button. recharge() posts the amount to
 * create a top-up order and keeps the parsed reply in rechargeModel. On success, the label in
 * tvType decides whether payAlipay or payWeChat fetches signed payment data for that order number.
 * The Alipay path runs the SDK on a worker thread and hands its result back through mHandler,
 * which reads rechargeModel again to open ResultActivity, so the order call has to finish before
 * either payment step.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.recharge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.PayAlipayModel;
import com.ixnovio.chiefuser.bean.PayWechatModel;
import com.ixnovio.chiefuser.bean.RechargeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.three.ShareUtil;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.RechargeView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_recharge_go)
    Button btnRechargeGo;
    private RechargeModel rechargeModel;
    /**
     * Icon pair handed to the payment-type dialog. The Alipay and WeChat handlers below write
     * radio_xz into one slot and radio_mxz into the other. Because this same array object is
     * passed each time a dialog is built, the next dialog is built from the last choice.
     */
    private int[] ints = {R.mipmap.radio_xz, R.mipmap.radio_mxz};
    private ShareUtil shareUtil;
    /**
     * Tag put in msg.what for Alipay results posted to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate. The generated binding looks them up in
        // the window's decor view and throws if a required id is absent, so the layout has to be
        // in place first.
        ButterKnife.bind(this);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(RechargeActivity.class);
                break;
            case R.id.tv_type:
                // A tap that AppUtils reports as a fast double click is dropped, so a quick second
                // tap does not open another dialog.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                RechargeView.Builder builder = new RechargeView.Builder(RechargeActivity.this, ints);
                builder.setClose((dialog, which) -> dialog.dismiss());
                builder.setAlipay((dialog, which) -> {
                    dialog.dismiss();
                    ints[0] = R.mipmap.radio_xz;
                    ints[1] = R.mipmap.radio_mxz;
                    tvType.setText("支付宝");
                });
                builder.setWeChat((dialog, which) -> {
                    dialog.dismiss();
                    ints[0] = R.mipmap.radio_mxz;
                    ints[1] = R.mipmap.radio_xz;
                    tvType.setText("微信");
                });
                builder.create().show();
                break;
            case R.id.btn_recharge_go:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Only emptiness is checked here; the text is parsed as a number inside
                // recharge().
                if (etMoney.getText().toString().length() == 0) {
                    T.showShort(getMContext(), "请输入金额");
                } else {
                    recharge();
                }
                break;
        }
    }

    @Override
    public void setListener() {
        // The activity itself is the click listener, and widgetClick switches on these three view
        // ids.
        ivOurist.setOnClickListener(this);
        tvType.setOnClickListener(this);
        btnRechargeGo.setOnClickListener(this);
    }

    @Override
    public void initView(View v) {
        shareUtil = new ShareUtil(getMContext());
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String textContent = s.toString();
                int posDot = textContent.indexOf(".");
                // posDot is -1 when there is no dot and 0 when the dot is the first character;
                // both cases are handled here, and any later dot falls through to the decimal
                // check.
                if (posDot <= 0) {
                    if (posDot == 0) {//第一位就是"."
                        // Typing "." first turns the text into "0.". setText fires this watcher
                        // again with the new text, and the cursor is moved to the end because
                        // setText resets it.
                        etMoney.setText("0"+etMoney.getText().toString());

                        textContent = "0" + textContent;
                        etMoney.setSelection(etMoney.getText().length());
                    } else {//没有"."的情况
                        try {
                            // Whole numbers above 10000 lose their last digit, e.g. "10001"
                            // becomes "1000". Text that does not parse as an int is left
                            // unchanged.
                            int num = Integer.parseInt(textContent);
                            if (num > 10000) {
                                etMoney.setText(etMoney.getText().toString().substring(0, etMoney.getText().toString().length() - 1));
                                etMoney.setSelection(etMoney.getText().length());
                            }
                        } catch (NumberFormatException nfe) {

                        }
                        // Returning here skips the decimal check below, which needs a dot
                        // position.
                        return;
                    }
                }
                // Counts the digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1 = 3, so
                // the character at index 5 is deleted, leaving "12.34".
                if (textContent.length() - posDot - 1 > 2) {//如果"."后面的小数点数目大于2
                    s.delete(posDot + 3, posDot + 4);//删除多余输入的字（不会显示出来）
                }

            }
        });
    }

    public void recharge() {
        Map map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        // Sends the amount times 100, rounded to a whole number: "12.34" gives 1234.0 and is sent
        // as "1234".
        map.put("amount", Math.round(Double.parseDouble(etMoney.getText().toString()) * 100) + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUsertopuporder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                rechargeModel = JSON.parseObject(result, RechargeModel.class);
                // msg codes other than 1, 0, -1 and -3 fall through with no feedback to the user.
                switch (rechargeModel.getMsg()) {
                    case 1://正确
                        // The payment route comes from the label text set by the dialog. If tvType
                        // shows neither label, the order is created but no payment begins.
                        switch (tvType.getText().toString()) {
                            case "微信"://微信
                                payWeChat(rechargeModel.getUsertopuporder().getNumber());
                                break;
                            case "支付宝"://支付宝
                                payAlipay(rechargeModel.getUsertopuporder().getNumber());
                                break;
                        }
                        break;
                    case 0://空数据
                        T.showShort(getMContext(), "生成充值订单空数据 ");
                        break;
                    case -1://参数错误
                        T.showShort(getMContext(), "生成充值订单参数错误");
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "生成充值订单未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("生成充值订单", e.toString());
                T.showShort(getMContext(), "生成充值订单失败");
            }
        });
    }

    public void payAlipay(String number) {
        Map map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);
        // Both payment calls send the token, the order number from the top-up reply and orderType
        // "1".
        map.put("orderType", "1");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/appAlipayGetOrderString.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                PayAlipayModel payAlipayModel = JSON.parseObject(result, PayAlipayModel.class);
                switch (payAlipayModel.getMsg()) {
                    case 1://正确
                        // orderString is handed unchanged to the Alipay SDK.
                        getAlipayIshar(payAlipayModel.getOrderString());
                        break;
                    case 0://空数据
                        T.showShort(getMContext(), "支付宝支付空数据 ");
                        break;
                    case -1://参数错误
                        T.showShort(getMContext(), "支付宝支付参数错误");
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "支付宝支付未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure here is only logged, while the order call in recharge() also
                // shows a toast.
                L.e("支付宝支付", e.toString());
            }
        });

    }

    public void payWeChat(String number) {
        Map map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);
        map.put("orderType", "1");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/appWeChatPayGetSign.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                PayWechatModel payWechatModel = JSON.parseObject(result, PayWechatModel.class);
                switch (payWechatModel.getMsg()) {
                    case 1://正确
                        // Stores pay type 1 and the order number through SPUtils just before the
                        // WeChat request is launched. The number is read from rechargeModel, which
                        // recharge() fills in.
                        SPUtils.setPayType(1,getMContext());
                        SPUtils.setPayNumbers(rechargeModel.getUsertopuporder().getNumber(), getMContext());
                        // Passes the server-signed fields as strings; the numeric timestamp is
                        // converted with + "".
                        shareUtil.getWXIshar("YOUR_WECHAT_APP_ID", payWechatModel.getJsonObject().getMchId(), payWechatModel.getJsonObject().getOrderId(), payWechatModel.getJsonObject().getNonceStr(), payWechatModel.getJsonObject().getTimeStamp() + "", payWechatModel.getJsonObject().getSign());
                        break;
                    case 0://空数据
                        T.showShort(getMContext(), "微信支付空数据 ");
                        break;
                    case -1://参数错误
                        T.showShort(getMContext(), "微信支付参数错误");
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "微信支付未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("微信支付", e.toString());
            }
        });
    }

    public void getAlipayIshar(String orderInfo) {
        // payV2 blocks until the Alipay flow ends. For that reason it runs on a new thread, and
        // its result map is posted to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressWarnings("Duplicates")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            System.out.println("---------------1----" + resultStatus);
            System.out.println("---------------1----" + rechargeModel.getUsertopuporder().getNumber());
            // 判断resultStatus 为9000则代表支付成功

            if (TextUtils.equals(resultStatus, "9000")) {
                System.out.println("-------------------" + resultStatus);
                System.out.println("-------------------" + rechargeModel.getUsertopuporder().getNumber());
                // Status "9000" opens ResultActivity with type 1015 and the order number from
                // rechargeModel. Any other status shows a toast with the memo from the SDK result.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1015);
                bundle.putString("number", rechargeModel.getUsertopuporder().getNumber());
                startActivity(ResultActivity.class, bundle);
            } else {
                T.showShort(getMContext(), "支付失败: " + payResult.memo);
            }
        }
    };

    /**
     * Pulls the three known keys out of the SDK's result map. A null map leaves every field null,
     * and other keys are ignored.
     */
    public class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        public PayResult(Map<String, String> rawResult) {

            if (rawResult == null) {
                return;
            }

            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            // Prints each field inside braces, with a null field shown as "null".
            return "resultStatus={" + resultStatus + "};memo={"
                    + memo + "};result={" + result + "}";
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }

        /**
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }

    }
}
