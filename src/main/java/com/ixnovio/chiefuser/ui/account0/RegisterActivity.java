/*
 * Phone registration screen that requests an SMS code, checks the form on the device, then posts
 * the registration. Taps on the back image, the code link, both agreement links and the submit
 * button all arrive in widgetClick. The code link calls sendVerificationCode, and only a server
 * msg of 1 starts the 60-second countdown on that link. The submit button calls register only
 * after every local check passes, and a msg of 1 there closes the screen. The countdown is built
 * in initView and cancelled in onDestroy.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AndroidIdIMEI;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.widget.TimeCount;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

/**
 * 手机号注册页面
 */

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.register_title)
    TextView registerTitle;
    @BindView(R.id.signin_tel)
    EditText signinTel;
    @BindView(R.id.signin_code)
    EditText signinCode;
    @BindView(R.id.come_code)
    TextView comeCode;
    @BindView(R.id.register_pswd)
    EditText registerPswd;
    @BindView(R.id.register_pswd_ok)
    EditText registerPswdOk;
    @BindView(R.id.register_agreement2)
    TextView registerAgreement2;
    @BindView(R.id.register_agreement4)
    TextView registerAgreement4;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.register_go)
    Button registerGo;

    //验证码倒计时
    private TimeCount time;

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(RegisterActivity.class);
                break;

            case R.id.come_code://发送验证码
                // Only an empty phone field is rejected here; the number's format is not checked
                // on the device.
                if (signinTel.getText().toString().length() > 0) {
                    sendVerificationCode();
                } else {
                    com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "请输入手机号！");
                }
                break;

            // Both agreement links share one branch that opens AgreementActivity, guarded against
            // fast double taps.
            case R.id.register_agreement2://相关协议
            case R.id.register_agreement4://相关协议
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(AgreementActivity.class);
                break;
            case R.id.register_go:
                // Checks run in order and stop at the first failure: phone present, code exactly 6
                // characters, password 8 to 20 characters inclusive, then both passwords equal.
                // Example: a 7-character password fails the third check even when both fields
                // match.
                if (signinTel.getText().toString().length() == 0) {
                    com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "请输入手机号！");
                } else if (signinCode.getText().toString().length() != 6) {
                    com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "请输入验证码(6位)");
                } else if (registerPswd.getText().toString().length() < 8 || registerPswd.getText().toString().length() > 20) {
                    com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "请设置密码！(8~20位)");
                } else if (!registerPswd.getText().toString().equals(registerPswdOk.getText().toString())) {
                    com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "设置密码与校验密码不一致！");
                } else {
                    register();
                }
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        registerAgreement2.setOnClickListener(this);
        registerAgreement4.setOnClickListener(this);
        comeCode.setOnClickListener(this);
        registerGo.setOnClickListener(this);
    }

    /**
     * The countdown must exist before any successful send calls time.start and before onDestroy
     * calls time.cancel, both of which dereference it.
     */
    @Override
    public void initView(View view) {
        //设置60秒倒计时，每隔1000毫秒
        time = new TimeCount(60000L, 1000L, comeCode);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the screen is destroyed, before the base class tears down.
        time.cancel();
        super.onDestroy();
    }

    /**
     * 注册发送验证码
     */
    public void sendVerificationCode() {
        Map<String, String> map = new HashMap<String, String>();
        // Sends the Android id as deviceId, the typed phone number, and a fixed areaCode of 86.
        map.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        map.put("phone", signinTel.getText().toString());
        map.put("areaCode", "86");
        String url =  "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/registerSendPhoneCode.do";
        NetRequest.postFormRequest(getMContext(), url, map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                // Only msg 1 starts the countdown. Codes -1, -2 and -4 each pass their own text to
                // T.showShort, and any other code does nothing, so the link stays tappable.
                switch (model.getMsg()) {
                    case 1:
                        time.start();
                        break;
                    case -1:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "参数错误");
                        break;
                    case -2:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "短信发送失败");
                        break;
                    case -4:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "手机用户已被注册");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, and the countdown is not started.
                L.e("注册发送验证码", e.toString());
            }
        });
    }


    /**
     * 注册
     */
    public void register() {
        Map<String, String> map = new HashMap<String, String>();
        // Sends the same deviceId, phone and areaCode as the code request, plus the typed code and
        // the password.
        map.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        map.put("phone", signinTel.getText().toString());
        map.put("areaCode", "86");
        map.put("code", signinCode.getText().toString());
        map.put("password", registerPswd.getText().toString());
        String url =  "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userRegister.do";
        NetRequest.postFormRequest(getMContext(), url, map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case 1:
                        // A successful registration only closes this screen; nothing is stored
                        // here.
                        AppManager.finishActivity(RegisterActivity.class);
                        break;
                    case -1:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "参数错误");
                        break;
                    case -4:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "手机用户已被注册");
                        break;
                    case -5:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "未进行短信验证");
                        // For -5 the code field is also cleared, so a fresh code must be typed
                        // before the next attempt.
                        signinCode.setText("");
                        break;
                    case -7:
                        com.ixnovio.chiefuser.utils.tl.T.showShort(getMContext(), "验证码错误");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, and the screen stays open with its input
                // intact.
                L.e("注册", e.toString());
            }
        });
    }
}
