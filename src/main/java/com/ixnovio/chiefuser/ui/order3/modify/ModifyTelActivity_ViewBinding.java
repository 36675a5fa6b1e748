/*
 * Binds ModifyTelActivity's return row, phone input and submit button, and nulls them on unbind. A
 * missing id or a wrong view class throws, and the message names the quoted field.
 */
package com.ixnovio.chiefuser.ui.order3.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class ModifyTelActivity_ViewBinding implements Unbinder {
  private ModifyTelActivity target;

  @UiThread
  public ModifyTelActivity_ViewBinding(ModifyTelActivity target) {
    // The search root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTelActivity_ViewBinding(ModifyTelActivity target, View source) {
    this.target = target;

    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.btnTel = Utils.findRequiredViewAsType(source, R.id.btn_tel, "field 'btnTel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTelActivity target = this.target;
    // The null target is what marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, these fields are null in the activity.
    target.llReturn = null;
    target.etTel = null;
    target.btnTel = null;
  }
}
