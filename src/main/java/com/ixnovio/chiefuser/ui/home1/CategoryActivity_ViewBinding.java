/*
 * Fills CategoryActivity's fifteen view fields from one view tree by id, and nulls them all on
 * unbind. The fields cover a title bar, a Banner, two filter rows with their label and icon views,
 * a RecyclerView list inside a SmartRefreshLayout, and a wrapper layout. Each lookup is required,
 * so the activity's layout must contain every one of these ids with the matching widget type.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.youth.banner.Banner;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // With no root given, the decor view of the activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    // Each call throws if its id is missing or has another class. One missing id stops
    // construction, and the fields after it stay unset.
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // chooseAll2 and chooseThis2 are LinearLayouts, while chooseAmount2 and chooseDistance2 are
    // plain TextViews. Their label and icon children are bound separately further down.
    target.chooseAll2 = Utils.findRequiredViewAsType(source, R.id.choose_all2, "field 'chooseAll2'", LinearLayout.class);
    target.chooseAmount2 = Utils.findRequiredViewAsType(source, R.id.choose_amount2, "field 'chooseAmount2'", TextView.class);
    target.chooseDistance2 = Utils.findRequiredViewAsType(source, R.id.choose_distance2, "field 'chooseDistance2'", TextView.class);
    target.chooseThis2 = Utils.findRequiredViewAsType(source, R.id.choose_this2, "field 'chooseThis2'", LinearLayout.class);
    // The list view and the refresh container that wraps it come from separate ids, so both must
    // be present.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    // The text and image views inside the two LinearLayout filters get their own fields, so their
    // label and icon can be changed directly.
    target.tvChooseAll2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_all2, "field 'tvChooseAll2'", TextView.class);
    target.ivChooseAll2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_all2, "field 'ivChooseAll2'", ImageView.class);
    target.tvChooseThis2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_this2, "field 'tvChooseThis2'", TextView.class);
    target.ivChooseThis2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_this2, "field 'ivChooseThis2'", ImageView.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so no view reference
    // outlives the binding.
    target.clOurist = null;
    target.ivOurist = null;
    target.tvTitle = null;
    target.banner = null;
    target.chooseAll2 = null;
    target.chooseAmount2 = null;
    target.chooseDistance2 = null;
    target.chooseThis2 = null;
    target.rvCategory = null;
    target.srlData = null;
    target.tvChooseAll2 = null;
    target.ivChooseAll2 = null;
    target.tvChooseThis2 = null;
    target.ivChooseThis2 = null;
    target.llView2 = null;
  }
}
