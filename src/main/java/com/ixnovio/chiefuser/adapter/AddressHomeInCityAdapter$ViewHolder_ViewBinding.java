/*
 * Assigns the five views of an in-city search result row to AddressHomeInCityAdapter.ViewHolder
 * fields and nulls them in unbind().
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

public class AddressHomeInCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressHomeInCityAdapter.ViewHolder target;

  @UiThread
  public AddressHomeInCityAdapter$ViewHolder_ViewBinding(
      AddressHomeInCityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not the expected type, and the message
    // names the field.
    target.llAddressItem = Utils.findRequiredViewAsType(source, R.id.ll_address_item, "field 'llAddressItem'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tvDetailedAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvProvinceCity = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'tvProvinceCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressHomeInCityAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first unbind(), any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddressItem = null;
    target.tvAddress = null;
    target.tvDetailedAddress = null;
    target.tvDistance = null;
    target.tvProvinceCity = null;
  }
}
