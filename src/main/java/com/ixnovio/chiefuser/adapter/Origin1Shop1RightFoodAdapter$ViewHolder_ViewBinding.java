/*
 * Connects the thirteen view fields of a food item row holder to views found by id in the inflated
 * row. On unbind it nulls all of them, so the holder no longer refers to those views.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1Shop1RightFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1Shop1RightFoodAdapter.ViewHolder target;

  public Origin1Shop1RightFoodAdapter$ViewHolder_ViewBinding(
      Origin1Shop1RightFoodAdapter.ViewHolder target, View source) {
    // These fields are filled inside ButterKnife.bind in the holder constructor, before the holder
    // reads the text colors and foreground from them.
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRawMaterial = Utils.findRequiredViewAsType(source, R.id.tv_raw_material, "field 'tvRawMaterial'", TextView.class);
    target.tvFavorableRate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tvFavorableRate'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    // The adapter changes the text colors of tvFuhao and tvPriceNew per row, so both ids must name
    // TextViews or the lookup throws.
    target.tvFuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'tvFuhao'", TextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // ivAdd and tvSpecifications are the two views the adapter toggles by index. llCommodity
    // receives the row click listener and the translucent foreground.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.llCommodity = Utils.findRequiredViewAsType(source, R.id.ll_commodity, "field 'llCommodity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin1Shop1RightFoodAdapter.ViewHolder target = this.target;
    // Throws if unbind was already called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvRawMaterial = null;
    target.tvFavorableRate = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.tvFuhao = null;
    target.tvPriceNew = null;
    target.tvPriceOld = null;
    target.llPrice = null;
    target.ivAdd = null;
    target.tvSpecifications = null;
    target.llCommodity = null;
  }
}
