/*
 * Connects FootprintActivity's image, list and refresh-layout fields to the views with matching
 * ids under a root view, and clears them again on unbind. The one-argument constructor takes the
 * activity window's decor view as the root. Each field is filled through findRequiredViewAsType,
 * which finds the view by id and casts it to the field's declared type.
 */
package com.ixnovio.chiefuser.ui.my4.origin4one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  public FootprintActivity_ViewBinding(FootprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FootprintActivity_ViewBinding(FootprintActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.rvFootprint = Utils.findRequiredViewAsType(source, R.id.rv_footprint, "field 'rvFootprint'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FootprintActivity target = this.target;
    // Because target is cleared before the fields, unbind can run only once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.rvFootprint = null;
    target.srlRefresh = null;
  }
}
