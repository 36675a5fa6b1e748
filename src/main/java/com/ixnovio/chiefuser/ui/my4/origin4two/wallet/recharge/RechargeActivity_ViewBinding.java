/*
 * Generated ButterKnife binder that fills the four view fields of RechargeActivity by id, either
 * from the activity's decor view or from a given root view, and clears them again on unbind.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and it names the field
    // in the message.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.btnRechargeGo = Utils.findRequiredViewAsType(source, R.id.btn_recharge_go, "field 'btnRechargeGo'", Button.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared before the fields, so any
    // later call detects it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvType = null;
    target.etMoney = null;
    target.btnRechargeGo = null;
  }
}
