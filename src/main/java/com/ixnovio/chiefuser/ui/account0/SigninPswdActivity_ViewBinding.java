/*
 * Binds the password sign-in screen's views into SigninPswdActivity's fields and releases them.
 * All eighteen fields are looked up by id under a root view and checked for their widget type, and
 * a missing or mistyped view throws at bind time. The one-argument constructor uses the window's
 * decor view as that root. unbind nulls the same fields and rejects a second call.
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

public class SigninPswdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind depends on it.
   */
  private SigninPswdActivity target;

  public SigninPswdActivity_ViewBinding(SigninPswdActivity target) {
    // The decor view holds the activity's views only after its content view is set, so binding
    // must come after that.
    this(target, target.getWindow().getDecorView());
  }

  public SigninPswdActivity_ViewBinding(SigninPswdActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.signinTitle = Utils.findRequiredViewAsType(source, R.id.signin_title, "field 'signinTitle'", TextView.class);
    target.signinTel = Utils.findRequiredViewAsType(source, R.id.signin_tel, "field 'signinTel'", EditText.class);
    target.signinPswd = Utils.findRequiredViewAsType(source, R.id.signin_pswd, "field 'signinPswd'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.signinForgetPswd = Utils.findRequiredViewAsType(source, R.id.signin_forget_pswd, "field 'signinForgetPswd'", TextView.class);
    target.signinGo = Utils.findRequiredViewAsType(source, R.id.signin_go, "field 'signinGo'", Button.class);
    // The clickable views that setListener registers are all bound here, so a missing id fails
    // when binding rather than when clicking.
    target.signinCodeLogin = Utils.findRequiredViewAsType(source, R.id.signin_code_login, "field 'signinCodeLogin'", TextView.class);
    target.signinRegister = Utils.findRequiredViewAsType(source, R.id.signin_register, "field 'signinRegister'", TextView.class);
    target.signinThree = Utils.findRequiredViewAsType(source, R.id.signin_three, "field 'signinThree'", TextView.class);
    target.ivSignWx = Utils.findRequiredViewAsType(source, R.id.iv_sign_wx, "field 'ivSignWx'", ImageView.class);
    target.ivSignQq = Utils.findRequiredViewAsType(source, R.id.iv_sign_qq, "field 'ivSignQq'", ImageView.class);
    target.threeGo = Utils.findRequiredViewAsType(source, R.id.three_go, "field 'threeGo'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.signinAgreement = Utils.findRequiredViewAsType(source, R.id.signin_agreement, "field 'signinAgreement'", LinearLayout.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
  }

  @Override
  public void unbind() {
    SigninPswdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so a field added there needs a matching
    // line here.
    target.ivOurist = null;
    target.clOurist = null;
    target.signinTitle = null;
    target.signinTel = null;
    target.signinPswd = null;
    target.llInput = null;
    target.signinForgetPswd = null;
    target.signinGo = null;
    target.signinCodeLogin = null;
    target.signinRegister = null;
    target.signinThree = null;
    target.ivSignWx = null;
    target.ivSignQq = null;
    target.threeGo = null;
    target.tvAgreement = null;
    target.tvPolicy = null;
    target.signinAgreement = null;
    target.ivSee = null;
  }
}
