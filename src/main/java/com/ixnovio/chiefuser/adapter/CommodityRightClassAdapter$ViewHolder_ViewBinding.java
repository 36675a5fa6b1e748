/*
 * Binds the single category label of a CommodityRightClassAdapter.ViewHolder by looking up
 * R.id.tv_class in the row view, and clears it on unbind. A second unbind throws
 * IllegalStateException, because the first call nulls the holder reference.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommodityRightClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityRightClassAdapter.ViewHolder target;

  @UiThread
  public CommodityRightClassAdapter$ViewHolder_ViewBinding(CommodityRightClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityRightClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass = null;
  }
}
