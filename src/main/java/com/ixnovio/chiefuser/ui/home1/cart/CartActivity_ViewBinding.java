/*
 * Binds eight views of the cart screen onto the fields of a CartActivity and clears them again.
 * The constructor looks each view up by resource id in the source view and casts it to the field's
 * type, while unbind drops the activity reference and every field and refuses to run a second
 * time.
 */
package com.ixnovio.chiefuser.ui.home1.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * The one-argument form uses the activity window's decor view as the root, so lookups search the
   * whole window.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails on a missing id or a view of another type, so the layout must
    // contain all eight views.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.btnStrollGo = Utils.findRequiredViewAsType(source, R.id.btn_stroll_go, "field 'btnStrollGo'", Button.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.ll_gon = Utils.findRequiredViewAsType(source, R.id.ll_gon, "field 'll_gon'", LinearLayout.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    target.rvNoCart = Utils.findRequiredViewAsType(source, R.id.rv_nocart, "field 'rvNoCart'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a second unbind sees null and throws
    // instead of clearing twice.
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvEdit = null;
    target.btnStrollGo = null;
    target.llNull = null;
    target.ll_gon = null;
    target.rvCart = null;
    target.rvNoCart = null;
    target.srlData = null;
  }
}
