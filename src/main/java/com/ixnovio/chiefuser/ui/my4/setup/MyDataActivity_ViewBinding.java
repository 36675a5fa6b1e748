/*
 * Binds MyDataActivity's view fields. The one-argument constructor uses the window's decor view as
 * the root, and the other one looks up each view by resource id, failing with the quoted field
 * name if a view is missing or has the wrong type. unbind clears target first, so a second call
 * throws IllegalStateException, and then sets every bound field to null.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  public MyDataActivity_ViewBinding(MyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDataActivity_ViewBinding(MyDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class, and the quoted text names the field in that error.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.llPswd = Utils.findRequiredViewAsType(source, R.id.ll_pswd, "field 'llPswd'", LinearLayout.class);
    target.llPaymentPswd = Utils.findRequiredViewAsType(source, R.id.ll_payment_pswd, "field 'llPaymentPswd'", LinearLayout.class);
    target.llCancellation = Utils.findRequiredViewAsType(source, R.id.ll_cancellation, "field 'llCancellation'", LinearLayout.class);
    target.tvSignOut = Utils.findRequiredViewAsType(source, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDataActivity target = this.target;
    // Checking before clearing is what makes a repeated unbind fail loudly instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.clOurist = null;
    target.ivHead = null;
    target.llHead = null;
    target.tvUsername = null;
    target.llUsername = null;
    target.llPswd = null;
    target.llPaymentPswd = null;
    target.llCancellation = null;
    target.tvSignOut = null;
  }
}
