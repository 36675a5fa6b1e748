/*
 * Binds the option text view of an attribute choice row by id into
 * CommodityAttribute2Adapter.ViewHolder.tvChoice. unbind nulls it, and a second unbind throws.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommodityAttribute2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityAttribute2Adapter.ViewHolder target;

  public CommodityAttribute2Adapter$ViewHolder_ViewBinding(
      CommodityAttribute2Adapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if R.id.tv_choice is missing from the row layout or is not a TextView.
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityAttribute2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
  }
}
