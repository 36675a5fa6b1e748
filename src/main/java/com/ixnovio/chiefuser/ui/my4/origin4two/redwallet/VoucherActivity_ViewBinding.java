/*
 * Looks up VoucherActivity's ten bound views by id, assigns them to its fields, and sets them all
 * back to null in unbind. Each typed lookup fails if the id is missing from the layout or the view
 * has another class. viewRed and viewEvaluate are fetched as plain View, so only their presence is
 * checked. unbind can succeed only once, because it clears target first.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.NoSlidingViewPager;

public class VoucherActivity_ViewBinding implements Unbinder {
  private VoucherActivity target;

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    // No cast is needed because the field is a plain View.
    target.viewRed = Utils.findRequiredView(source, R.id.view_red, "field 'viewRed'");
    target.llRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llRed'", LinearLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.viewEvaluate = Utils.findRequiredView(source, R.id.view_evaluate, "field 'viewEvaluate'");
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.vpRed = Utils.findRequiredViewAsType(source, R.id.vp_red, "field 'vpRed'", NoSlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherActivity target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbind.
    target.ivOurist = null;
    target.clOurist = null;
    target.tvRed = null;
    target.viewRed = null;
    target.llRed = null;
    target.tvEvaluate = null;
    target.viewEvaluate = null;
    target.llEvaluate = null;
    target.llShop = null;
    target.vpRed = null;
  }
}
