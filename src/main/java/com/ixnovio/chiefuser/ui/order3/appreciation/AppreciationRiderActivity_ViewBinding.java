/*
 * Looks up the RecyclerView, the refresh layout and the return row of an AppreciationRiderActivity
 * and stores them in its fields, then nulls them on unbind under the Unbinder contract. A missing
 * id or a wrong view class makes the constructor throw, and the message names the quoted field.
 */
package com.ixnovio.chiefuser.ui.order3.appreciation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class AppreciationRiderActivity_ViewBinding implements Unbinder {
  private AppreciationRiderActivity target;

  @UiThread
  public AppreciationRiderActivity_ViewBinding(AppreciationRiderActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppreciationRiderActivity_ViewBinding(AppreciationRiderActivity target, View source) {
    this.target = target;

    target.rvDaikin = Utils.findRequiredViewAsType(source, R.id.rv_daikin, "field 'rvDaikin'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciationRiderActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these fields, or it will hit null.
    target.rvDaikin = null;
    target.srlRefresh = null;
    target.llReturn = null;
  }
}
