/*
 * Wires the views of the code sign-in screen into a SigninCodeActivity's fields and clears them
 * again. A binding is built once per activity, either from a supplied root view or from the
 * window's decor view. Each field is looked up by its resource id and checked against its expected
 * widget type. unbind releases every reference and may run only once. Until then the binding holds
 * the target.
 */
package com.ixnovio.chiefuser.ui.account0;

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

public class SigninCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what the guard in unbind reads as "already cleared".
   */
  private SigninCodeActivity target;

  public SigninCodeActivity_ViewBinding(SigninCodeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SigninCodeActivity_ViewBinding(SigninCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or the view is not of the given
    // class; the quoted field text only appears in that error message.
    target.clActivity = Utils.findRequiredViewAsType(source, R.id.cl_activity, "field 'clActivity'", ConstraintLayout.class);
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.signinTitle = Utils.findRequiredViewAsType(source, R.id.signin_title, "field 'signinTitle'", TextView.class);
    target.signinTel = Utils.findRequiredViewAsType(source, R.id.signin_tel, "field 'signinTel'", EditText.class);
    target.signinCode = Utils.findRequiredViewAsType(source, R.id.signin_code, "field 'signinCode'", EditText.class);
    target.comeCode = Utils.findRequiredViewAsType(source, R.id.come_code, "field 'comeCode'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.signinGo = Utils.findRequiredViewAsType(source, R.id.signin_go, "field 'signinGo'", Button.class);
    target.signinPswdLogin = Utils.findRequiredViewAsType(source, R.id.signin_pswd_login, "field 'signinPswdLogin'", TextView.class);
    target.signinRegister = Utils.findRequiredViewAsType(source, R.id.signin_register, "field 'signinRegister'", TextView.class);
    target.signinThree = Utils.findRequiredViewAsType(source, R.id.signin_three, "field 'signinThree'", TextView.class);
    target.ivSignWx = Utils.findRequiredViewAsType(source, R.id.iv_sign_wx, "field 'ivSignWx'", ImageView.class);
    target.ivSignQq = Utils.findRequiredViewAsType(source, R.id.iv_sign_qq, "field 'ivSignQq'", ImageView.class);
    target.threeGo = Utils.findRequiredViewAsType(source, R.id.three_go, "field 'threeGo'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.signinAgreement = Utils.findRequiredViewAsType(source, R.id.signin_agreement, "field 'signinAgreement'", LinearLayout.class);
    // The password row (signinPswd, ivSee, llPswd, signinForgetPswd) and the code row (signinCode,
    // comeCode, llCode) are both required, so the inflated layout must contain every one of these
    // ids for binding to succeed.
    target.signinPswd = Utils.findRequiredViewAsType(source, R.id.signin_pswd, "field 'signinPswd'", EditText.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.llPswd = Utils.findRequiredViewAsType(source, R.id.ll_pswd, "field 'llPswd'", LinearLayout.class);
    target.signinForgetPswd = Utils.findRequiredViewAsType(source, R.id.signin_forget_pswd, "field 'signinForgetPswd'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SigninCodeActivity target = this.target;
    // Copying target into a local first lets a second unbind be rejected with an
    // IllegalStateException before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means a failure below cannot leave it looking
    // still bound.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code running after
    // unbind finds null instead of a detached view.
    target.clActivity = null;
    target.ivOurist = null;
    target.clOurist = null;
    target.signinTitle = null;
    target.signinTel = null;
    target.signinCode = null;
    target.comeCode = null;
    target.llInput = null;
    target.signinGo = null;
    target.signinPswdLogin = null;
    target.signinRegister = null;
    target.signinThree = null;
    target.ivSignWx = null;
    target.ivSignQq = null;
    target.threeGo = null;
    target.tvAgreement = null;
    target.tvPolicy = null;
    target.signinAgreement = null;
    target.signinPswd = null;
    target.ivSee = null;
    target.llPswd = null;
    target.signinForgetPswd = null;
    target.llCode = null;
  }
}
