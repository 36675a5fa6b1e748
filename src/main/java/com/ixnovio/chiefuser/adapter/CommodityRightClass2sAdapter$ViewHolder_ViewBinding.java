/*
 * Connects a CommodityRightClass2sAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up each of the seventeen views by resource id inside the
 * given source view. It casts each one to its widget type and stores it in the matching holder
 * field. unbind clears the same fields. Each binding can be unbound only once, because unbind
 * drops its reference to the holder and a second call then throws.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommodityRightClass2sAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled by the constructor; it is set to null by unbind, and that null
   * is how a repeated unbind is detected.
   */
  private CommodityRightClass2sAdapter.ViewHolder target;

  @UiThread
  public CommodityRightClass2sAdapter$ViewHolder_ViewBinding(CommodityRightClass2sAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class, so the row layout must contain every one of these ids with a matching
    // widget type; the quoted field name appears in that error message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRawMaterial = Utils.findRequiredViewAsType(source, R.id.tv_raw_material, "field 'tvRawMaterial'", TextView.class);
    target.tvFavorableRate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tvFavorableRate'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llNmber = Utils.findRequiredViewAsType(source, R.id.ll_nmber, "field 'llNmber'", LinearLayout.class);
    target.tvFuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'tvFuhao'", TextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.tvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'tvAddNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llCommodity = Utils.findRequiredViewAsType(source, R.id.ll_commodity, "field 'llCommodity'", LinearLayout.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityRightClass2sAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the null check above rejects any later call
    // even though the holder's fields are wiped only afterwards.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvRawMaterial = null;
    target.tvFavorableRate = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.llNmber = null;
    target.tvFuhao = null;
    target.tvPriceNew = null;
    target.tvPriceOld = null;
    target.llPrice = null;
    target.ivAdd = null;
    target.ivJian = null;
    target.tvAddNumber = null;
    target.tvNumber = null;
    target.llCommodity = null;
    target.tvSpecifications = null;
  }
}
