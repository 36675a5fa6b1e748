/*
 * Looks up RetrievePswdActivity's eleven view fields by resource id and assigns them at
 * construction. The root searched is either a given view or the activity window's decor view.
 * unbind clears the same fields and detaches the activity, and a second unbind throws
 * IllegalStateException.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class RetrievePswdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. The null check in unbind relies on
   * that.
   */
  private RetrievePswdActivity target;

  @UiThread
  public RetrievePswdActivity_ViewBinding(RetrievePswdActivity target) {
    // Uses the window's decor view as the root, so the layout must be set on the activity before
    // binding or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePswdActivity_ViewBinding(RetrievePswdActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws
    // IllegalStateException naming the quoted field, so no field is ever left null by
    // construction.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.RetrievePswdTitle2 = Utils.findRequiredViewAsType(source, R.id.RetrievePswd_title2, "field 'RetrievePswdTitle2'", TextView.class);
    target.RetrievePswdTips = Utils.findRequiredViewAsType(source, R.id.RetrievePswd_tips, "field 'RetrievePswdTips'", TextView.class);
    target.signinTel = Utils.findRequiredViewAsType(source, R.id.signin_tel, "field 'signinTel'", EditText.class);
    target.signinCode = Utils.findRequiredViewAsType(source, R.id.signin_code, "field 'signinCode'", EditText.class);
    target.comeCode = Utils.findRequiredViewAsType(source, R.id.come_code, "field 'comeCode'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.RetrievePswdNext = Utils.findRequiredViewAsType(source, R.id.RetrievePswd_next, "field 'RetrievePswdNext'", Button.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    // The new-password and confirmation fields bound here are the two that widgetClick compares
    // for length and equality.
    target.signinPswd = Utils.findRequiredViewAsType(source, R.id.signin_pswd, "field 'signinPswd'", EditText.class);
    target.registerPswdOk = Utils.findRequiredViewAsType(source, R.id.register_pswd_ok, "field 'registerPswdOk'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePswdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind is caught by the check
    // above.
    this.target = null;

    // From here on, each of the eleven fields reads null on the activity, so code using them after
    // unbind gets a NullPointerException.
    target.ivOurist = null;
    target.RetrievePswdTitle2 = null;
    target.RetrievePswdTips = null;
    target.signinTel = null;
    target.signinCode = null;
    target.comeCode = null;
    target.llInput = null;
    target.RetrievePswdNext = null;
    target.clOurist = null;
    target.signinPswd = null;
    target.registerPswdOk = null;
  }
}
