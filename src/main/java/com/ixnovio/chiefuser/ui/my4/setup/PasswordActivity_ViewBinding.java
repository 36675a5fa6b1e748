/*
 * Binds PasswordActivity's six view fields to the views with matching ids, and clears them again
 * in unbind. Each lookup goes through Butter Knife's findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type. A binder serves one activity for one bind and unbind
 * cycle.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  /**
   * This form searches the window's decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.etNowPswd = Utils.findRequiredViewAsType(source, R.id.et_now_pswd, "field 'etNowPswd'", EditText.class);
    target.etNewPswd = Utils.findRequiredViewAsType(source, R.id.et_new_pswd, "field 'etNewPswd'", EditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.ll_now_pswd = Utils.findRequiredViewAsType(source, R.id.ll_now_pswd, "field 'll_now_pswd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a later unbind call hits
    // the check above.
    this.target = null;

    target.ivOurist = null;
    target.etNowPswd = null;
    target.etNewPswd = null;
    target.etConfirm = null;
    target.btnOk = null;
    target.ll_now_pswd = null;
  }
}
