/*
 * Binds OptimizationActivity's five view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * activity's layout is set. Each lookup requires the view to exist and to have the stated type.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.youth.banner.Banner;

public class OptimizationActivity_ViewBinding implements Unbinder {
  private OptimizationActivity target;

  @UiThread
  public OptimizationActivity_ViewBinding(OptimizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptimizationActivity_ViewBinding(OptimizationActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a required view is missing or has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvOptimization = Utils.findRequiredViewAsType(source, R.id.rv_optimization, "field 'rvOptimization'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OptimizationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.ivBack = null;
    target.ivOurist = null;
    target.banner = null;
    target.rvOptimization = null;
    target.srlData = null;
  }
}
