/*
 * Shows a delivery rider's profile for one order and lets the user tip that rider after entering a
 * payment password. On setup, rider() loads the rider's stats, labels, photo and phone for the
 * order number passed in the start bundle, and myMessage() records whether the user has a payment
 * password; onRestart repeats that second request. A tip runs through steps that share the
 * appreciation field: an amount tile or the custom-amount popup sets it, AppreciationGo builds a
 * confirm popup that popwinFuJia shows, and the confirm button opens the password dialog, whose
 * full entry calls reward() to post the amount. The phone number can be called, dialed or copied
 * through the popup that popwin builds.
 */
package com.ixnovio.chiefuser.ui.order3.appreciation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.MyMessageModel;
import com.ixnovio.chiefuser.bean.RiderModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.ui.my4.setup.PaymentPswdActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.PasswordInputView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnFinishListener so that the PasswordInputView built in popPswd reports completed
 * input to setOnPasswordFinished.
 */
public class AppreciationActivity extends BaseActivity implements PasswordInputView.OnFinishListener{


    LinearLayout llDaikin;
    TextView tvOnTime;
    TextView tvPraise;
    TextView tvDaily;
    ImageView ivHead;
    TextView tvName;
    TextView tvHereYouAre;
    TextView tvEncourageNumber;
    LinearLayout llAppreciation1;
    LinearLayout llAppreciation2;
    LinearLayout llAppreciation3;
    LinearLayout llAppreciation4;
    TextView tvHealthCertificate;
    FlowLayout flImpression;
    LinearLayout llTel;
    ImageView ivReturn;


    private Dialog dialogPlay;
    private PasswordInputView passwordView;
    private ImageView iv_combinedshape;
    private TextView tv_money;

    /**
     * Stays null until the rider() response with msg 1 arrives; the tip-rider tile and reward()
     * both read the rider id from it.
     */
    private RiderModel model;
    private String orderNumber;
    private GlideUtil glideUtil;
    /**
     * Each popup is rebuilt every time it is opened, and popwinFuJia shows whichever instance it
     * is given.
     */
    private PopupWindow popupWindow,popupWindow2,popupWindow3;
    private String[] welfare;
    TextView textView = null;
    EditText et;
    private String tel = "";
    /**
     * Tip amount in hundredths of the currency unit: the tiles store 110, 220 or 660, and a typed
     * 12.5 becomes 1250; reward() sends it unchanged.
     */
    private int appreciation;
    /**
     * Stays false until myMessage() returns msg 1 with a non-empty userpayPwd, so a confirm tapped
     * before that response opens PaymentPswdActivity.
     */
    private boolean paymentPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_appreciation;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_daikin:  // 打赏骑手
                // Ignores rapid repeat taps, and taps that come before rider() has filled model,
                // since the rider id is read from it.
                if (AppUtils.isFastDoubleClick() || model == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderNumber", orderNumber);
                bundle.putString("riderId", "" + model.getUserrider().getUserId());
                startActivity(AppreciationRiderActivity.class, bundle);
                break;
            case R.id.ll_tel:
                // When rider() has not filled tel yet, or the server sent an empty phone, the
                // popup shows this fixed string instead.
                if (TextUtils.isEmpty(tel)){
                    tel = "11111111111";
                }
                popwin(tel, "骑手");
                // popwin must run first because it creates the popupWindow instance that is shown
                // here.
                popwinFuJia(popupWindow);
                break;
            case R.id.iv_return:
                AppManager.finishActivity(AppreciationActivity.class);
                break;
            case R.id.ll_appreciation_1:
                // The field is set before the popup opens because reward() reads appreciation
                // later, when the password is complete.
                appreciation = 110;
                AppreciationGo(110);
                // popupWindow3 was just rebuilt by AppreciationGo with this amount, so the order
                // of these two calls matters.
                popwinFuJia(popupWindow3);  //额外的转账消息弹窗
                break;
            case R.id.ll_appreciation_2:
                appreciation = 220;
                AppreciationGo(220);
                popwinFuJia(popupWindow3);
                break;
            case R.id.ll_appreciation_3:
                appreciation = 660;
                AppreciationGo(660);
                popwinFuJia(popupWindow3);
                break;
            case R.id.ll_appreciation_4:
                // Only the custom-amount popup opens here; its OK button sets appreciation and
                // opens the confirm popup itself.
                AppreciationNumber();
                popwinFuJia(popupWindow2);
                break;
        }
    }

    @Override
    public void setListener() {
        llDaikin.setOnClickListener(this);
        llTel.setOnClickListener(this);
        ivReturn.setOnClickListener(this);
        llAppreciation1.setOnClickListener(this);
        llAppreciation2.setOnClickListener(this);
        llAppreciation3.setOnClickListener(this);
        llAppreciation4.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        orderNumber = parms.getString("orderNumber");

    }

    @Override
    public void initView(View view) {
        glideUtil = new GlideUtil();
        // Both requests are asynchronous and independent, so the profile and the payment-password
        // flag can arrive in either order.
        rider();
        myMessage();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes paymentPassword when the user comes back to this screen, for example after
        // setting a password in PaymentPswdActivity.
        myMessage();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 骑手详情
     */
    public void rider() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("number", orderNumber);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserriderDescInfo.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("----------------result=" + result);
                model = JSON.parseObject(result, RiderModel.class);
                // Only msg 1 fills the views and only -3 shows a message; any other code leaves
                // the screen as it was.
                switch (model.getMsg()) {
                    case 1:

                        tvName.setText(model.getUserrider().getName());

                        tvHereYouAre.setText(model.getCloseDeliverInfo());

                        // The reward count is divided by 2 and truncated, so a count of 7 gives
                        // 3.5 and then 3.
                        tvEncourageNumber.setText("他收到过" + BigDecimalUtils.divide("" + model.getSysridertotal().getTotalRewardNum(), "2").intValue() + "次鼓励");

                        //标签
                        if (!TextUtils.isEmpty(model.getSysridertotal().getRiderLabelsJson())) {
                            // The labels JSON is parsed as an object, and each key/value pair
                            // becomes one "key value" chip.
                            Map map = (Map) JSON.parse(model.getSysridertotal().getRiderLabelsJson());
                            welfare = new String[map.size()];
                            int position = 0;
                            for (Object entryObj : map.entrySet()) {
                                Map.Entry entry = (Map.Entry) entryObj;
                                welfare[position] = entry.getKey() + " " + entry.getValue();
                                position++;
                            }
                            impression(welfare);
                        }

                        //头像
                        glideUtil.circleImage(getMContext(), "http://www.takeout.example/ChiefTOFile/" + model.getUserrider().getImgs(), ivHead);

                        //电话
                        tel = model.getUserrider().getPhone();

                        //准时率
                        float totalTimeoutNum = model.getSysridertotal().getTotalTimeoutNum();
                        float totalNum = model.getSysridertotal().getTotalNum();
                        // On-time rate is (total − timeouts) / total × 100, truncated: 50
                        // deliveries with 5 timeouts gives 45 / 50 × 100 = 90, shown as "90%".
                        tvOnTime.setText((int) ((totalNum - totalTimeoutNum) / totalNum * 100) + "%");

                        //好评率
                        float totalLevel1appraiseNum = model.getSysridertotal().getTotalLevel1appraiseNum();
                        float totalLevel2appraiseNum = model.getSysridertotal().getTotalLevel2appraiseNum();
                        float totalLevel3appraiseNum = model.getSysridertotal().getTotalLevel3appraiseNum();
                        float totalLevel4appraiseNum = model.getSysridertotal().getTotalLevel4appraiseNum();
                        float totalLevel5appraiseNum = model.getSysridertotal().getTotalLevel5appraiseNum();
                        // Good-rating rate counts 4- and 5-level ratings over all five levels: 6 +
                        // 10 out of 20 gives 0.8 × 100 = "80%", and the int cast drops any
                        // fraction.
                        tvPraise.setText((int) ((totalLevel4appraiseNum + totalLevel5appraiseNum) / (totalLevel1appraiseNum + totalLevel2appraiseNum + totalLevel3appraiseNum + totalLevel4appraiseNum + totalLevel5appraiseNum) * 100) + "%");

                        System.out.println("----------------" + totalNum);
                        System.out.println("----------------" + model.getSysridertotal().getGmtCreated());
                        System.out.println("----------------" + model.getSysridertotal().getRiderLabelsJson());
                        System.out.println("----------------" + model.getSysridertotal().getTotalRewardNum());
                        System.out.println("----------------" + DateUtils.dateDiff(model.getSysridertotal().getGmtCreated(), model.getSysridertotal().getGmtModify(), "yyyy-MM-dd"));

                        //日配送
                        double day = (int) BigDecimalUtils.divide("" + totalNum, "" + DateUtils.dateDiff(model.getSysridertotal().getGmtCreated(), model.getSysridertotal().getGmtModify(), "yyyy-MM-dd")).doubleValue();
                        // A quotient that truncates to zero, such as fewer deliveries than days,
                        // is shown as 1 instead.
                        if (day == 0) {
                            day = 1;
                        }
                        System.out.println("----------------day=" + day);
                        tvDaily.setText(day + "份");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询骑手详情", e.toString());
            }
        });
    }

    /**
     * 骑手品性
     */

    public void impression(String[] data) {
        for (int i = 0; i < data.length; i++) {
            // Inflating with flImpression as parent but without attaching gives the chip its
            // layout params; each call appends chips and does not clear earlier ones.
            textView = (TextView) LayoutInflater.from(getMContext()).inflate(R.layout.view_add_remarks, flImpression, false);
            textView.setText(data[i]);
            flImpression.addView(textView);
        }
    }

    /**
     * 联系骑手
     *
     * @param phone
     */
    public void popwin(final String phone, String role) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_tel, null);
        // The popup fills the whole window, so its layout supplies the visible card and the area
        // around it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager windowManager = (WindowManager) getMContext().getSystemService(getMContext().WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // A background drawable together with focusable and outside-touchable lets the back key
        // and outside touches close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        LinearLayout ll_view_tel = view.findViewById(R.id.ll_view_tel);
        TextView tv_tel_title = view.findViewById(R.id.tv_tel_title);
        TextView tv_tel = view.findViewById(R.id.tv_tel);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_add = view.findViewById(R.id.tv_add);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_tel_title.setText("联系" + role);
        tv_tel.setText(phone);

        tv_tel.setOnClickListener(v -> {
            // ACTION_CALL places the call directly and needs the call permission; without it the
            // permission is requested and the popup closes, so the user taps again after granting.
            if (EasyPermissions.hasPermissions(AppreciationActivity.this, Status.callPhone)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            } else {
                //没有权限则申请权限
                ActivityCompat.requestPermissions(AppreciationActivity.this, Status.callPhone, 1387);
                popupWindow.dismiss();
            }
        });

        tv_copy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getMContext().getSystemService(getMContext().CLIPBOARD_SERVICE);
            // Uses the older text ClipboardManager, which only stores plain text.
            cmb.setText(phone);
            T.showShort(getMContext(), "复制成功");
            popupWindow.dismiss();
        });

        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        tv_add.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        });

        // Taps that reach ll_view_tel rather than one of its clickable children close the popup.
        ll_view_tel.setOnClickListener(v -> popupWindow.dismiss());

        tv_cancel.setOnClickListener(v -> popupWindow.dismiss());

    }

    /**
     * 骑手打赏
     */

    public  void  reward(String passWord){
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        // Requires model to be loaded; the amount is sent as the integer number of hundredths.
        params.put("riderId", "" + model.getUserrider().getUserId());
        params.put("amount", "" + appreciation);
        // The parameters are built before this check, but an empty password returns before any
        // request is sent.
        if (TextUtils.isEmpty(passWord)){
            T.showShort(getMContext(),"请输入密码");
            return;
        }
        params.put("userpayPwd",passWord);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserrewardrecord.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result,CodeModel.class);
                // For -3 the whole activity stack is finished and the sign-in screen opened; -6
                // shows the server's own info text.
                switch (codeModel.getMsg()){
                    case -6: T.showShort(getMContext(),codeModel.getInfo());
                        break;
                    case -3 : T.showShort(getMContext(), "未登录或超时");
                        AppManager.finishAllActivity();
                        startActivity(SigninCodeActivity.class);
                        break;
                    case -1 : T.showShort(getMContext(), "密码错误");
                        break;
                    case 1: T.showShort(getMContext(), "打赏骑手成功");
                        break;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("打赏骑手",e.toString());
            }
        });

    }


    //完成输入
    @Override
    public void setOnPasswordFinished() {
        // Only a full-length entry sends the tip; a shorter entry leaves the dialog open.
        if (passwordView.getOriginText().length() == passwordView.getMaxPasswordLength()) {  //密码已输满
            reward(passwordView.getOriginText());
            // The dialog closes right after the request is queued; the result only appears later
            // as a toast.
            dialogPlay.dismiss();
        }
    }

    /**
     * 付款弹框
     * @param money 支付金额
     */
    public void popPswd(String money) {
        dialogPlay = new Dialog(this, R.style.custom_dialog);
        // The dialog is shown first and gets its content view at the end of this method.
        dialogPlay.show();
        View vi = LayoutInflater.from(context).inflate(R.layout.dialog_balancepayment, null);
        Display display = getWindowManager().getDefaultDisplay();
        passwordView = (PasswordInputView) vi.findViewById(R.id.password_view);
        iv_combinedshape = (ImageView) vi.findViewById(R.id.iv_combinedshape);
        tv_money = (TextView) vi.findViewById(R.id.tv_money);
        // Routes finished input to this activity's setOnPasswordFinished, which posts reward().
        passwordView.setOnFinishListener(this);
        tv_money.setText(money);
        passwordView.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(passwordView , InputMethodManager.SHOW_IMPLICIT);

        iv_combinedshape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlay.dismiss();
            }
        });
        // The dialog is 90% of the display width: a 1080-pixel-wide display gives 972, with the
        // height wrapping its content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPlay.setContentView(vi, layoutParams);

    }

    /**
     * 自定义打赏金额
     */
    public void AppreciationNumber(){
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_appreciation, null);
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager windowManager = (WindowManager) getMContext().getSystemService(getMContext().WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        popupWindow2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.update();

        ImageView iv_close = view.findViewById(R.id.iv_close);
        EditText et_money = view.findViewById(R.id.et_money);
        TextView tv_btn_ok = view.findViewById(R.id.tv_btn_ok);

        iv_close.setOnClickListener(v -> popupWindow2.dismiss());

        tv_btn_ok.setOnClickListener(v -> {
            // The popup closes before validation, so invalid input just closes it with no message.
            popupWindow2.dismiss();
            // Accepts "12", "12.5", ".5" and "12."; rejects an empty field, "1.2.3" and anything
            // with a sign or letters.
            if (et_money.getText().toString().matches("\\d*\\.?\\d+|\\d+\\.")) {
                // Converts to hundredths with rounding: "12.5" gives 1250, and "0.015" gives 1.5,
                // which rounds to 2.
                appreciation = (int) Math.round(Double.parseDouble(et_money.getText().toString()) * 100);
                AppreciationGo(appreciation);
                popwinFuJia(popupWindow3); //额外的转账消息弹窗
            }
        });

    }

    /**
     * 打赏
     * @param money
     */

    public void  AppreciationGo(int money){

        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_tips, null);
        popupWindow3 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager windowManager = (WindowManager) getMContext().getSystemService(getMContext().WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        popupWindow3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow3.setFocusable(true);
        popupWindow3.setTouchable(true);
        popupWindow3.setOutsideTouchable(true);
        popupWindow3.update();

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_title  = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_btn_ok = view.findViewById(R.id.tv_btn_ok);
        iv_close.setOnClickListener(v -> popupWindow3.dismiss());
        tv_title.setText("感谢您的一份心意");
        // The stored hundredths are scaled by 0.01 for display, so 660 is shown as the unit amount
        // 6.6.
        tv_content.setText("打赏金额￥"+BigDecimalUtils.multiply(Integer.valueOf(money),"0.01"));
        tv_btn_ok.setOnClickListener(v -> {
            // With no payment password set, the password dialog is skipped and PaymentPswdActivity
            // opens; on return, onRestart refreshes the flag.
            if(paymentPassword){
                popPswd(""+BigDecimalUtils.multiply(money,"0.01"));
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                }, 300);
            }else{  //没有设置支付密码
                startActivity(PaymentPswdActivity.class);
            }
            // The confirm popup closes on either branch.
            popupWindow3.dismiss();
        });

    }

    public void  popwinFuJia(PopupWindow popupWindow){
        WindowManager windowManager = (WindowManager) getMContext().getSystemService(getMContext().WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // ivReturn supplies the window token; with NO_GRAVITY at 0,0 and MATCH_PARENT size, the
        // popup covers the whole screen.
        popupWindow.showAtLocation(ivReturn, Gravity.NO_GRAVITY,0,0);
    }

    /**
     * 查询个人信息
     */
    public void myMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserPersonalInfo.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                MyMessageModel messageModel = JSON.parseObject(result, MyMessageModel.class);
                switch (messageModel.getMsg()) {
                    case 1:
                        try {
                            // The flag is true only for a non-empty userpayPwd string.
                            if (messageModel.getJsonObject().getUserpayPwd().length() > 0) {
                                paymentPassword = true;
                            } else {
                                paymentPassword = false;
                            }
                        } catch (NullPointerException e) { //无返回userpayPwd的值是为null
                            paymentPassword = false;
                        }
                        break;
                    // Codes 0, -1 and -3 only show a toast and leave paymentPassword at its
                    // previous value.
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
}
