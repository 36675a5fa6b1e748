/*
 * Connects a DiscountRedAdapter.ViewHolder to the views of its inflated row and later disconnects
 * it. The constructor looks up each of the eight views by id in the source view and stores it in
 * the matching holder field. unbind drops the holder reference and nulls those same fields, so the
 * holder no longer keeps the row views.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class DiscountRedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountRedAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from the source view or the view is not of the stated
   * class, and the quoted text names the field in that error.
   */
  public DiscountRedAdapter$ViewHolder_ViewBinding(DiscountRedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tvFullReduction'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.llNavailable = Utils.findRequiredViewAsType(source, R.id.ll_navailable, "field 'llNavailable'", LinearLayout.class);
    target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountRedAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvFullReduction = null;
    target.tvRange = null;
    target.tvTime = null;
    target.tvLimit = null;
    target.ivChoose = null;
    target.llNavailable = null;
    target.llMask = null;
  }
}
