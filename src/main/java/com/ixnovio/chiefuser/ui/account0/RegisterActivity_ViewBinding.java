/*
 * Fills RegisterActivity's view fields from a layout by resource id and later clears them. All
 * lookups happen at construction. The root searched is either a given view or, through the
 * one-argument constructor, the activity window's decor view. unbind then nulls every field that
 * was set and detaches the activity, and it may be called only once.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind, which treats null here
   * as a sign of a second call.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window, so the activity's content must already be in place or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
    // is absent from source or the view is not of the given class. The layout must therefore hold
    // all eleven ids.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.registerTitle = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'registerTitle'", TextView.class);
    target.signinTel = Utils.findRequiredViewAsType(source, R.id.signin_tel, "field 'signinTel'", EditText.class);
    target.signinCode = Utils.findRequiredViewAsType(source, R.id.signin_code, "field 'signinCode'", EditText.class);
    target.comeCode = Utils.findRequiredViewAsType(source, R.id.come_code, "field 'comeCode'", TextView.class);
    target.registerPswd = Utils.findRequiredViewAsType(source, R.id.register_pswd, "field 'registerPswd'", EditText.class);
    target.registerPswdOk = Utils.findRequiredViewAsType(source, R.id.register_pswd_ok, "field 'registerPswdOk'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.registerGo = Utils.findRequiredViewAsType(source, R.id.register_go, "field 'registerGo'", Button.class);
    target.registerAgreement2 = Utils.findRequiredViewAsType(source, R.id.register_agreement2, "field 'registerAgreement2'", TextView.class);
    target.registerAgreement4 = Utils.findRequiredViewAsType(source, R.id.register_agreement4, "field 'registerAgreement4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call stops at the null check above
    // instead of clearing again.
    this.target = null;

    // After this, every bound field on the activity reads null, so any later use of these views
    // gets a NullPointerException.
    target.ivOurist = null;
    target.registerTitle = null;
    target.signinTel = null;
    target.signinCode = null;
    target.comeCode = null;
    target.registerPswd = null;
    target.registerPswdOk = null;
    target.llInput = null;
    target.registerGo = null;
    target.registerAgreement2 = null;
    target.registerAgreement4 = null;
  }
}
