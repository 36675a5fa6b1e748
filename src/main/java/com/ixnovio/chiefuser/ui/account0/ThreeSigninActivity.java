/*
 * Lets a user who arrived with a "QQ" or "WX" type attach a phone number, and so finish signing
 * in. initParms reads the type and the matching third-party id from the launch bundle. The code
 * button posts the phone to perfectSendCode.do and starts a 60-second countdown when the server
 * accepts. The confirm button posts the phone, the code and that id to perfectInfo.do; on success
 * it stores the token and phone, opens OriginActivity and closes the sign-in screens. The `time`
 * countdown is created in initView and cancelled in onDestroy, so both requests assume initView
 * has already run.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.ixnovio.chiefuser.bean.SignInModel;
import com.ixnovio.chiefuser.broadcast.AuroraReceiver;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AndroidIdIMEI;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.TimeCount;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

public class ThreeSigninActivity extends BaseActivity {
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.signin_tel)
    EditText signinTel;
    @BindView(R.id.signin_code)
    EditText signinCode;
    @BindView(R.id.come_code)
    TextView comeCode;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.ThreeSignin_ok)
    Button ThreeSigninOk;

    /**
     * Countdown tied to the comeCode view; initView builds it and sendVerificationCode's success
     * callback starts it.
     */
    private TimeCount time;
    /**
     * `type` decides which of the two ids gets filled. Only the matching one is set and the other
     * stays null, and perfectInfoPhone sends only the matching key.
     */
    private String type,userqqId,userwechatId;

    @Override
    public void widgetClick(View v) {
        // Three clickable views reach here, the ones registered in setListener; anything else
        // falls to default and is ignored.
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(ThreeSigninActivity.class);
                break;
            case R.id.come_code:
                // Only emptiness is checked, with no length or format test; an empty field shows
                // the "enter phone number" toast and no request is sent.
                if (signinTel.getText().toString().length()>0){
                    sendVerificationCode();
                }
                else{
                    T.showShort(getMContext(),"请输入手机号！");
                }
                break;
            case R.id.ThreeSignin_ok:
                // The phone is checked before the code, so when both are empty only the phone
                // prompt appears.
                if (signinTel.getText().toString().length()>0){
                    if (signinCode.getText().toString().length()>0){
                        perfectInfoPhone();
                    }
                    else{
                        T.showShort(getMContext(),"请输入验证码！");
                    }
                }
                else{
                    T.showShort(getMContext(),"请输入手机号！");
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void initParms(Bundle parms) {
        // A type other than "QQ" or "WX" matches no case, so both ids stay null and
        // perfectInfoPhone adds neither key.
        type=parms.getString("type");
        switch (type){
            case "QQ":
                userqqId=parms.getString("userqqId");
                break;
            case "WX":
                userwechatId=parms.getString("userwechatId");
                break;
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_three_signin;
    }

    @Override
    public void initView(View view) {
        // 60000 ms total in 1000 ms ticks, which gives 60 one-second steps attached to comeCode.
        time = new TimeCount(60000, 1000, comeCode);
    }

    @Override
    public void setListener() {
        // clOurist and llInput get no listener, so only these three views trigger widgetClick.
        ivOurist.setOnClickListener(this);
        ThreeSigninOk.setOnClickListener(this);
        comeCode.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from ticking after the activity is gone; it runs before
        // super.onDestroy.
        time.cancel();
        super.onDestroy();
    }

    public void sendVerificationCode() {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        map.put("phone", signinTel.getText().toString());
        // The area code is always sent as "86", whatever number was typed.
        map.put("areaCode","86");
        NetRequest.postFormRequest(getMContext(), String.format("http://%s" + "/ChiefTOUser/perfectSendCode.do",
                SPUtils.getUrl(getMContext())), map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result,CodeModel.class);
                // msg 1 starts the countdown. -1 and -2 show the same "SMS send failed" toast, and
                // any other value is silently ignored.
                switch (codeModel.getMsg()){
                    case 1:
                        time.start();
                        break;
                    case -2:
                        T.showShort(getMContext(),"短信发送失败");
                        break;
                    case -1:
                        T.showShort(getMContext(),"短信发送失败");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged. The countdown never starts, so the button
                // stays usable for another try.
                L.e("第三方授权登录登录发送验证码", e.toString());
            }
        });

    }

    public void perfectInfoPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        map.put("phone", signinTel.getText().toString());
        map.put("areaCode","86");
        map.put("code",signinCode.getText().toString());
        // The third-party id goes under a key named for the type, so the server can tell which
        // account kind is being linked.
        switch (type){
            case "QQ":
                map.put("userqqId",userqqId);
                break;
            case "WX":
                map.put("userwechatId",userwechatId);
                break;
        }
        NetRequest.postFormRequest(getMContext(), String.format("http://%s" + "/ChiefTOUser/perfectInfo.do",
                SPUtils.getUrl(getMContext())), map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                SignInModel signInModel = JSON.parseObject(result,SignInModel.class);
                // msg 1 means success. 0 means the phone does not exist, -1 and -6 both mean a
                // wrong phone, and -7 means a wrong code; other values do nothing.
                switch (signInModel.getMsg()){
                    case 1:
                        // The token and the phone number are stored before the next screen starts,
                        // so both are saved by the time OriginActivity opens.
                        SPUtils.setToken(signInModel.getToken(), getMContext());
                        SPUtils.setTel(signinTel.getText().toString(), getMContext());
                        startActivity(OriginActivity.class);
                        AuroraReceiver.setTagAndAlias(getMContext());
                        // Both this screen and SigninCodeActivity are closed, so the sign-in flow
                        // is left behind once OriginActivity is shown.
                        AppManager.finishActivity(SigninCodeActivity.class);
                        AppManager.finishActivity(ThreeSigninActivity.class);
                        break;
                    case 0:
                        T.showShort(getMContext(),"手机号不存在");
                        break;
                    case -1:
                        T.showShort(getMContext(),"手机号错误");
                        break;
                    case -6:
                        T.showShort(getMContext(),"手机号错误");
                        break;
                    case -7:
                        T.showShort(getMContext(),"验证码错误");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Failure is only logged, with no toast, so the user sees no change.
                L.e("第三方授权登录完善手机号", e.toString());
            }
        });
    }
}
