/*
 * Butter Knife binding for ExpenditureFragment: the constructor looks up the RecyclerView and
 * SmartRefreshLayout by ID and assigns them to the fragment, and unbind clears them again.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class ExpenditureFragment_ViewBinding implements Unbinder {
  private ExpenditureFragment target;

  @UiThread
  public ExpenditureFragment_ViewBinding(ExpenditureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view has a different
    // type.
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.srlBill = Utils.findRequiredViewAsType(source, R.id.srl_bill, "field 'srlBill'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenditureFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBill = null;
    target.srlBill = null;
  }
}
