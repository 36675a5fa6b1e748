package com.ixnovio.chiefuser.ui.my4.origin4two.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  public BusinessActivity_ViewBinding(BusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchantName, "field 'etMerchantName'", EditText.class);
    target.tvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchantAddress, "field 'tvMerchantAddress'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.llLicense = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    target.llPermit = Utils.findRequiredViewAsType(source, R.id.ll_permit, "field 'llPermit'", LinearLayout.class);
    target.ivPermit = Utils.findRequiredViewAsType(source, R.id.iv_permit, "field 'ivPermit'", ImageView.class);
    target.llMore1 = Utils.findRequiredViewAsType(source, R.id.ll_more1, "field 'llMore1'", LinearLayout.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.iv_more1, "field 'ivMore1'", ImageView.class);
    target.llMore2 = Utils.findRequiredViewAsType(source, R.id.ll_more2, "field 'llMore2'", LinearLayout.class);
    target.ivMore2 = Utils.findRequiredViewAsType(source, R.id.iv_more2, "field 'ivMore2'", ImageView.class);
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.btnBusinessGo = Utils.findRequiredViewAsType(source, R.id.btn_business_go, "field 'btnBusinessGo'", Button.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etTel = null;
    target.tvCode = null;
    target.etCode = null;
    target.etMerchantName = null;
    target.tvMerchantAddress = null;
    target.rvClass = null;
    target.llLogo = null;
    target.ivLogo = null;
    target.llLicense = null;
    target.ivLicense = null;
    target.llPermit = null;
    target.ivPermit = null;
    target.llMore1 = null;
    target.ivMore1 = null;
    target.llMore2 = null;
    target.ivMore2 = null;
    target.ivOurist = null;
    target.btnBusinessGo = null;
    target.llAddress = null;
  }
}
