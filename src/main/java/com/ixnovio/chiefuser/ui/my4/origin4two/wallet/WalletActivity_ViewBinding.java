/*
 * Fills WalletActivity's six view fields from its layout by id and nulls them again on unbind,
 * which is allowed once per binder. Each lookup fails with an exception if the layout lacks the id
 * or the view has another type.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Searches from the window's decor view, which covers the whole activity window.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvDetailed = Utils.findRequiredViewAsType(source, R.id.tv_detailed, "field 'tvDetailed'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    target.llPresent = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'llPresent'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // target is cleared just below, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvDetailed = null;
    target.tvMoney = null;
    target.llRecharge = null;
    target.llPresent = null;
    target.llCard = null;
  }
}
