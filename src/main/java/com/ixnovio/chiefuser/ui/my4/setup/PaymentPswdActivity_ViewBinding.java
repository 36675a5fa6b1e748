/*
 * Binds PaymentPswdActivity's seven view fields to the views with matching ids, including tvCode,
 * which the activity uses as both button and countdown label. unbind nulls all of them again. Each
 * lookup uses Butter Knife's findRequiredViewAsType, so a missing view or a type mismatch throws
 * during construction, before the activity uses any of the fields.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class PaymentPswdActivity_ViewBinding implements Unbinder {
  private PaymentPswdActivity target;

  public PaymentPswdActivity_ViewBinding(PaymentPswdActivity target) {
    // This form searches the activity's decor view, so it must run after the layout has been
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentPswdActivity_ViewBinding(PaymentPswdActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etNewPswd = Utils.findRequiredViewAsType(source, R.id.et_new_pswd, "field 'etNewPswd'", EditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentPswdActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call fails the null check.
    this.target = null;

    target.ivOurist = null;
    target.etTel = null;
    target.etCode = null;
    target.tvCode = null;
    target.etNewPswd = null;
    target.etConfirm = null;
    target.btnOk = null;
  }
}
