/*
 * Screen for changing the user's nickname. The back icon closes it, and the confirm button checks
 * the length of the new name before posting it with the login token to the server host stored in
 * SPUtils. Only a msg of 1 in the reply saves the name locally and closes the screen. Other
 * handled codes show a toast, and network failures are only logged.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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

import butterknife.BindView;
import okhttp3.Request;

public class UserNmaeActivity extends BaseActivity {
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_nmae;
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

    }

    @Override
    public void setListener() {
        // Only these two views get the activity as click listener, matching the two cases in
        // widgetClick.
        ivOurist.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    // 点击事件
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                AppManager.finishActivity(UserNmaeActivity.class);
                break;
            case R.id.btn_ok:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The name must be 1 to 20 characters counted by String.length, so an empty name
                // or a 21-character name shows the hint. A character outside the Basic
                // Multilingual Plane, such as an emoji, counts as 2.
                if (etNickname.getText().toString().length() > 0 && etNickname.getText().toString().length() < 21) {
                    nickname();
                } else {
                    T.showShort(getMContext(), "新的用户名(1~20位)");
                }
                break;
        }
    }

    /**
     * 更换昵称
     */
    public void nickname() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        // The nickname is sent exactly as typed, untrimmed, so surrounding spaces are kept.
        params.put("nickname", etNickname.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/editUser.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel data = JSON.parseObject(result, CodeModel.class);
                // Any msg value other than 1, -1, -3 or 0 is ignored, with no message shown.
                switch (data.getMsg()) {
                    case 1:
                        // The local copy is read from the edit text again when the reply arrives,
                        // not taken from the value that was sent.
                        SPUtils.setNickName(etNickname.getText().toString(), getMContext());
                        AppManager.finishActivity(UserNmaeActivity.class);
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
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
                // Failures are logged under a fixed tag, with no toast shown to the user.
                L.e("更换昵称", e.toString());
            }
        });
    }
}
