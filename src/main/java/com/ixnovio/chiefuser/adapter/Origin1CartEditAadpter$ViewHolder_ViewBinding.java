/*
 * Binds the views of an Origin1CartEditAadpter row to its holder: the store icon and name, the
 * promotion text and its container, and the nested RecyclerView of commodities, each found by id
 * in the source view. unbind drops the holder reference and nulls the same five fields. A second
 * call throws because target is already null.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1CartEditAadpter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1CartEditAadpter.ViewHolder target;

  public Origin1CartEditAadpter$ViewHolder_ViewBinding(Origin1CartEditAadpter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the message names the
    // field.
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Origin1CartEditAadpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivName = null;
    target.tvName = null;
    target.tvPromotion = null;
    target.llPromotion = null;
    target.rvCommodity = null;
  }
}
