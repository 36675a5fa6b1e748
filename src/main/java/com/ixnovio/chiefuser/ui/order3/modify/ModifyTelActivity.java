/*
 * Edits the contact phone number of one order. The number typed in is sent with the order number
 * and the stored token as a form POST to the same order-edit endpoint the remarks screen uses,
 * only under a different key. An empty field is rejected locally with a toast. On msg 1 this
 * screen and ModifyActivity are both finished. On -3 a login toast appears. A network failure is
 * logged and also reported to the user with a toast.
 */
package com.ixnovio.chiefuser.ui.order3.modify;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

public class ModifyTelActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.btn_tel)
    Button btnTel;
    /**
     * Order number taken from the launch bundle, which identifies the order being edited.
     */
    private String number;

    @Override
    public int bindLayout() {
        return R.layout.activity_modify_tel;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                AppManager.finishActivity(ModifyTelActivity.class);
                break;
            case R.id.btn_tel:
                // Only an empty field is checked here, and the number's format is not.
                if (etTel.getText().toString().length() == 0) {
                    T.showShort(getMContext(), "请先输入手机号码！");
                    return;
                }
                // There is no repeat-tap guard here, so each valid press sends its own request.
                editToOrderInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
        btnTel.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        number = parms.getString("number");
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    public void editToOrderInfo() {
        Map<String, String> params = new HashMap();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("number", number);
        // The phone number goes under the key userPhone, while the remarks screen sends memo to
        // the same endpoint.
        params.put("userPhone", etTel.getText().toString());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/editToOrderInfo.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel json = JSON.parseObject(result, CodeModel.class);
                // Codes other than 1 and -3 show nothing and keep this screen open.
                switch (json.getMsg()) {
                    case 1:
                        T.showShort(getMContext(), "修改成功");
                        // Closes the menu screen as well, so its phone label, which was set only
                        // once, is not seen with the old number.
                        AppManager.finishActivity(ModifyActivity.class);
                        AppManager.finishActivity(ModifyTelActivity.class);
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("修改手机号码", e.toString());
                // Unlike the remarks screen, a failure here is also shown to the user, and the
                // typed number stays in the field for a retry.
                T.showShort(getMContext(), "修改失败，请检查网络");
            }
        });
    }
}
