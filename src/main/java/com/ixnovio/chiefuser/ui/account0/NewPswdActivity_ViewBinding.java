/*
 * Binds NewPswdActivity's back image, tip text, both password fields, input container and confirm
 * button by id and expected class, and nulls them in unbind. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches any given root.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class NewPswdActivity_ViewBinding implements Unbinder {
  private NewPswdActivity target;

  public NewPswdActivity_ViewBinding(NewPswdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPswdActivity_ViewBinding(NewPswdActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class throws rather than
    // leaving a null field.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.NewPswdTips = Utils.findRequiredViewAsType(source, R.id.NewPswd_tips, "field 'NewPswdTips'", TextView.class);
    target.signinPswd = Utils.findRequiredViewAsType(source, R.id.signin_pswd, "field 'signinPswd'", EditText.class);
    target.registerPswdOk = Utils.findRequiredViewAsType(source, R.id.register_pswd_ok, "field 'registerPswdOk'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.NewPswdOk = Utils.findRequiredViewAsType(source, R.id.NewPswd_ok, "field 'NewPswdOk'", Button.class);
  }

  @Override
  public void unbind() {
    NewPswdActivity target = this.target;
    // The target is dropped before the fields are cleared, so unbind can succeed only once, and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.NewPswdTips = null;
    target.signinPswd = null;
    target.registerPswdOk = null;
    target.llInput = null;
    target.NewPswdOk = null;
  }
}
