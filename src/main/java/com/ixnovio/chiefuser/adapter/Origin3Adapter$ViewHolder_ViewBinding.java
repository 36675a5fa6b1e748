/*
 * Binds the view fields of an Origin3Adapter.ViewHolder to the child views of its inflated row,
 * and later releases them. The constructor looks up seventeen ids in the source view and stores
 * each view in the matching holder field. unbind() sets those same seventeen fields to null, and
 * it may be called only once.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.MapContainer;

public class Origin3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin3Adapter.ViewHolder target;

  /**
   * The binding keeps the target so that unbind can clear it later. The source view must contain
   * every id below, or construction fails partway through.
   */
  public Origin3Adapter$ViewHolder_ViewBinding(Origin3Adapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the id under source and casts the view to the given
    // class. If the view is missing or of another type, it throws with the quoted field
    // description in its message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvTimeOrNames = Utils.findRequiredViewAsType(source, R.id.tv_time_or_names, "field 'tvTimeOrNames'", TextView.class);
    // The map view and the MapContainer are required like the others, so any layout used with this
    // holder must include both.
    target.tmvRecycler = Utils.findRequiredViewAsType(source, R.id.tmv_recycler, "field 'tmvRecycler'", TextureMapView.class);
    target.mcView = Utils.findRequiredViewAsType(source, R.id.mc_view, "field 'mcView'", MapContainer.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.llOrigin3 = Utils.findRequiredViewAsType(source, R.id.ll_origin3, "field 'llOrigin3'", LinearLayout.class);
    target.llCommodity = Utils.findRequiredViewAsType(source, R.id.ll_commodity, "field 'llCommodity'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Origin3Adapter.ViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views.
    target.ivLogo = null;
    target.tvName = null;
    target.tvOrigin = null;
    target.tvTimeOrNames = null;
    target.tmvRecycler = null;
    target.mcView = null;
    target.tvNames = null;
    target.tvMoney = null;
    target.tvCall = null;
    target.tvCancel = null;
    target.tvReminder = null;
    target.tvAgain = null;
    target.tvEvaluate = null;
    target.tvPayment = null;
    target.llOrigin3 = null;
    target.llCommodity = null;
    target.llShop = null;
  }
}
