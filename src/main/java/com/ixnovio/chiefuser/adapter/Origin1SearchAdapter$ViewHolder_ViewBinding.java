/*
 * Binds the icon, name and row-container fields of the merchant search row holder to views found
 * by id in the inflated row, and clears them on unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1SearchAdapter.ViewHolder target;

  public Origin1SearchAdapter$ViewHolder_ViewBinding(Origin1SearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if an id is absent from the row layout or names a view of another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin1SearchAdapter.ViewHolder target = this.target;
    // The first unbind already set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.llShop = null;
  }
}
