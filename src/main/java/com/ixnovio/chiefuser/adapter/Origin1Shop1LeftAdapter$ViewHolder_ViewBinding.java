/*
 * Binds the fields of the left-hand category row holder to views in its inflated row, and releases
 * them in unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1Shop1LeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1Shop1LeftAdapter.ViewHolder target;

  public Origin1Shop1LeftAdapter$ViewHolder_ViewBinding(Origin1Shop1LeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The plain view field is looked up without a type check because the adapter only shows or
    // hides it to mark the selected row.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin1Shop1LeftAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivIcon = null;
    target.tvClass = null;
    target.llView = null;
  }
}
