/*
 * Binds Origin3Fragment's views from its inflated layout and clears them on unbind, following the
 * same pattern as the other bindings in this package. The bound views are three named for the
 * empty case, the order list with its refresh layout and a container, a title, and an ArcView.
 * target is non-null only between the constructor and the first unbind call.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.ArcView;

public class Origin3Fragment_ViewBinding implements Unbinder {
  private Origin3Fragment target;

  public Origin3Fragment_ViewBinding(Origin3Fragment target, View source) {
    this.target = target;

    // The views named with null and the container named llViewNotNull are all required, so both
    // the empty and the non-empty containers must exist in the layout at once; this binding only
    // finds them and does not switch between them.
    target.tvNullTips = Utils.findRequiredViewAsType(source, R.id.tv_null_tips, "field 'tvNullTips'", TextView.class);
    target.btnNullGo = Utils.findRequiredViewAsType(source, R.id.btn_null_go, "field 'btnNullGo'", Button.class);
    target.llViewNull = Utils.findRequiredViewAsType(source, R.id.ll_view_null, "field 'llViewNull'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    // Cast to RelativeLayout despite the ll prefix, so the layout must declare that type, or a
    // subclass, at ll_view_not_null.
    target.llViewNotNull = Utils.findRequiredViewAsType(source, R.id.ll_view_not_null, "field 'llViewNotNull'", RelativeLayout.class);
    target.avView = Utils.findRequiredViewAsType(source, R.id.av_view, "field 'avView'", ArcView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be nulled after the binding's own reference is cleared; a
    // second unbind throws.
    Origin3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNullTips = null;
    target.btnNullGo = null;
    target.llViewNull = null;
    target.tvTitle = null;
    target.rvOrder = null;
    target.srlRefresh = null;
    target.llViewNotNull = null;
    target.avView = null;
  }
}
