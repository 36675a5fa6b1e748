/*
 * Looks up the three text views of the Effective2 cost row holder by id and assigns them, then
 * releases them in unbind. unbind clears the holder reference before the fields, so a second call
 * throws.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1CartEffective2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1CartEffective2Adapter.ViewHolder target;

  public Origin1CartEffective2Adapter$ViewHolder_ViewBinding(Origin1CartEffective2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Binding fails at once if the cost row layout lacks one of these ids or holds a view of
    // another class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tv_saved, "field 'tvSaved'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  public void unbind() {
    Origin1CartEffective2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSaved = null;
    target.tvCost = null;
  }
}
