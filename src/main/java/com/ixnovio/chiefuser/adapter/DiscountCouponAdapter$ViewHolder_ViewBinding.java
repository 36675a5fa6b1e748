/*
 * Attaches the eight views of a coupon row to a DiscountCouponAdapter.ViewHolder and detaches them
 * on unbind: the amount, threshold, range, time and limit texts, the choice icon and two
 * containers. Each lookup requires the id to exist in the row with the stated widget type, or it
 * throws. unbind works only once, because it clears the holder reference before the fields, so a
 * repeat throws IllegalStateException.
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

public class DiscountCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; afterwards it marks the binding as
   * released.
   */
  private DiscountCouponAdapter.ViewHolder target;

  @UiThread
  public DiscountCouponAdapter$ViewHolder_ViewBinding(DiscountCouponAdapter.ViewHolder target,
      View source) {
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
    DiscountCouponAdapter.ViewHolder target = this.target;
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
