/*
 * Links VipRuleActivity's ivOurist, btnRuleOk and tvVipRules fields to views found by id under a
 * root view, the window's decor view by default, so the activity's layout must already be set when
 * this is constructed; each lookup throws if its id is missing or the view has another type.
 */
package com.ixnovio.chiefuser.ui.my4.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class VipRuleActivity_ViewBinding implements Unbinder {
  private VipRuleActivity target;

  @UiThread
  public VipRuleActivity_ViewBinding(VipRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRuleActivity_ViewBinding(VipRuleActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.btnRuleOk = Utils.findRequiredViewAsType(source, R.id.btn_rule_ok, "field 'btnRuleOk'", Button.class);
    target.tvVipRules = Utils.findRequiredViewAsType(source, R.id.tv_vipRules, "field 'tvVipRules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRuleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.btnRuleOk = null;
    target.tvVipRules = null;
  }
}
