/*
 * Fills the five text views of a RedPackageAdapter.ViewHolder from a layout_red_package_item row,
 * and clears them on unbind(). The holder reference is nulled before the fields, so a repeated
 * unbind throws instead of running twice.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class RedPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPackageAdapter.ViewHolder target;

  @UiThread
  public RedPackageAdapter$ViewHolder_ViewBinding(RedPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing ID or a non-TextView stops the constructor, and the
    // quoted field name appears in the error.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageAdapter.ViewHolder target = this.target;
    // Detects a second unbind, because the line below leaves target null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvCondition = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvReceive = null;
  }
}
