/*
 * Binds RedPackageFragment's RecyclerView and SmartRefreshLayout by id from the inflated view, and
 * clears them again on unbind. findRequiredViewAsType fails if either id is missing or the view is
 * of another class. unbind can succeed only once, because it clears target and a second call
 * throws IllegalStateException.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class RedPackageFragment_ViewBinding implements Unbinder {
  private RedPackageFragment target;

  @UiThread
  public RedPackageFragment_ViewBinding(RedPackageFragment target, View source) {
    this.target = target;

    target.rvRed = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rvRed'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRed = null;
    target.srlRefresh = null;
  }
}
