/*
 * Runs a two-step password reset by SMS. The code button checks that a phone number was typed and
 * posts it to editPasswordSendCode.do; a msg of 1 in the JSON reply starts the countdown on that
 * button. The next button checks for a code, an 8 to 20 character new password and a matching
 * repeat. It then posts phone, code and password to editPassword.do, and a msg of 1 opens
 * NewPswdActivity and closes this page. Both requests build their URL from the host stored in
 * SPUtils and send the Android id as deviceId with area code 86.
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
import com.ixnovio.chiefuser.db.SPUtils;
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

public class RetrievePswdActivity extends BaseActivity {
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.RetrievePswd_title2)
    TextView RetrievePswdTitle2;
    @BindView(R.id.RetrievePswd_tips)
    TextView RetrievePswdTips;
    @BindView(R.id.signin_tel)
    EditText signinTel;
    @BindView(R.id.signin_code)
    EditText signinCode;
    @BindView(R.id.come_code)
    TextView comeCode;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.RetrievePswd_next)
    Button RetrievePswdNext;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;

    @BindView(R.id.signin_pswd)
    EditText signinPswd;
    @BindView(R.id.register_pswd_ok)
    EditText registerPswdOk;

    /**
     * Created in initView with the code button. It is started only after a successful send and
     * cancelled in onDestroy, and both calls need it to be non-null.
     */
    private TimeCount timeCount;
    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_retrieve_pswd;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(RetrievePswdActivity.class);
                break;
            case R.id.come_code:
                // Only emptiness is checked, so any non-empty text, of any length or format, is
                // sent as the phone.
                if (signinTel.getText().toString().length() == 0) {
                    T.showShort(getMContext(), "请输入手机号");
                } else {
                    editPasswordSendCode();
                }
                break;
            case R.id.RetrievePswd_next:
                // The checks run in order and stop at the first failure, so one toast is shown per
                // click: code, then length, then match.
                if (signinCode.getText().toString().length() <= 0) {
                    T.showShort(getMContext(), "请输入验证码");
                } else if (signinPswd.getText().toString().length() <= 7 || signinPswd.getText().toString().length() > 20) {
                    T.showShort(getMContext(), "请输入新密码(8~20位)");
                } else if(!signinPswd.getText().toString().equals(registerPswdOk.getText().toString())){
                    T.showShort(getMContext(), "两个密码不一致");
                }else{
                    editPassword();
                }
                break;
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        // Built once rather than per click, so start() is called on this same object after every
        // successful send.
        timeCount = new TimeCount(60000, 1000, comeCode);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        // Only these three views get the click handler, matching the three ids that widgetClick's
        // switch handles.
        ivOurist.setOnClickListener(this);
        RetrievePswdNext.setOnClickListener(this);
        comeCode.setOnClickListener(this);
    }
    /**
     * 发送找回密码的短信验证码
     * 接口:editPasswordSendCode.do
     */
    public void editPasswordSendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        params.put("phone", signinTel.getText().toString());
        // The area code is always sent as 86, whatever number was typed.
        params.put("areaCode", "86");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/editPasswordSendCode.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                //发送成功时启动计时器
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                // Only msg 1 starts the countdown. -1, -2 and -6 all show "SMS send failed", 0
                // shows "phone number does not exist", and any other value does nothing.
                switch (model.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "短信发送失败");
                        break;
                    case -2:
                        T.showShort(getMContext(), "短信发送失败");
                        break;
                    case -6:
                        T.showShort(getMContext(), "短信发送失败");
                        break;
                    case 0:
                        T.showShort(getMContext(), "手机号不存在");
                        break;
                    case 1:
                        timeCount.start();
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged; no toast appears and the countdown does not
                // start.
                L.e("登录发送验证码", e.toString());
            }
        });
    }
    /**
     * 修改密码，成功后转到新密码页并关闭本页
     * 接口:editPassword.do
     */

    public void editPassword() {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        // The phone is read again here rather than kept from the send step, so whatever the field
        // holds now is paired with the code.
        params.put("phone", signinTel.getText().toString());
        params.put("areaCode", "86");
        params.put("code", signinCode.getText().toString());
        // Only the new password goes to the server; the confirmation was checked locally in
        // widgetClick.
        params.put("password", signinPswd.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/editPassword.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("---------------------" + result);
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                // Each failure msg has its own toast: -1 bad parameters, -5 SMS verification not
                // done, -6 account abnormal, -7 wrong code, 0 account does not exist. Unlisted
                // values show nothing.
                switch (model.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "修改密码参数错误");
                        break;
                    case -5:
                        T.showShort(getMContext(), "修改密码未进行短信验证");
                        break;
                    case -6:
                        T.showShort(getMContext(), "修改密码帐号异常");
                        break;
                    case -7:
                        T.showShort(getMContext(), "修改密码验证码错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "修改密码帐号不存在");
                        break;
                    case 1:
                        // The next page is started before this one is finished through AppManager,
                        // which is given the class rather than this instance.
                        startActivity(NewPswdActivity.class);
                        AppManager.finishActivity(RetrievePswdActivity.class);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("修改密码", e.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown that was given comeCode before the page's own teardown runs in
        // super.onDestroy.
        timeCount.cancel();
        super.onDestroy();
    }
}
