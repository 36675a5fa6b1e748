/*
 * Looks up the image, three text views and the tappable card container of one card row by id, puts
 * them on the holder, and nulls them again on unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4CardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin4CardAdapter.ViewHolder target;

  public Origin4CardAdapter$ViewHolder_ViewBinding(Origin4CardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    // llCard is the only one of these views the adapter attaches a listener to.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin4CardAdapter.ViewHolder target = this.target;
    // Guard against double unbind: target is cleared before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvType = null;
    target.tvCard = null;
    target.llCard = null;
  }
}
