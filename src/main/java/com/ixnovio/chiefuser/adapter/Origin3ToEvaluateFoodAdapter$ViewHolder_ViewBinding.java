/*
 * Finds the name label and the two rating icons of one food row by id, stores them on the holder,
 * and clears them on unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin3ToEvaluateFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin3ToEvaluateFoodAdapter.ViewHolder target;

  public Origin3ToEvaluateFoodAdapter$ViewHolder_ViewBinding(
      Origin3ToEvaluateFoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each lookup throws, naming the quoted field, if the row layout lacks that id or the view has
    // another type.
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.ivCha = Utils.findRequiredViewAsType(source, R.id.iv_cha, "field 'ivCha'", ImageView.class);
  }

  @Override
  public void unbind() {
    Origin3ToEvaluateFoodAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivZan = null;
    target.ivCha = null;
  }
}
