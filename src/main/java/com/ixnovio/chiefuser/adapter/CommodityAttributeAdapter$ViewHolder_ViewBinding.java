/*
 * Binds the two views of an attribute group row by id into CommodityAttributeAdapter.ViewHolder:
 * the nested RecyclerView for the options and the group's name text. unbind nulls both fields and
 * throws if the bindings were already cleared. A missing id or wrong view type makes the lookup
 * fail with an exception.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommodityAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityAttributeAdapter.ViewHolder target;

  public CommodityAttributeAdapter$ViewHolder_ViewBinding(CommodityAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityAttributeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttribute = null;
    target.tvName = null;
  }
}
