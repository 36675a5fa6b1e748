/*
 * Binds the icon, label and clickable ConstraintLayout of one category row to the holder's fields
 * by id, and clears them on unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin4ClassAdapter.ViewHolder target;

  public Origin4ClassAdapter$ViewHolder_ViewBinding(Origin4ClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivOrigin4Class = Utils.findRequiredViewAsType(source, R.id.iv_origin4_class, "field 'ivOrigin4Class'", ImageView.class);
    target.tvOrigin4Class = Utils.findRequiredViewAsType(source, R.id.tv_origin4_class, "field 'tvOrigin4Class'", TextView.class);
    // clClick must be a ConstraintLayout in the layout, or the typed lookup throws with the quoted
    // field name.
    target.clClick = Utils.findRequiredViewAsType(source, R.id.cl_click, "field 'clClick'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Origin4ClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.ivOrigin4Class = null;
    target.tvOrigin4Class = null;
    target.clClick = null;
  }
}
