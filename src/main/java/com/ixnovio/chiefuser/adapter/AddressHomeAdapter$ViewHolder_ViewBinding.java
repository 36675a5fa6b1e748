/*
 * Assigns the address text and its container from a row view to an AddressHomeAdapter.ViewHolder,
 * and nulls them in unbind().
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class AddressHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressHomeAdapter.ViewHolder target;

  @UiThread
  public AddressHomeAdapter$ViewHolder_ViewBinding(AddressHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is the wrong type, and names the field in
    // the message.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressHomeAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind(), so a repeated call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.llAddress = null;
  }
}
