/*
 * Finds the single iv_two image view in a picture cell of the two-column grid and stores it in the
 * holder; unbind clears it and throws IllegalStateException on a second call.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1Shop2EvaluateImage1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1Shop2EvaluateImage1Adapter.ViewHolder target;

  public Origin1Shop2EvaluateImage1Adapter$ViewHolder_ViewBinding(Origin1Shop2EvaluateImage1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @Override
  public void unbind() {
    Origin1Shop2EvaluateImage1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTwo = null;
  }
}
