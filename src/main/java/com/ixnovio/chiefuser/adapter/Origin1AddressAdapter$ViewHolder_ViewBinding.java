/*
 * Connects the five views of an Origin1AddressAdapter row to its holder: two icons, two address
 * text views and the clickable container, each found by id in the source view. unbind clears the
 * holder reference and those fields, so the row views are no longer held. Calling unbind again
 * throws IllegalStateException because target is already null.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1AddressAdapter.ViewHolder target;

  public Origin1AddressAdapter$ViewHolder_ViewBinding(Origin1AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivAfter = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'ivAfter'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tvDetailedAddress'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin1AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.ivAfter = null;
    target.tvAddress = null;
    target.tvDetailedAddress = null;
    target.llView = null;
  }
}
