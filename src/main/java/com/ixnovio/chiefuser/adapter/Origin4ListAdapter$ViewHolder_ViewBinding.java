/*
 * Looks up the title text and the nested RecyclerView of an Origin4ListAdapter row by resource id,
 * and stores them on the row's holder. unbind clears both fields and throws IllegalStateException
 * on a second call.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin4ListAdapter.ViewHolder target;

  @UiThread
  public Origin4ListAdapter$ViewHolder_ViewBinding(Origin4ListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    // If the id is missing or the view is not a RecyclerView, this fails with the quoted field
    // name.
    target.rvSubdivide = Utils.findRequiredViewAsType(source, R.id.rv_subdivide, "field 'rvSubdivide'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Origin4ListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass = null;
    target.rvSubdivide = null;
  }
}
