/*
 * Screen for setting a new payment password. The user asks for an SMS code, then submits the code
 * with a 6-digit password typed twice. widgetClick checks the fields locally, then comeCode or
 * modifyDensity posts a form to the server host stored in SPUtils. Each reply's msg value becomes
 * a toast, a countdown start or a close of the screen. The 60-second countdown in time is created
 * in initView, started only from comeCode's success path, and cancelled in onDestroy.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.TimeCount;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

public class PaymentPswdActivity extends BaseActivity {
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_new_pswd)
    EditText etNewPswd;
    @BindView(R.id.et_confirm)
    EditText etConfirm;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Drives the countdown shown on tvCode between code requests.
     */
    private TimeCount time;


    @Override
    public int bindLayout() {
        return R.layout.activity_payment_pswd;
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
        // The countdown lasts 1000L * 60 = 60000 ms and ticks every 1000 ms, so it gives 60 ticks;
        // the long literal keeps the product in long arithmetic.
        time = new TimeCount(1000L * 60, 1000L, tvCode);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before initView built the timer.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setListener() {
        // The activity itself is the listener for exactly the three views that widgetClick
        // switches on.
        ivOurist.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    // 点击事件
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:    //退出页面
                // Each branch has its own fast double-click guard, so a quick second tap is
                // dropped before any work is done.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                AppManager.finishActivity(PaymentPswdActivity.class);
                break;
            case R.id.tv_code:    //发送验证码
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                if (etTel.getText().toString().length() > 0) {
                    // The typed number must equal the stored login number as an exact string, so
                    // an added space or country prefix is rejected. The request itself sends only
                    // the token and device id.
                    if (etTel.getText().toString().equals(SPUtils.getTel(getMContext()))) {
                        comeCode();
                    } else {
                        T.showShort(getMContext(), "请输入绑定登录的手机号！");
                    }
                } else {
                    T.showShort(getMContext(), "请输入手机号");
                }

                break;
            case R.id.btn_ok:    //确认修改
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Checks run in order (phone, code, password length, match), and only the first
                // failure is shown. For example, an empty code with a 5-character password reports
                // only the missing code.
                if (etTel.getText().toString().length() > 0) {
                    if (etCode.getText().toString().length() > 0) {
                        // Only the length is checked here: exactly 6 characters, so "12345" and
                        // "1234567" both fail.
                        if (etNewPswd.getText().toString().length() == 6) {
                            if (etNewPswd.getText().toString().equals(etConfirm.getText().toString())) {
                                modifyDensity();
                            } else {
                                T.showShort(getMContext(), "两个密码不一致");
                            }
                        } else {
                            T.showShort(getMContext(), "请设置支付密码(6位)");
                        }
                    } else {
                        T.showShort(getMContext(), "请输入验证码");
                    }
                } else {
                    T.showShort(getMContext(), "请输入手机号");
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    public void comeCode() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        // The URL is plain http on the host saved in SPUtils, with the endpoint path appended.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/editUserpayPwdSendCode.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel data = JSON.parseObject(result, CodeModel.class);
                // Only these five msg values are handled; any other value leaves the screen
                // unchanged with no message.
                switch (data.getMsg()) {
                    case 1:
                        // The countdown starts only after the server accepts the send, so a
                        // rejected request leaves tvCode clickable.
                        time.start();
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -2:
                        T.showShort(getMContext(), "发送失败");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Network failures are only logged, so the user gets no on-screen feedback.
                L.e("更换支付密码", e.toString());
            }
        });
    }

    /**
     * 修改支付密码
     */
    public void modifyDensity() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("deviceId", AndroidIdIMEI.getAndroidId(getMContext()));
        // The code and password are sent exactly as typed; etConfirm is used only for the local
        // match check.
        params.put("code", etCode.getText().toString());
        params.put("userpayPwd", etNewPswd.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/editUserpayPwd.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel data = JSON.parseObject(result, CodeModel.class);
                // This endpoint adds -7 and -5 to the codes handled by the send-code reply, but
                // not -2.
                switch (data.getMsg()) {
                    case 1:
                        // On success the screen closes through AppManager rather than a direct
                        // finish call.
                        AppManager.finishActivity(PaymentPswdActivity.class);
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -7:
                        T.showShort(getMContext(), "验证码出错");
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据");
                        break;
                    case -5:
                        T.showShort(getMContext(), "未进行短信认证");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("更换支付密码", e.toString());
            }
        });
    }
}
