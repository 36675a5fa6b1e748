/*
 * Binds six views of the cart edit screen onto the fields of a CartEditActivity and clears them
 * again. Each view is found by resource id in the source view and cast to its field type, while
 * unbind drops the activity reference and every field and throws if called a second time.
 */
package com.ixnovio.chiefuser.ui.home1.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class CartEditActivity_ViewBinding implements Unbinder {
  private CartEditActivity target;

  /**
   * The one-argument form searches the activity's whole window through its decor view.
   */
  public CartEditActivity_ViewBinding(CartEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartEditActivity_ViewBinding(CartEditActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, so the layout must supply all
    // six views.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CartEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvCancel = null;
    target.rvCart = null;
    target.srlData = null;
    target.ivCommodity = null;
    target.tvDelete = null;
  }
}
