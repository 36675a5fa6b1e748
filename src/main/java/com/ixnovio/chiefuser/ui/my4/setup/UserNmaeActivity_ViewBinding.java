/*
 * Binds UserNmaeActivity's three view fields to the views with matching ids, and clears them in
 * unbind. Butter Knife's findRequiredViewAsType throws if an id is absent or the view has the
 * wrong type.
 */
package com.ixnovio.chiefuser.ui.my4.setup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class UserNmaeActivity_ViewBinding implements Unbinder {
  private UserNmaeActivity target;

  public UserNmaeActivity_ViewBinding(UserNmaeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserNmaeActivity_ViewBinding(UserNmaeActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    UserNmaeActivity target = this.target;
    // A repeated unbind throws because the target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.etNickname = null;
    target.btnOk = null;
  }
}
