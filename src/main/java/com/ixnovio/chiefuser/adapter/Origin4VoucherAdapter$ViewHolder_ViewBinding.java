/*
 * Populates the eight view fields of an Origin4VoucherAdapter.ViewHolder from a row view, and
 * later releases them. Both holders inflate recycler_origin4_voucher, so the IDs match the
 * red-packet binding. Construction stores the holder and assigns each view found by ID. unbind()
 * clears the stored holder before nulling the fields, which makes it a one-shot operation.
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

public class Origin4VoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. A null value means the bindings were already cleared.
   */
  private Origin4VoucherAdapter.ViewHolder target;

  @UiThread
  public Origin4VoucherAdapter$ViewHolder_ViewBinding(Origin4VoucherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the ID to exist and to have the stated type. The quoted text names the
    // field in the resulting error.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tvFullReduction'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.llAvailable = Utils.findRequiredViewAsType(source, R.id.ll_available, "field 'llAvailable'", LinearLayout.class);
    target.tvReceives = Utils.findRequiredViewAsType(source, R.id.tv_receives, "field 'tvReceives'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Origin4VoucherAdapter.ViewHolder target = this.target;
    // Checked before anything is nulled, so a repeated unbind throws and leaves the holder
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvFullReduction = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvRange = null;
    target.tvReceive = null;
    target.llAvailable = null;
    target.tvReceives = null;
  }
}
