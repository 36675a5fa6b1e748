/*
 * Binds the choice label of a CommoditySpecificationsAdapter.ViewHolder by looking up
 * R.id.tv_choice in the row view, and clears it on unbind. A repeated unbind throws
 * IllegalStateException, because the holder reference is nulled on the first call.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommoditySpecificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommoditySpecificationsAdapter.ViewHolder target;

  @UiThread
  public CommoditySpecificationsAdapter$ViewHolder_ViewBinding(
      CommoditySpecificationsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
  }

  @Override
  public void unbind() {
    CommoditySpecificationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
  }
}
