/*
 * Lets the user pay one order by Alipay, WeChat Pay or account balance, and shows a payment
 * countdown. Launch extras set the order kind (type), shop name, order number and price. When type
 * is 1, the order is fetched first and the countdown is the server's pay timeout minus the time
 * since the order's gmtModify. Otherwise a fixed 15-minute countdown starts at once. The pay
 * button sends the chosen method to the server, then to the Alipay SDK, the WeChat SDK or a
 * password dialog, and a success opens PaymentResultActivity and closes this screen and the VIP
 * screens.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.MyMessageModel;
import com.ixnovio.chiefuser.bean.OrderModel;
import com.ixnovio.chiefuser.bean.PayAlipayModel;
import com.ixnovio.chiefuser.bean.PayWechatModel;
import com.ixnovio.chiefuser.bean.SyssetorderModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.setup.PaymentPswdActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipPurchaseActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.three.ShareUtil;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.PasswordInputView;
import com.ixnovio.chiefuser.widget.TimeCountdown15;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import okhttp3.Request;

/**
 * Also acts as the finish listener of the PasswordInputView in the balance dialog, so a completed
 * password entry calls setOnPasswordFinished here.
 */
public class PaymentActivity extends BaseActivity implements PasswordInputView.OnFinishListener {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;//返回
    @BindView(R.id.tv_shopName)
    TextView tvShopName;//店铺名称
    @BindView(R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(R.id.btn_payment)
    Button btnPayment;//付款
    @BindView(R.id.tv_balance)
    TextView tvBalance;//余额
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;//微信
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;//支付宝
    @BindView(R.id.iv_balance)
    ImageView ivBalance;//余额
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;//微信
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;//支付宝
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;//余额

    /**
     * Receives the mm:ss countdown drawn by TimeCountdown15, or "00:00" once the pay timeout has
     * passed.
     */
    @BindView(R.id.tv_time15)
    TextView tvTime15;//支付倒计时
    /**
     * Cleared before each balance payment and given the soft keyboard while the password dialog is
     * open.
     */
    @BindView(R.id.et)
    EditText et;

    /**
     * Minutes for the fixed countdown used when type is not 1: 15 * 60 * 1000 = 900000 ms.
     */
    private int time = 15;
    private TimeCountdown15 timeCountdown15;

    /**
     * Order kind from the launch bundle; 0 and 1 map to different orderType values sent to the
     * server and to different result codes for PaymentResultActivity.
     */
    private int type;
    private String shopName;
    private String number;
    private String price;

    /**
     * Set only by widgetClick, which also swaps the three radio icons so exactly one shows as
     * chosen.
     */
    private String payType = "0";
    //    0支付宝  1微信  2余额
    private String payPswd = "";
    private Dialog dialogPlay;
    private PopupWindow popupWindow;
    private ShareUtil shareUtil;
    /**
     * Set only by order(), which runs only when type is 1; the result screen takes the goods name
     * from it in that case.
     */
    private OrderModel orderModel;
    /**
     * True once myMessage finds a non-empty payment password on the account; it decides between
     * opening the password dialog and sending the user to set one.
     */
    private boolean paymentPassword;
    private IWXAPI api;

    private PasswordInputView passwordView;
    private ImageView iv_combinedshape;
    private TextView tv_money;

    @Override
    public void initParms(Bundle parms) {
        type = parms.getInt("type");
        shopName = parms.getString("shopName");
        number = parms.getString("number");
        price = parms.getString("price");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_payment;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        shareUtil = new ShareUtil(getMContext());
        // Type 1 takes its countdown from the server, so the timer starts inside getNowSyssetorder
        // after the order is loaded; every other type gets the fixed 15 minutes.
        if (type != 1) {
            timeCountdown15 = new TimeCountdown15(getMContext(), time * 60 * 1000, 1000, tvTime15);
            timeCountdown15.start();
        } else {
            order();
        }
        tvShopName.setText(shopName);
        tvPrice.setText("￥" + price);
        // Shows the cached balance at once; myMessage then replaces it with the server value.
        tvBalance.setText("余额¥" + SPUtils.getMoney(getMContext()));
        myMessage();

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
        btnPayment.setOnClickListener(this);
        llAlipay.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llBalance.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_alipay:
                payType = "0";
                ivAlipay.setImageResource(R.mipmap.radio_xz);//支付宝
                ivWechat.setImageResource(R.mipmap.radio_mxz);//微信
                ivBalance.setImageResource(R.mipmap.radio_mxz);//余额
                break;
            case R.id.ll_wechat:
                payType = "1";


                ivAlipay.setImageResource(R.mipmap.radio_mxz);//支付宝
                ivWechat.setImageResource(R.mipmap.radio_xz);//微信
                ivBalance.setImageResource(R.mipmap.radio_mxz);//余额
                break;
            case R.id.ll_balance:
                payType = "2";
                ivAlipay.setImageResource(R.mipmap.radio_mxz);//支付宝
                ivWechat.setImageResource(R.mipmap.radio_mxz);//微信
                ivBalance.setImageResource(R.mipmap.radio_xz);//余额
                break;
            case R.id.btn_payment:
                // Each branch only starts a request; success or failure is handled later in that
                // request's callback.
                switch (payType) {
                    case "0":
                        payAlipay();
                        break;
                    case "1":
                        payWeChat();
                        break;
                    case "2":
                        et.setText("");
                        // Both the cached balance and the price must be numeric strings, or
                        // parseFloat throws. For example, a balance of 12.5 against a price of 20
                        // gives a "balance too low" toast and no dialog.
                        float translate = Float.parseFloat(SPUtils.getMoney(getMContext()));
                        float money = Float.parseFloat(price);
                        if (translate < money) {
                            T.showShort(getMContext(), "余额不足！");
                        } else {
                            // Without a payment password on the account, the user is sent to set
                            // one; onStart then runs myMessage again and refreshes this flag on
                            // return.
                            if (paymentPassword) {
                                popPswd();
                                // Waits 300 ms so the dialog is on screen before the keyboard is
                                // requested; the task runs on the Timer thread and cancels its own
                                // Timer so that thread ends.
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    public void run() {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.showSoftInput(et, 2);
                                        inputManager.toggleSoftInput(2, 1);
                                        timer.cancel();
                                    }
                                }, 300);
                            } else {
                                startActivity(PaymentPswdActivity.class);
                            }
                        }
                        break;
                }
                break;
            case R.id.ll_return:
                // Stores "1" through SPUtils.setFragment before closing this screen.
                SPUtils.setFragment("1", this);
                AppManager.finishActivity(PaymentActivity.class);
                break;
        }
    }

    /**
     * Fetches the order by number; on msg 1 it passes the order's gmtModify to getNowSyssetorder
     * to work out how much pay time is left.
     */
    public void order() {//查询订单详情
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("number", number);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsertoorderById.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                orderModel = JSON.parseObject(result, OrderModel.class);
                switch (orderModel.getMsg()) {
                    case 1:
                        getNowSyssetorder(orderModel.getJsonObject().getGmtModify());
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询订单详情", e.toString());
            }
        });
    }

    /**
     * Computes the remaining pay time from the server's payTimeout (minutes) and the time since
     * gmtModify.
     */
    public void getNowSyssetorder(String gmtModify) {//获取最新系统设置
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getNowSyssetorder.do", null, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                SyssetorderModel syssetorderModel = JSON.parseObject(result, SyssetorderModel.class);
                switch (syssetorderModel.getMsg()) {
                    case 1:
                        long millis = 0;
                        try {
                            // DateUtils.second's result is divided by 1000 below, so it is treated
                            // as milliseconds; if gmtModify does not parse, millis stays 0 and the
                            // full timeout is used.
                            millis = DateUtils.second(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(gmtModify), new Date());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        int sec = (int) (millis / 1000);
                        // Example: payTimeout 15 and 200000 ms elapsed give 15 * 60 - 200 = 700,
                        // so a 700-second countdown starts.
                        sec = syssetorderModel.getJsonObject().getPayTimeout() * 60 - sec;
                        if (sec > 0) {
                            timeCountdown15 = new TimeCountdown15(getMContext(), sec * 1000, 1000, tvTime15);
                            timeCountdown15.start();
                        } else {//支付已超时  请重新支付
                            tvTime15.setText("00:00");
                            // Type 1 in tips makes both buttons close this screen and the VIP
                            // screens, because the order can no longer be paid.
                            tips("支付超时，请重新下单！", 1);
                        }
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询当前系统订单设置", e.toString());
            }
        });
    }

    /**
     * Asks the server for a signed Alipay order string, then passes it to getAlipayIshar to run
     * the SDK payment.
     */
    private void payAlipay() {//支付宝支付
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("number", number);
        // Type 0 sends orderType "2" and type 1 sends "0"; any other type sends no orderType.
        switch (type) {
            case 0:
                params.put("orderType", "2");
                break;
            case 1:
                params.put("orderType", "0");
                break;
        }

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/appAlipayGetOrderString.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                PayAlipayModel alipayModel = JSON.parseObject(result, PayAlipayModel.class);
                switch (alipayModel.getMsg()) {
                    case 1:
                        getAlipayIshar(alipayModel.getOrderString());
                        break;
                    case 0:
                        T.showShort(getMContext(), "支付宝支付空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "支付宝支付参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "支付宝支付未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("支付宝支付", e.toString());
            }
        });
    }

    /**
     * Asks the server for WeChat prepay data and hands it to ShareUtil to open WeChat.
     */
    private void payWeChat() {//微信支付
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("number", number);
        switch (type) {
            case 0:
                params.put("orderType", "2");
                break;
            case 1:
                params.put("orderType", "0");
                break;
        }
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/appWeChatPayGetSign.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                PayWechatModel payWechatModel = JSON.parseObject(result, PayWechatModel.class);
                switch (payWechatModel.getMsg()) {
                    case 1:
                        switch (type) {
                            case 0:
                                // Persists a pay type code (2 for type 0, 0 for type 1, the same
                                // mapping as orderType) and the order number before leaving for
                                // WeChat.
                                SPUtils.setPayType(2, getMContext());
                                break;
                            case 1:
                                SPUtils.setPayType(0, getMContext());
                                break;
                        }
                        SPUtils.setPayNumbers(number, getMContext());
                        shareUtil.getWXIshar("YOUR_WECHAT_APP_ID", payWechatModel.getJsonObject().getMchId(),
                                payWechatModel.getJsonObject().getOrderId(), payWechatModel.getJsonObject().getNonceStr(),
                                payWechatModel.getJsonObject().getTimeStamp() + "", payWechatModel.getJsonObject().getSign());
                        break;
                    case 0:
                        T.showShort(getMContext(), "微信支付空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "微信支付参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "微信支付未登录或超时");
                        break;
                    case -7:
                        T.showShort(getMContext(), "返回负七");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

                L.e("微信支付", e.toString());
            }
        });
    }

    /**
     * Builds the WeChat PayReq directly from the server reply and sends it; packageValue is the
     * fixed "Sign=WXPay" and the app is registered before sendReq.
     */
    public void payWeChat(PayWechatModel payWechatModel) {
        api = WXAPIFactory.createWXAPI(this, null);

        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = payWechatModel.getJsonObject().getMchId();
        req.prepayId = payWechatModel.getJsonObject().getOrderId();
        req.nonceStr = payWechatModel.getJsonObject().getNonceStr();
        req.timeStamp = payWechatModel.getJsonObject().getTimeStamp() + "";
        req.packageValue = "Sign=WXPay";
        req.sign = payWechatModel.getJsonObject().getSign();

        L.e("req.appId", req.appId);
        L.e("req.partnerId", req.partnerId);
        L.e("req.prepayId", req.prepayId);
        L.e("req.nonceStr", req.nonceStr);
        L.e("req.timeStamp", req.timeStamp);
        L.e("req.packageValue", req.packageValue);
        L.e("req.sign", req.sign);

        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * Pays from the account balance with the password typed in the dialog; on success it shows the
     * result screen.
     */
    private void payBalance() {//余额支付
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("number", number);
        switch (type) {
            case 0:
                // Balance payment sends orderType "1" for type 0, unlike the "2" used by Alipay
                // and WeChat; type 1 still sends "0".
                params.put("orderType", "1");
                break;
            case 1:
                params.put("orderType", "0");
                break;
        }
        // Checked after the params map is built, so an empty password returns with only a toast
        // and no request.
        if (payPswd.isEmpty()) {
            T.showShort(getMContext(), "请输入密码");
            return;
        }
        params.put("userpayPwd", payPswd);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/amountPayOtOrder.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                PayWechatModel payWechatModel = JSON.parseObject(result, PayWechatModel.class);
                switch (payWechatModel.getMsg()) {
                    case 1:
                        Intent intent = new Intent();
                        // The "PayDone" broadcast tells any registered receiver that the order is
                        // paid before this screen closes.
                        intent.setAction("PayDone");
                        sendBroadcast(intent);
                        Bundle bundle = new Bundle();
                        switch (type) {
                            case 0:
                                bundle.putInt("type", 1018);
                                break;
                            case 1:
                                bundle.putInt("type", 1013);
                                break;
                        }
                        bundle.putString("number", number);
                        // Type 0 names the result by shop; any other type reads the first goods
                        // item of orderModel, so order() must have finished first.
                        bundle.putString("name", type == 0 ? shopName : orderModel.getJsonObject().getUsertoordergoods().get(0).getName());
                        bundle.putString("typevip", type + "");
                        startActivity(PaymentResultActivity.class, bundle);
                        AppManager.finishActivity(VipActivity.class);
                        AppManager.finishActivity(VipPurchaseActivity.class);
                        AppManager.finishActivity(PaymentActivity.class);
                        break;
                    case 0:
                        T.showShort(getMContext(), "余额支付失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "余额支付失败");
                        break;
                    case -3:
                        T.showShort(getMContext(), "余额支付登录或超时");
                        break;
                    case -6:
                        // For msg -6 the server's own info text is shown instead of a fixed
                        // message.
                        T.showShort(getMContext(), payWechatModel.getInfo());
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("余额支付", e.toString());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs again each time the screen returns to the foreground, so the balance and the
        // password flag are current after the user sets a password or tops up.
        myMessage();
    }

    @Override
    protected void onDestroy() {
        // Null when type is 1 and the order or settings request has not yet started a timer.
        if (timeCountdown15 != null) {
            timeCountdown15.cancel();
        }
        super.onDestroy();
    }

    /**
     * Loads the user's profile to refresh the balance shown, the cached money value and
     * paymentPassword.
     */
    public void myMessage() {//查询用户个人信息
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserPersonalInfo.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                MyMessageModel myMessageModel = JSON.parseObject(result, MyMessageModel.class);
                switch (myMessageModel.getMsg()) {
                    case 1:
                        // The server amount is scaled by 0.01 before caching; for example, an
                        // amount of 1250 becomes 12.5 in value, which is the number the balance
                        // check parses.
                        SPUtils.setMoney(BigDecimalUtils.multiply(myMessageModel.getJsonObject().getAmount(), "0.01") + "", getMContext());
                        tvBalance.setText("余额¥" + BigDecimalUtils.multiply(Integer.valueOf(myMessageModel.getJsonObject().getAmount()), "0.01"));
                        try {
                            // A null payment password makes length() throw; the catch below treats
                            // that the same as an empty one.
                            if (myMessageModel.getJsonObject().getUserpayPwd().length() > 0) {
                                paymentPassword = true;
                            } else {
                                paymentPassword = false;
                            }
                        } catch (NullPointerException e) {
                            paymentPassword = false;
                        }
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询个人信息", e.toString());
            }
        });
    }

    @Override
    public void setOnPasswordFinished() {
        // Fires on each finish event but pays only when the entered text reaches the view's
        // maximum length; the dialog closes right after the request starts.
        if (passwordView.getOriginText().length() == passwordView.getMaxPasswordLength()) {
            payPswd = passwordView.getOriginText();
            payBalance();
            dialogPlay.dismiss();
        }
    }

    /**
     * Shows the balance password dialog at 90% of the screen width; for example, a 1080 px wide
     * display gives 972 px.
     */
    public void popPswd() {
        dialogPlay = new Dialog(this, R.style.custom_dialog);
        // The dialog is shown before its content view is set; setContentView at the end fills it.
        dialogPlay.show();
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_balancepayment,
                null);
        Display d = getWindowManager().getDefaultDisplay();
        passwordView = (PasswordInputView) view.findViewById(R.id.password_view);
        iv_combinedshape = (ImageView) view.findViewById(R.id.iv_combinedshape);
        tv_money = (TextView) view.findViewById(R.id.tv_money);

        passwordView.setOnFinishListener(this);
        // Reuses the price label with the "￥" sign removed, so the dialog shows the same amount as
        // the screen.
        tv_money.setText(tvPrice.getText().toString().replace("￥", ""));
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        // Asks for the keyboard on this activity's window so the password can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        iv_combinedshape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog here only dismisses it; no payment is made.
                dialogPlay.dismiss();
            }
        });
        ViewGroup.LayoutParams params;
        params = new ViewGroup.LayoutParams((int) (d.getWidth() * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPlay.setContentView(view, params);
    }

    /**
     * Shows a two-button notice anchored on llReturn; the type parameter hides the field of the
     * same name, and when it is 1 both buttons close this screen and the VIP screens.
     */
    public void tips(String content, int type) {
        View contentView1 = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        // This local popup hides the popupWindow field; only this local one is dismissed by the
        // buttons.
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), contentView1);
        //取消、确定
        TextView tv_title = (TextView) contentView1.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) contentView1.findViewById(R.id.tv_content);
        TextView tv_left = (TextView) contentView1.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) contentView1.findViewById(R.id.tv_right);
        //设置内容
        tv_title.setText("温馨提示");
        tv_content.setText(content);

        tv_left.setText("取消");
        tv_left.setOnClickListener(v -> {
            if (type == 1) {
                AppManager.finishActivity(VipActivity.class);
                AppManager.finishActivity(VipPurchaseActivity.class);
                AppManager.finishActivity(PaymentActivity.class);
            }
            popupWindow.dismiss();
        });
        tv_right.setText("确定");
        tv_right.setOnClickListener(v -> {
            if (type == 1) {
                AppManager.finishActivity(VipActivity.class);
                AppManager.finishActivity(VipPurchaseActivity.class);
                AppManager.finishActivity(PaymentActivity.class);
            }
            popupWindow.dismiss();
        });


        PopWinUtils.popWin(getMContext(), popupWindow, llReturn, 0, 0, 0);
    }

    /**
     * Tags messages from the Alipay thread; handleMessage below does not check msg.what, so each
     * message is read as a pay result.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Created during construction on the main thread with the no-argument Handler constructor, so
     * handleMessage runs on that thread and may start activities and send broadcasts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            System.out.println("------------1---------" + resultStatus);
            System.out.println("------------1---------" + number);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Intent intent = new Intent();
                intent.setAction("PayDone");
                sendBroadcast(intent);
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Bundle bundle=new Bundle();
                        System.out.println("---------------------"+resultStatus);
                        System.out.println("---------------------"+number);
                // The result code depends on the pay method too: Alipay uses 1017 and 1012, while
                // balance payment uses 1018 and 1013 for the same types.
                switch (type){

                    case 0:
                        bundle.putInt("type",1017);
                        break ;
                    case 1:
                        bundle.putInt("type",1012);
                        break ;
                }
                bundle.putString("number", number);
                // Same rule as for balance payment: any type other than 0 needs orderModel loaded
                // by order().
                bundle.putString("name", type == 0 ? shopName : orderModel.getJsonObject().getUsertoordergoods().get(0).getName());
                startActivity(PaymentResultActivity.class,bundle);
                finish();
            }
        }
    };

    /**
     * Holds the three known fields of the Alipay SDK result map.
     */
    public class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        public PayResult(Map<String, String> rawResult) {
            // A null map leaves every field null, so handleMessage sees a null status and treats
            // it as not paid.
            if (rawResult == null) {
                return;
            }

            // Keys other than the three known ones are ignored.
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
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}";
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

    /**
     * Runs the Alipay payment off the main thread and posts the result map to mHandler.
     */
    private void getAlipayIshar(String orderInfo) {
        final String orderInfos = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // instead of the UI thread.
                Map<String, String> result = alipay.payV2(orderInfos, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
