/*
 * Fills EvaluateFragment's view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type.
 * findRequiredViewAsType reports the quoted field description if an id is missing or has the wrong
 * type. unbind nulls every field and the target reference, so the fragment stops holding its views
 * once they are released.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.StarBar;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  /**
   * source must contain all nine ids, because each lookup is required rather than optional.
   */
  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    this.target = target;

    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.rbStarFlavor = Utils.findRequiredViewAsType(source, R.id.rb_star_flavor, "field 'rbStarFlavor'", StarBar.class);
    target.rbStarPacking = Utils.findRequiredViewAsType(source, R.id.rb_star_packing, "field 'rbStarPacking'", StarBar.class);
    target.tvFlavor = Utils.findRequiredViewAsType(source, R.id.tv_flavor, "field 'tvFlavor'", TextView.class);
    target.tvPacking = Utils.findRequiredViewAsType(source, R.id.tv_packing, "field 'tvPacking'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    target.flAll = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'flAll'", FlowLayout.class);
    target.rvShop2Evaluate = Utils.findRequiredViewAsType(source, R.id.rv_shop2_evaluate, "field 'rvShop2Evaluate'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateFragment target = this.target;
    // target is null after a first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShop = null;
    target.rbStarFlavor = null;
    target.rbStarPacking = null;
    target.tvFlavor = null;
    target.tvPacking = null;
    target.tvDelivery = null;
    target.flAll = null;
    target.rvShop2Evaluate = null;
    target.srlRefresh = null;
  }
}
