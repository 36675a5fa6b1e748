/*
 * Looks up the four views of one row by id and stores them on an Origin3DaikinAdapter.ViewHolder,
 * then on unbind drops the holder and nulls each field.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin3DaikinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin3DaikinAdapter.ViewHolder target;

  public Origin3DaikinAdapter$ViewHolder_ViewBinding(Origin3DaikinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, quoting the field text, when the id is missing from the row or the view is not of
    // the given class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    Origin3DaikinAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.tvNumber = null;
  }
}
