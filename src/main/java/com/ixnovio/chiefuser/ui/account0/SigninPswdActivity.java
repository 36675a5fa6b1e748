/*
 * Runs the phone-and-password sign-in screen, with routes to code sign-in, registration, password
 * recovery, the agreement page, guest entry and WeChat or QQ authorisation. The activity is itself
 * the click listener for every tappable view, and widgetClick dispatches on the clicked id, either
 * opening another screen or starting a login request. signInPswd and qqSianIn both post a form to
 * the host stored in SPUtils and keep a loading dialog up until the reply. On a success code they
 * store the token, open OriginActivity, call AuroraReceiver.setTagAndAlias and finish this screen.
 * The QQ path goes through the Tencent SDK: its result returns via onActivityResult to
 * loginListener, which hands the openid to qqSianIn.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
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
import com.ixnovio.chiefuser.utils.three.SignInUtil;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

import org.json.JSONObject;

public class SigninPswdActivity extends BaseActivity {

    /**
     * These view fields are assigned by SigninPswdActivity_ViewBinding, which needs them to be
     * non-private, and are null again after its unbind.
     */
    ImageView ivOurist;
    ConstraintLayout clOurist;
    TextView signinTitle;
    EditText signinTel;
    EditText signinPswd;
    LinearLayout llInput;
    TextView signinForgetPswd;
    Button signinGo;
    TextView signinCodeLogin;
    TextView signinRegister;
    TextView signinThree;
    ImageView ivSignWx;
    ImageView ivSignQq;
    LinearLayout threeGo;
    TextView tvAgreement;
    TextView tvPolicy;
    LinearLayout signinAgreement;
    ImageView ivSee;
    /**
     * Obtained in initView; both request methods show it before posting and dismiss it in every
     * callback.
     */
    private PromptDialog promptDialog;
    /**
     * Starts false to match a masked field; each tap on ivSee flips it together with the input
     * type and the icon.
     */
    private boolean pswdSee = false;//密码是否可见


    /**
     * Created in initView; the WeChat and QQ cases in widgetClick dereference it, so those taps
     * rely on initView having run.
     */
    private SignInUtil signInUtil;

    //   ============== 初始化绑定布局 ==============
    @Override
    public int bindLayout() {
        return R.layout.activity_signin_pswd;
    }

    //    ============== 绑定视图 ================
    @Override
    public View bindView() {
        return null;
    }

    //    ================ Activity传参初始化 =================
    @Override
    public void initParms(Bundle parms) {

    }

    //    ================= 视图获取操作 =======================
    @Override
    public void widgetClick(View v) {
        // Only the views registered in setListener reach this switch; an id without a case does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_ourist://您是游客
                startActivity(OriginActivity.class);
                AppManager.finishActivity(SigninPswdActivity.class);
                break;
            case R.id.signin_forget_pswd://忘记密码
                startActivity(RetrievePswdActivity.class);
                break;
            case R.id.signin_go://登陆
                // Only emptiness is checked, phone first. For example, an empty phone with a
                // filled password shows the phone prompt, while any non-empty pair is sent as
                // typed with no format check.
                if (signinTel.getText().toString().length() > 0) {
                    if (signinPswd.getText().toString().length() > 0) {
                        signInPswd();
                    } else {
                        T.showShort(getMContext(), "请输入密码！");
                    }
                } else {
                    T.showShort(getMContext(), "请输入手机号！");
                }
                break;
            case R.id.signin_code_login://快速登陆
                //防止快速点击
                if (AppUtils.isFastDoubleClick()) {
                    // Returning rather than breaking ends the handler at once; with nothing after
                    // the switch the effect is the same.
                    return;
                }
                startActivity(SigninCodeActivity.class);
                break;
            case R.id.signin_register://注册
                //防止快速点击
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(RegisterActivity.class);
                break;
            case R.id.iv_sign_wx://微信授权登录
                signInUtil.weChatSignIn(getMContext());
                break;
            case R.id.iv_sign_qq://qq授权登录
                // qqSignIn returns the Tencent instance. Login is started only when it has no
                // valid session, so with a still-valid session this tap does nothing further.
                Tencent mTencent = signInUtil.qqSignIn(getMContext());
                if (!mTencent.isSessionValid()) {
                    // The result of this call comes back through onActivityResult, which forwards
                    // it to loginListener.
                    mTencent.login(SigninPswdActivity.this, "all", loginListener);
                }
                break;
            case R.id.tv_agreement://用户协议
            // The agreement and policy links both fall through to the same AgreementActivity, with
            // no extras to tell them apart.
            case R.id.tv_policy://隐私政策
                //防止快速点击
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(AgreementActivity.class);
                break;
            case R.id.iv_see://密码显示
                if (pswdSee) {
                    pswdSee = false;
                    signinPswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivSee.setImageResource(R.mipmap.seeno);
                    // Changing the input type can move the cursor, so both branches put it back at
                    // the end of the text.
                    signinPswd.setSelection(signinPswd.getText().length());
                } else {
                    pswdSee = true;
                    signinPswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivSee.setImageResource(R.mipmap.see);
                    signinPswd.setSelection(signinPswd.getText().length());
                }
                break;

        }
    }

    //    ================ 点击监听 ======================
    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        signinForgetPswd.setOnClickListener(this);
        signinGo.setOnClickListener(this);
        signinCodeLogin.setOnClickListener(this);
        signinRegister.setOnClickListener(this);
        ivSignWx.setOnClickListener(this);
        ivSignQq.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvPolicy.setOnClickListener(this);
        ivSee.setOnClickListener(this);
    }

    //    ================= easy初始化 ====================
    @Override
    public void initView(View view) {
        signInUtil = new SignInUtil();
        promptDialog = getPromptDialog();
        //定位权限
        if (!JurisdictionUtils.seePermission(this, JurisdictionUtils.ADDRESS)) {
            JurisdictionUtils.requestPermission(this, "获取位置信息", 1001, JurisdictionUtils.ADDRESS);
        }
    }

    //    ================= 业务操作 ===================
    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 登陆-手机密码登陆
     * POST
     * ChiefTOUser/phonePwdLogin.do
     */
    public void signInPswd() {
        // The dialog is shown before the request and dismissed in both callbacks, including after
        // a msg code with no matching case.
        promptDialog.showLoading("登陆中…");
        Map<String, String> parms = new HashMap<>();
        parms.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));//设备ID
        parms.put("phone", signinTel.getText().toString());//手机号
        parms.put("areaCode", "86");//国家区号-86
        parms.put("password", signinPswd.getText().toString());//密码
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/phonePwdLogin.do", parms, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // The reply's msg code picks the outcome. 1 signs in; -1, 0 and -6 show a toast;
                // any other value shows nothing and only closes the dialog.
                SignInModel signInModel = JSON.parseObject(result, SignInModel.class);
                switch (signInModel.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 1:
                        // Token and phone are saved before OriginActivity starts, so the next
                        // screen can read them. The phone is taken from the input field, not from
                        // the reply.
                        SPUtils.setToken(signInModel.getToken(), getMContext());
                        SPUtils.setTel(signinTel.getText().toString(), getMContext());
                        startActivity(OriginActivity.class);
                        AuroraReceiver.setTagAndAlias(getMContext());
                        AppManager.finishActivity(SigninPswdActivity.class);
                        break;
                    case 0:
                        T.showShort(getMContext(), "手机或帐号密码错误");
                        break;
                    case -6:
                        T.showShort(getMContext(), "帐号异常");
                        break;
                }
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged and the dialog closed; the user gets no
                // message.
                L.e("登录", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * QQ授权登录监听
     */
    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // The cast expects the SDK to deliver a JSONObject, and a missing openid is not
            // rejected here but passed on to the request.
            JSONObject jsonObjectOpenID = (JSONObject) response;
            String openid = jsonObjectOpenID.optString("openid");
            qqSianIn(openid);
        }

        @Override
        public void onError(UiError uiError) {
            // onError and onCancel only toast and log; no request is made and no dialog is
            // involved.
            T.showShort(getMContext(), "onError");
            L.d("qq", "onError");
        }

        @Override
        public void onCancel() {
            T.showShort(getMContext(), "onCancel");
            L.d("qq", "onCancel");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ login result reaches loginListener through this call; other request codes pass
        // through super first.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }

    /**
     * 登陆-QQ授权信息
     * POST
     * ChiefTOUser/qqLogin.do
     */
    public void qqSianIn(String openid) {
        // Uses the same loading-dialog pattern as signInPswd, so the dialog closes on every reply
        // or failure.
        promptDialog.showLoading("登陆中…");
        Map<String, String> parms = new HashMap<>();
        parms.put("appid", "YOUR_QQ_APP_ID");//appid
        parms.put("openid", openid);//QQ-openid
        parms.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));//设备ID
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/qqLogin.do", parms, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // Code 1 stores the token and enters OriginActivity. -30 opens ThreeSigninActivity
                // and leaves this screen open. The other listed codes toast, and unlisted codes
                // only close the dialog.
                QQSignInModel signInModel = JSON.parseObject(result, QQSignInModel.class);
                switch (signInModel.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "用QQ授权登录参数错误");
                        break;
                    case 1:
                        SPUtils.setToken(signInModel.getToken(), getMContext());

                        // Unlike the password path, only the token is stored here, because no
                        // phone number was entered.
                        startActivity(OriginActivity.class);
                        AuroraReceiver.setTagAndAlias(getMContext());
                        AppManager.finishActivity(SigninPswdActivity.class);
                        break;
                    case -6:
                        T.showShort(getMContext(), "用QQ授权登录帐号异常");
                        break;
                    case 0:
                        T.showShort(getMContext(), "用QQ授权登录空数据 ");
                        break;
                    case -10:
                        T.showShort(getMContext(), "用QQ授权登录系统关闭微信授权登录");
                        break;
                    case -30:
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "QQ");
                        // Concatenating with an empty string turns the id into text whatever its
                        // type; a null reference would become the text "null".
                        bundle.putString("userqqId", "" + signInModel.getUserqqId());
                        startActivity(ThreeSigninActivity.class, bundle);
                        break;
                }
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
