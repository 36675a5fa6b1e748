/*
 * Binds ModifyRemarksActivity's return row, remarks input and submit button from its layout, and
 * nulls them on unbind under ButterKnife's Unbinder contract. Each lookup throws if the id is
 * missing or the view class does not match.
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

public class ModifyRemarksActivity_ViewBinding implements Unbinder {
  private ModifyRemarksActivity target;

  @UiThread
  public ModifyRemarksActivity_ViewBinding(ModifyRemarksActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyRemarksActivity_ViewBinding(ModifyRemarksActivity target, View source) {
    this.target = target;

    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.btnRemarks = Utils.findRequiredViewAsType(source, R.id.btn_remarks, "field 'btnRemarks'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyRemarksActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these views after unbind.
    target.llReturn = null;
    target.etRemarks = null;
    target.btnRemarks = null;
  }
}
