/*
 * Connects DetailsActivity's eight annotated fields to the views with matching ids and clears them
 * on unbind. The one-argument constructor searches the activity window's decor view and hands off
 * to the two-argument one. Each lookup throws when a view is missing or of another type, so a
 * layout lacking any of these ids fails at bind time instead of later.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // Nulling target first makes a repeated unbind throw IllegalStateException; afterwards each
    // view field of the activity is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.clOurist = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvRemarks = null;
  }
}
