/*
 * Assigns GoRedPackageFragment's rvRed from R.id.rv_red under the given root and clears it on
 * unbind. The binder holds the fragment until unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class GoRedPackageFragment_ViewBinding implements Unbinder {
  private GoRedPackageFragment target;

  public GoRedPackageFragment_ViewBinding(GoRedPackageFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvRed = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rvRed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoRedPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRed = null;
  }
}
