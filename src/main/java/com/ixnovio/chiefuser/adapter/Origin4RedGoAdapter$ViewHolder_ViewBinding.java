/*
 * Populates the view fields of an Origin4RedGoAdapter.ViewHolder from its item layout, and later
 * clears them. The constructor looks up each required ID in the source view and stores the typed
 * view on the holder. unbind() first drops its holder reference and then nulls every field, so a
 * second call finds no target and throws.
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

public class Origin4RedGoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null once unbind() has run, and that null is
   * how a repeated unbind is detected.
   */
  private Origin4RedGoAdapter.ViewHolder target;

  @UiThread
  public Origin4RedGoAdapter$ViewHolder_ViewBinding(Origin4RedGoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the ID is missing from the
    // layout or the view found is not a TextView.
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
    Origin4RedGoAdapter.ViewHolder target = this.target;
    // Setting the field to null just below is what makes any later call land here.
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
