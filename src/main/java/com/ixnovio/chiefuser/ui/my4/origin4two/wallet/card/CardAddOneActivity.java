/*
 * Screen with name, phone and certificate inputs and a submit button, bound with ButterKnife.
 * setListener registers no views, so widgetClick, whose body is empty, receives no clicks from
 * this layout.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;

public class CardAddOneActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_ertificates)
    EditText etErtificates;
    @BindView(R.id.btn_identity_go)
    Button btnIdentityGo;

    @Override
    public int bindLayout() {
        return R.layout.activity_card_add_one;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five @BindView fields through CardAddOneActivity_ViewBinding. If
        // activity_card_add_one lacks one of the ids, this call throws.
        ButterKnife.bind(this);
    }
}
