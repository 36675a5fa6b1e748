/*
 * Wires each view field of Origin4CollectionAdapter.ViewHolder to its view in an inflated row, and
 * clears those fields again later. The constructor looks up fifteen views by resource id in the
 * source view and stores them on the holder. unbind releases them and may be called only once. As
 * the annotation marks, binding runs on the UI thread after the row layout has been inflated.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.StarBar;

public class Origin4CollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private Origin4CollectionAdapter.ViewHolder target;

  @UiThread
  public Origin4CollectionAdapter$ViewHolder_ViewBinding(Origin4CollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils fails, naming the quoted field, if the id is
    // missing or the view is not of the given class. So the row layout must contain every one of
    // these ids with a matching type.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivLittelLogo = Utils.findRequiredViewAsType(source, R.id.iv_littel_logo, "field 'ivLittelLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", StarBar.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'tvWho'", TextView.class);
    target.flWelfare = Utils.findRequiredViewAsType(source, R.id.fl_welfare, "field 'flWelfare'", FlowLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Origin4CollectionAdapter.ViewHolder target = this.target;
    // Reading and clearing the target before touching the fields makes unbind a one-time call. A
    // repeat call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.llDelete = null;
    target.ivLogo = null;
    target.ivLittelLogo = null;
    target.tvName = null;
    target.rbStar = null;
    target.tvNumber = null;
    target.tvMonth = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvRest = null;
    target.tvGive = null;
    target.tvCost = null;
    target.tvWho = null;
    target.flWelfare = null;
    target.llView = null;
  }
}
