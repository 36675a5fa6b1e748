/*
 * Signs a user in by phone number with an SMS code or a password, or through QQ authorization,
 * posting form requests to the host returned by SPUtils.getUrl. The activity registers itself as
 * click listener in setListener, and widgetClick dispatches by view id, with the codeOrPswd flag
 * choosing both which input row is visible and which request the sign-in button sends. The QQ path
 * runs mTencent.login, then onActivityResult into BaseUiListener, then getUnionid, then the
 * handler, then qqSianIn. Every path treats server code 1 as success: it stores the token, opens
 * OriginActivity, calls AuroraReceiver.setTagAndAlias and closes this screen through AppManager.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.QQBean;
import com.ixnovio.chiefuser.bean.QQSignInModel;
import com.ixnovio.chiefuser.bean.SignInModel;
import com.ixnovio.chiefuser.broadcast.AuroraReceiver;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AndroidIdIMEI;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.system.JurisdictionUtils;
import com.ixnovio.chiefuser.utils.system.KeyBoardUtils;
import com.ixnovio.chiefuser.utils.three.SignInUtil;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.TimeCount;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

import org.json.JSONObject;

public class SigninCodeActivity extends BaseActivity {
    @BindView(R.id.cl_activity)
    ConstraintLayout clActivity;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.signin_title)
    TextView signinTitle;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.signin_tel)
    EditText signinTel;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.signin_code)
    EditText signinCode;
    @BindView(R.id.come_code)
    TextView comeCode;
    @BindView(R.id.ll_pswd)
    LinearLayout llPswd;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.signin_pswd)
    EditText signinPswd;
    @BindView(R.id.signin_pswd_login)
    TextView signinPswdLogin;
    @BindView(R.id.signin_forget_pswd)
    TextView signinForgetPswd;
    @BindView(R.id.signin_go)
    Button signinGo;
    @BindView(R.id.signin_register)
    TextView signinRegister;
    @BindView(R.id.signin_three)
    TextView signinThree;
    @BindView(R.id.iv_sign_wx)
    ImageView ivSignWx;
    @BindView(R.id.iv_sign_qq)
    ImageView ivSignQq;
    @BindView(R.id.three_go)
    LinearLayout threeGo;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.signin_agreement)
    LinearLayout signinAgreement;

    /**
     * Whether the password field currently shows plain text; iv_see flips it, and it starts false,
     * matching the hidden-password input type.
     */
    private boolean pswdSee = false;
    /**
     * True means SMS-code mode and false means password mode; it starts true, which matches
     * initView hiding the password row.
     */
    private boolean codeOrPswd = true;

    private PromptDialog promptDialog;
    private SignInUtil signInUtil;
    private Tencent mTencent;

    /**
     * Receives message 0 from getUnionid carrying the unwrapped QQ response, parses it and starts
     * the server-side QQ sign-in; any other message code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    System.out.println("--------------------------" + msg.obj.toString());
                    Gson gson = new Gson();
                    // Semicolons are stripped before Gson parses the text, because getUnionid only
                    // removes the callback wrapper, so a body like "callback( {...} );" arrives
                    // here as " {...} ;". Removing every ";" leaves " {...} " for the parser.
                    QQBean qqBean = gson.fromJson(msg.obj.toString().replace(";", ""), QQBean.class);
                    qqSianIn(qqBean.getOpenid(), qqBean.getUnionid());
                    break;
            }
        }
    };
    /**
     * Countdown bound to the get-code text view, 60000 ms long with a 1000 ms tick; it is started
     * only when sendVerificationCode gets code 1 and is cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Filled by BaseUiListener.onComplete from the authorization response; qqSianIn is called with
     * the openid parsed from the unionid response, not with this field.
     */
    private String openid = "";

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // A tap on the background layout hides the soft keyboard.
            case R.id.cl_activity:
                KeyBoardUtils.closeKeybord(v, getMContext());
                break;
            // Opens OriginActivity without signing in and closes this screen.
            case R.id.iv_ourist:
                startActivity(OriginActivity.class);
                finish();
                break;
            case R.id.come_code:
                // Only emptiness is checked here; the phone text goes to the server unvalidated.
                if (signinTel.getText().toString().length() > 0) {
                    sendVerificationCode();
                } else {
                    T.showShort(getMContext(), "请输入手机号！");
                }
                break;
            case R.id.iv_see:
                // Each branch flips the flag, swaps the input type and icon, then moves the cursor
                // back to the end, since changing the input type would otherwise leave it
                // elsewhere.
                if (pswdSee) {
                    pswdSee = false;
                    signinPswd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivSee.setImageResource(R.mipmap.seeno);
                    signinPswd.setSelection(signinPswd.getText().length());
                } else {
                    pswdSee = true;
                    signinPswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivSee.setImageResource(R.mipmap.see);
                    signinPswd.setSelection(signinPswd.getText().length());
                }
                break;
            case R.id.signin_forget_pswd:
                startActivity(RetrievePswdActivity.class);
                break;
            case R.id.signin_go:
                // In both modes the phone is checked before the second field, so an empty form
                // reports the missing phone first.
                if (codeOrPswd) {          //验证码登录
                    if (signinTel.getText().toString().length() > 0) {
                        if (signinCode.getText().toString().length() > 0) {
                            signInCode();
                        } else {
                            T.showShort(getMContext(), "请输入验证码!");
                        }
                    } else {
                        T.showShort(getMContext(), "请输入手机号!");
                    }
                } else {                  //密码登陆
                    if (signinTel.getText().toString().length() > 0) {
                        if (signinPswd.getText().toString().length() > 0) {
                            signInPswd();
                        } else {
                            T.showShort(getMContext(), "请输入密码(8~20位)");
                        }
                    } else {
                        T.showShort(getMContext(), "请输入手机号！");
                    }
                }
                break;
            case R.id.signin_pswd_login:
                // Switches between code and password rows; the forget-password link becomes
                // INVISIBLE rather than GONE in code mode, so it keeps its space in the layout.
                if (codeOrPswd) {
                    codeOrPswd = false;
                    llPswd.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                    signinPswdLogin.setText("短信登录");
                    signinForgetPswd.setVisibility(View.VISIBLE);
                } else {
                    codeOrPswd = true;
                    llPswd.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                    signinPswdLogin.setText("密码登录");
                    signinForgetPswd.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.signin_register:
                // A fast repeated tap returns early, so only one RegisterActivity is started.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(RegisterActivity.class);
                break;
            case R.id.iv_sign_wx:
                signInUtil.weChatSignIn(getMContext());
                break;
            case R.id.iv_sign_qq:
                // Login starts only when the SDK has no valid session; the result comes back
                // through onActivityResult into mListener. qqSianIn logs out on success, so a
                // later tap can start a new login.
                if (!mTencent.isSessionValid()) {
                    mTencent.login(this, "all", mListener);
                }
                break;
            case R.id.tv_agreement:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intAgreement = new Intent(getMContext(), AgreementActivity.class);
                // Both links open AgreementActivity and differ only in the "type" extra: 1 here, 2
                // for the policy link.
                intAgreement.putExtra("type", 1);
                startActivity(intAgreement);
                break;
            case R.id.tv_policy:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intPolicy = new Intent(getMContext(), AgreementActivity.class);
                intPolicy.putExtra("type", 2);
                startActivity(intPolicy);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_signin_code;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // The SDK instance and mListener are created here, so they exist before any QQ tap or
        // onActivityResult uses them.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        mListener = new BaseUiListener();

        llPswd.setVisibility(View.GONE);
        signinForgetPswd.setVisibility(View.INVISIBLE);
        signInUtil = new SignInUtil();
        promptDialog = getPromptDialog();
        // Location permission is requested with request code 1001 only when it is not already
        // granted.
        boolean b = JurisdictionUtils.seePermission(this, JurisdictionUtils.ADDRESS);
        if (!b) {
            JurisdictionUtils.requestPermission(this, "获取位置信息", 1001, JurisdictionUtils.ADDRESS);
        }
        time = new TimeCount(60000, 1000, comeCode);

    }

    @Override
    public void setListener() {
        // Only views registered here reach widgetClick; its cases depend on this list.
        ivOurist.setOnClickListener(this);
        comeCode.setOnClickListener(this);
        signinGo.setOnClickListener(this);
        signinPswdLogin.setOnClickListener(this);
        signinRegister.setOnClickListener(this);
        ivSignWx.setOnClickListener(this);
        ivSignQq.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvPolicy.setOnClickListener(this);
        signinForgetPswd.setOnClickListener(this);
        ivSee.setOnClickListener(this);
        clActivity.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer ticks against the view of a destroyed activity.
        time.cancel();
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    public void sendVerificationCode() {
        // Every request in this class sends the Android ID as deviceId, and the phone requests fix
        // the area code to "86".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        paramsMap.put("phone", signinTel.getText().toString());
        paramsMap.put("areaCode", "86");

        // The host is read from SPUtils on each call, so a changed server address applies to the
        // next request.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/phoneCodeLoginSendCode.do", paramsMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                int msg = codeModel.getMsg();
                // Code 1 starts the 60-second countdown; -6, -2, -1 and 0 each show their own
                // message, and any other code is ignored without feedback.
                switch (msg) {
                    case -6:
                        T.showShort(getMContext(), "发送失败");
                        break;
                    case -2:
                        T.showShort(getMContext(), "短信发送失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "发送失败");
                        break;
                    case 0:
                        T.showShort(getMContext(), "手机号不存在");
                        break;
                    case 1:
                        time.start();
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged; the user gets no message and the countdown
                // does not start.
                L.e("登录发送验证码", e.toString());
            }
        });
    }

    /**
     * 验证码登录
     */
    public void signInCode() {
        // The loading dialog is dismissed in both callbacks, before the result is handled or after
        // a failure is logged.
        promptDialog.showLoading("登录中…");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        paramsMap.put("phone", signinTel.getText().toString());
        paramsMap.put("areaCode", "86");
        paramsMap.put("code", signinCode.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/phoneCodeLogin.do", paramsMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                promptDialog.dismiss();
                SignInModel model = JSON.parseObject(result, SignInModel.class);
                int msg = model.getMsg();
                // only the result code is logged, the response carries the token
                System.out.println("---------result--------" + msg);
                // Known failure codes each show a message and leave the user on this screen;
                // unlisted codes do nothing.
                switch (msg) {
                    case -9:
                        T.showShort(getMContext(), "系统已关闭");
                        break;
                    case -7:
                        T.showShort(getMContext(), "验证码错误");
                        break;
                    case -6:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case -5:
                        T.showShort(getMContext(), "未进行短信验证");
                        break;
                    case -1:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case 0:
                        T.showShort(getMContext(), "帐号不存在");
                        break;
                    case 1:
                        MobclickAgent.onProfileSignIn(signinTel.getText().toString()); //统计用户登录信息
                        // The token and phone are saved before OriginActivity is started, so the
                        // next screen can read them.
                        SPUtils.setToken(model.getToken(), getMContext());
                        SPUtils.setTel(signinTel.getText().toString(), getMContext());
                        startActivity(OriginActivity.class);
                        AuroraReceiver.setTagAndAlias(getMContext());
                        // Closes this screen through AppManager rather than finish(), after the
                        // next activity has been started.
                        AppManager.finishActivity(SigninCodeActivity.class);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("登录", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * 密码登陆
     */
    public void signInPswd() {
        promptDialog.showLoading("登陆中…");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        paramsMap.put("phone", signinTel.getText().toString());
        paramsMap.put("areaCode", "86");
        paramsMap.put("password", signinPswd.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/phonePwdLogin.do", paramsMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                promptDialog.dismiss();
                // Unlike signInCode, the profile sign-in is recorded here before the result is
                // parsed, so it runs for every response, failed ones included.
                MobclickAgent.onProfileSignIn(signinTel.getText().toString()); //统计用户登录信息
                SignInModel model = JSON.parseObject(result, SignInModel.class);
                int msg = model.getMsg();
                // only the result code is logged, the response carries the token
                System.out.println("---------result--------" + msg);
                // Code 0 means the phone or password did not match; -6 and -1 share the same
                // generic failure text.
                switch (msg) {
                    case -9:
                        T.showShort(getMContext(), "系统已关闭");
                        break;
                    case -6:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case 0:
                        T.showShort(getMContext(), "手机或帐号密码错误");
                        break;
                    case 1:
                        SPUtils.setToken(model.getToken(), getMContext());
                        SPUtils.setTel(signinTel.getText().toString(), getMContext());
                        startActivity(OriginActivity.class);
                        AuroraReceiver.setTagAndAlias(getMContext());
                        AppManager.finishActivity(SigninCodeActivity.class);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("登录", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Receives the result of mTencent.login through onActivityResult. On completion it casts the
     * response to JSONObject, keeps the openid and passes the access_token to getUnionid; errors
     * and cancel are only logged.
     */
    class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            JSONObject object = (JSONObject) response;
            openid = object.optString("openid");

            getUnionid(object.optString("access_token"));
        }

        @Override
        public void onError(UiError uiError) {
            Log.e("auth", "UiError" + uiError.errorMessage);
            Log.e("auth", "UiError" + uiError.errorDetail);
            Log.e("auth", "UiError" + uiError.errorCode);
        }

        @Override
        public void onCancel() {
            Log.e("auth", "onCancel");
        }
    }

    /**
     * 第三方QQ登陆
     */
    private BaseUiListener mListener;

    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
            T.showShort(getMContext(), "onError");
            L.d("qq", "onError");
            System.out.println("----------------------------" + e.toString());
        }

        @Override
        public void onCancel() {
            T.showShort(getMContext(), "onCancel");
            L.d("qq", "onCancel");
            System.out.println("----------------------------onCancel");
        }
    };

    /**
     * Asks graph.qq.com for the openid and unionid tied to the access token, with unionid=1
     * requesting the unionid. The reply is wrapped in "callback(...)", so the wrapper is stripped
     * and the text is posted to the handler as message 0. On failure the flow ends here with no
     * message.
     */
    public void getUnionid(String token) {
        HashMap<String, String> paramsMap = new HashMap<>();
        NetRequest.getFormRequest(getMContext(), "https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1", paramsMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("--------------------------" + result.replace("callback(", "").replace(")", ""));
                // replace removes every occurrence of "callback(" and ")", not just the outer
                // wrapper, and surrounding spaces and the trailing ";" are left for the handler to
                // deal with.
                String s = result.replace("callback(", "").replace(")", "");
                Message message = new Message();
                message.what = 0;
                message.obj = s;
                handler.sendMessage(message);
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the activity result to the QQ SDK with mListener, which triggers
        // BaseUiListener.onComplete, onError or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
        System.out.println("----------------------------" + data);
    }

    /**
     * QQ授权登录
     */
    public void qqSianIn(String openId, String unionId) {
        // The QQ ids, the app id and deviceId go to the server, which decides whether a local
        // account exists.
        promptDialog.showLoading("登录中…");
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_QQ_APP_ID");
        map.put("openid", openId);
        map.put("unionid", unionId);
        map.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/qqLogin.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                QQSignInModel qqSignInModel = JSON.parseObject(result, QQSignInModel.class);
                int msg = qqSignInModel.getMsg();
                // only the result code is logged, the response carries the token
                System.out.println("--------------------------" + msg);
                // Code -30 opens ThreeSigninActivity with type "QQ" and the server's userqqId and
                // leaves this screen open; codes -10, -6, -1 and 0 all show the same failure text.
                switch (msg) {
                    case -30:
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "QQ");
                        bundle.putString("userqqId", qqSignInModel.getUserqqId() + "");
                        startActivity(ThreeSigninActivity.class, bundle);
                        break;

                    case -10:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case -6:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case -1:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case 0:
                        T.showShort(getMContext(), "登录失败");
                        break;
                    case 1:
                        // Only the token is stored here, with no phone. The QQ session is logged
                        // out before closing so the isSessionValid check passes on a later login.
                        SPUtils.setToken(qqSignInModel.getToken(), getMContext());
                        startActivity(OriginActivity.class);
                        AuroraReceiver.setTagAndAlias(getMContext());
                        mTencent.logout(SigninCodeActivity.this);
                        AppManager.finishActivity(SigninCodeActivity.class);
                        break;
                }
                // The dialog is dismissed after the switch for every code, unlike signInCode,
                // which dismisses it before parsing.
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("用QQ授权登录", e.toString());
                promptDialog.dismiss();
            }
        });
    }
}
