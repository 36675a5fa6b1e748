/*
 * Wires the view fields of the featured-merchant row holder to views in an inflated row, and
 * clears them again. The constructor fills every field once by id lookup. unbind nulls the fields
 * and drops the target, so a second unbind call throws.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1OptimizationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1OptimizationAdapter.ViewHolder target;

  public Origin1OptimizationAdapter$ViewHolder_ViewBinding(Origin1OptimizationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there has another type, so the
    // layout must define all five ids with these view types.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.ivLittelLogo = Utils.findRequiredViewAsType(source, R.id.iv_littel_logo, "field 'ivLittelLogo'", ImageView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin1OptimizationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.ivLittelLogo = null;
    target.llView = null;
  }
}
