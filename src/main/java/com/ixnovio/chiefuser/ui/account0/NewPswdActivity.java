/*
 * Screen with two password fields, a back image that closes it, and a confirm button that opens
 * SigninPswdActivity and then closes it. setListener attaches this activity as the click listener
 * for both controls, and widgetClick branches on the clicked view's id. The remaining lifecycle
 * hooks are empty.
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

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import butterknife.BindView;

/**
 * 手机号新密码页面
 */

public class NewPswdActivity extends BaseActivity {


    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.NewPswd_tips)
    TextView NewPswdTips;
    @BindView(R.id.signin_pswd)
    EditText signinPswd;
    @BindView(R.id.register_pswd_ok)
    EditText registerPswdOk;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.NewPswd_ok)
    Button NewPswdOk;

    @Override
    public int bindLayout() {
        return R.layout.activity_new_pswd;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(NewPswdActivity.class);
                break;
            case R.id.NewPswd_ok:
                // A repeat tap that AppUtils.isFastDoubleClick flags is dropped, so the next
                // screen is not opened twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(SigninPswdActivity.class);
                // Finishing after startActivity removes this screen from the back stack, so back
                // from the next screen skips it.
                AppManager.finishActivity(NewPswdActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        NewPswdOk.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
