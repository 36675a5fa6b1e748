/*
 * Finds GoVoucherFragment's RecyclerView, SmartRefreshLayout and claim TextView by id under the
 * given root, stores them in the fragment's fields, and nulls all three on unbind. Each lookup
 * throws if the id is missing or the view has another type.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class GoVoucherFragment_ViewBinding implements Unbinder {
  private GoVoucherFragment target;

  public GoVoucherFragment_ViewBinding(GoVoucherFragment target, View source) {
    this.target = target;

    target.rvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
  }

  @Override
  public void unbind() {
    GoVoucherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.rvVoucher = null;
    target.srlRefresh = null;
    target.tvReceive = null;
  }
}
