/*
 * Binds the title text and the nested RecyclerView of a right-hand section row to views in its
 * inflated row, and clears both on unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1Shop1RightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1Shop1RightAdapter.ViewHolder target;

  public Origin1Shop1RightAdapter$ViewHolder_ViewBinding(Origin1Shop1RightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view with this id must be a RecyclerView in the layout, or the lookup throws.
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Origin1Shop1RightAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvRight = null;
  }
}
