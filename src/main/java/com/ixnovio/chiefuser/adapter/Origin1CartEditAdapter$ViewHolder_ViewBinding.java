/*
 * Connects the seven view fields of the cart-edit adapter's row holder to views in one inflated
 * row, and later releases them. The constructor finds each view by id inside the given row view
 * and stores it in the holder. unbind drops the holder reference before nulling the fields, so a
 * second call throws instead of clearing twice.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1CartEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1CartEditAdapter.ViewHolder target;

  public Origin1CartEditAdapter$ViewHolder_ViewBinding(Origin1CartEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is not of the
    // given class; the quoted field name labels that error.
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPresentPrice = Utils.findRequiredViewAsType(source, R.id.tv_present_price, "field 'tvPresentPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    Origin1CartEditAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; this guard makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommodity = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvSpecifications = null;
    target.tvNumber = null;
    target.tvOriginalPrice = null;
    target.tvPresentPrice = null;
  }
}
