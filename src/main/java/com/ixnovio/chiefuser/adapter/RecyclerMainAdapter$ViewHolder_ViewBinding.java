/*
 * Assigns the main image and the delete icon of a RecyclerMainAdapter.ViewHolder from a view_image
 * row, and nulls them again on unbind(). A second unbind throws, because the holder reference is
 * cleared first.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class RecyclerMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerMainAdapter.ViewHolder target;

  @UiThread
  public RecyclerMainAdapter$ViewHolder_ViewBinding(RecyclerMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups fail if the ID is missing or the view is not an ImageView.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerMainAdapter.ViewHolder target = this.target;
    // Reached whenever unbind() runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.ivDelete = null;
  }
}
