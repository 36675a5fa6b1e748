/*
 * Menu screen for changing an order. It shows the phone number it was given and opens either the
 * phone edit screen or the remarks edit screen, passing the order number to each. Fast repeated
 * taps on either row are dropped through AppUtils.isFastDoubleClick. The return row finishes this
 * activity through AppManager, and both edit screens also finish it after a successful save.
 */
package com.ixnovio.chiefuser.ui.order3.modify;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import butterknife.BindView;

public class ModifyActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.ll_remarks)
    LinearLayout llRemarks;
    private String number;//订单号
    private String tel;//手机号码

    @Override
    public int bindLayout() {
        return R.layout.activity_modify;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                AppManager.finishActivity(ModifyActivity.class);
                break;
            case R.id.ll_tel:
                //忽略过快的重复点击
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Only the order number is passed on, and the edit screen sends it along with the
                // new value.
                Bundle params = new Bundle();
                params.putString("number", number);
                startActivity(ModifyTelActivity.class, params);
                break;
            case R.id.ll_remarks:
                //忽略过快的重复点击
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Bundle params1 = new Bundle();
                params1.putString("number", number);
                startActivity(ModifyRemarksActivity.class, params1);
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        llTel.setOnClickListener(this);
        llRemarks.setOnClickListener(this);
        llReturn.setOnClickListener(this);//返回
    }

    @Override
    public void initParms(Bundle parms) {
        // Both values come from the launching screen. tel is only displayed here and is never
        // sent.
        number = parms.getString("number");
        tel = parms.getString("tel");
    }

    @Override
    public void initView(View view) {
        // Set once. A successful edit closes this screen instead of updating it.
        tvTel.setText(tel);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

}
