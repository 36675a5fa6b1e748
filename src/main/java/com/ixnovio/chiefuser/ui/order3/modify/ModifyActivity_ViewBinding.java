/*
 * Binds ModifyActivity's return row, phone row and remarks row, and the two text views inside
 * them, from the layout, then clears them all on unbind. A missing id or a mismatched class
 * throws, and the message names the quoted field.
 */
package com.ixnovio.chiefuser.ui.order3.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    // The search root is the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target, View source) {
    this.target = target;

    // The order here differs from the field declarations, which has no effect because the lookups
    // are independent.
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyActivity target = this.target;
    // target also serves as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the activity.
    target.llReturn = null;
    target.tvRemarks = null;
    target.llRemarks = null;
    target.tvTel = null;
    target.llTel = null;
  }
}
