/*
 * Binds each child view of a store list row to its matching field in
 * Origin1StoreAdapter.ViewHolder, and later clears those fields. The constructor looks up every
 * view by id under the row's root view and casts it to the field's type. The custom StarBar and
 * FlowLayout widgets are handled the same way as the plain views. unbind drops the holder
 * reference and nulls each field it set, so the binding is meant to be used once.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.StarBar;

public class Origin1StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it stays set until unbind, and null afterwards
   * marks the binding as already cleared.
   */
  private Origin1StoreAdapter.ViewHolder target;

  /**
   * source is the row's root view. Every id must be present in the inflated layout with the
   * expected type, or Butter Knife's required lookup fails and reports the field named in the
   * description string.
   */
  public Origin1StoreAdapter$ViewHolder_ViewBinding(Origin1StoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivLittelLogo = Utils.findRequiredViewAsType(source, R.id.iv_littel_logo, "field 'ivLittelLogo'", ImageView.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", StarBar.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTipsMonty = Utils.findRequiredViewAsType(source, R.id.tv_tipsMonty, "field 'tvTipsMonty'", TextView.class);
    target.tvWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'tvWho'", TextView.class);
    target.flWelfare = Utils.findRequiredViewAsType(source, R.id.fl_welfare, "field 'flWelfare'", FlowLayout.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin1StoreAdapter.ViewHolder target = this.target;
    // A second call throws here, so unbind can succeed only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the field clearing below, even though the
    // binding itself no longer points to it.
    this.target = null;

    target.ivLogo = null;
    target.ivLittelLogo = null;
    target.tvRest = null;
    target.tvName = null;
    target.rbStar = null;
    target.tvNumber = null;
    target.tvMonth = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvGive = null;
    target.tvCost = null;
    target.tvTips = null;
    target.tvTipsMonty = null;
    target.tvWho = null;
    target.flWelfare = null;
    target.llStore = null;
  }
}
