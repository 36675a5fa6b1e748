/*
 * Binds AllFragment's RecyclerView and SmartRefreshLayout fields to the views rv_bill and srl_bill
 * under the given root, and clears them on unbind; a missing or mistyped view makes the lookup
 * throw.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.srlBill = Utils.findRequiredViewAsType(source, R.id.srl_bill, "field 'srlBill'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBill = null;
    target.srlBill = null;
  }
}
