/*
 * Sets or changes the login password, with the mode chosen by whether a password is already stored
 * locally. With none stored, the current-password row is hidden and only the new and confirmation
 * inputs are checked. Otherwise the current password must also be non-empty. Valid input goes to
 * modifyDensity, which posts to the editUser endpoint and, on success, saves the new password
 * locally and closes the screen.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class PasswordActivity extends BaseActivity {


    ImageView ivOurist;
    /**
     * Row that shows only when a password is stored; initView sets its visibility once, when the
     * screen opens.
     */
    LinearLayout ll_now_pswd;
    EditText etNowPswd;
    EditText etNewPswd;
    EditText etConfirm;
    Button btnOk;

    @Override
    public int bindLayout() {
        return R.layout.activity_password;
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
        // An empty stored password means first-time setup, so the current-password row is hidden
        // and widgetClick skips checking it.
        if (TextUtils.isEmpty(SPUtils.getpassworde(getMContext()))) {
            ll_now_pswd.setVisibility(View.GONE);
        } else {
            ll_now_pswd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(PasswordActivity.class);
                break;

            case R.id.btn_ok:
                if (AppUtils.isFastDoubleClick())
                    return;
                if (TextUtils.isEmpty(SPUtils.getpassworde(getMContext()))) {/*第一次输入密码*/
                    // The bounds > 7 and < 21 accept 8 to 20 characters, so 7 gets the length
                    // toast and 20 passes; length is checked before the match, so a short pair
                    // that matches still gets the length message.
                    if (etNewPswd.getText().toString().length() > 7 && etNewPswd.getText().toString().length() < 21) {
                        if (etNewPswd.getText().toString().equals(etConfirm.getText().toString())) {
                            modifyDensity();
                        } else {
                            T.showShort(getMContext(), "新密码与确认密码不一致");
                        }
                    } else {
                        T.showShort(getMContext(), "请输入新密码(8~20位)");
                    }
                } else {/*调整密码界面*/
                    // Only presence is checked here; whether the old password is correct is
                    // decided by the server, which replies -6 when it is wrong.
                    if (etNowPswd.getText().toString().length() > 0) {
                        if (etNewPswd.getText().toString().length() > 7 && etNewPswd.getText().toString().length() < 21) {
                            if (etNewPswd.getText().toString().equals(etConfirm.getText().toString())) {
                                modifyDensity();
                            } else {
                                T.showShort(getMContext(), "新密码与确认密码不一致");
                            }
                        } else {
                            T.showShort(getMContext(), "请输入新密码(8~20位)");
                        }
                    } else {
                        T.showShort(getMContext(), "请输入旧密码");
                    }
                }
            default:
                break;
        }
    }

    /*修改密码*/
    public void modifyDensity() {
        Map<String, String> parmsp = new HashMap<>();
        parmsp.put("token", SPUtils.getToken(getMContext()));
        parmsp.put("password", etNewPswd.getText().toString());
        // oldPassword is sent only in change mode, mirroring the two branches in widgetClick.
        if (!TextUtils.isEmpty(SPUtils.getpassworde(getMContext()))) {
            parmsp.put("oldPassword", etNowPswd.getText().toString());
        }
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/editUser.do", parmsp, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                // Any reply code not listed gives no feedback, and the screen stays open.
                switch (model.getMsg()) {
                    case -6:/*旧密码不正确*/
                        T.showShort(getMContext(), "旧密码不正确");
                        break;

                    case -3:/*登录超时*/
                        T.showShort(getMContext(), "未登录或超时");
                        break;

                    case -1:/*参数错误*/
                        T.showShort(getMContext(), "参数错误");
                        break;

                    case 0:/*空数据*/
                        T.showShort(getMContext(), "空数据");
                        break;

                    case 1:/*修改成功*/
                        // The new password is read from the field again when the reply arrives and
                        // saved to preferences, so the screen opens in change mode next time.
                        SPUtils.setpassword(etNewPswd.getText().toString(), getMContext());
                        finish();
                        break;

                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("更换密码", e.toString());
            }
        });
    }
}
