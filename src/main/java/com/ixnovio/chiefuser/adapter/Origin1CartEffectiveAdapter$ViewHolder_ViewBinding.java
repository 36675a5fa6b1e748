/*
 * Wires the twelve view fields of the cart adapter's ViewHolder to views found under a source
 * view, and later releases them. The constructor runs once per holder, from ButterKnife.bind in
 * the ViewHolder constructor. unbind may be called at most once, and afterwards every one of the
 * holder's view fields is null.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1CartEffectiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private Origin1CartEffectiveAdapter.ViewHolder target;

  @UiThread
  public Origin1CartEffectiveAdapter$ViewHolder_ViewBinding(Origin1CartEffectiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given view type; otherwise
    // ButterKnife throws, naming the field from the quoted description.
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
    target.tvPacking = Utils.findRequiredViewAsType(source, R.id.tv_packing, "field 'tvPacking'", TextView.class);
    target.tvDeliveryOld = Utils.findRequiredViewAsType(source, R.id.tv_delivery_old, "field 'tvDeliveryOld'", TextView.class);
    target.tvDeliveryNew = Utils.findRequiredViewAsType(source, R.id.tv_delivery_new, "field 'tvDeliveryNew'", TextView.class);
    target.rvCost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'rvCost'", RecyclerView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Origin1CartEffectiveAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the inflated layout be collected even if the holder
    // object outlives it.
    target.ivName = null;
    target.tvName = null;
    target.tvPromotion = null;
    target.llPromotion = null;
    target.rvCommodity = null;
    target.tvPacking = null;
    target.tvDeliveryOld = null;
    target.tvDeliveryNew = null;
    target.rvCost = null;
    target.tvDiscount = null;
    target.tvPrice = null;
    target.tvSettlement = null;
  }
}
