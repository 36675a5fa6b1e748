/*
 * Connects a CommodityFragment to the views of an inflated layout. The constructor looks up ten
 * views by id under the given root, casts each to the type its field expects and stores it in the
 * fragment. unbind later sets the same fields back to null. The binding keeps its fragment only
 * until unbind runs, so a second unbind call fails.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

/**
 * 商品
 */
public class CommodityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CommodityFragment target;

  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, raises an error naming the
    // quoted field instead of leaving the field null.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
    target.tvBtnGo = Utils.findRequiredViewAsType(source, R.id.tv_btn_go, "field 'tvBtnGo'", TextView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
    target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.llView = null;
    target.tvDiscount = null;
    target.tvPriceNew = null;
    target.tvBtnGo = null;
    target.cart = null;
    target.tvCartNumber = null;
    target.llCart = null;
    target.tvFree = null;
  }
}
