/*
 * Links the 36 view fields of StateFinalActivity to views found by id under a root view and clears
 * them in unbind, following the same pattern as StateActivity_ViewBinding. The one-argument
 * constructor searches the window's decor view, so the layout must be set first. Each required
 * lookup throws, naming the field, when an id is missing or typed differently. Many ids, such as
 * tv_state, rv_commodity and sv_view_whole, also appear in StateActivity's binding; each binding
 * searches only its own activity's root, so the shared names do not clash.
 */
package com.ixnovio.chiefuser.ui.order3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class StateFinalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to detect a repeat call.
   */
  private StateFinalActivity target;

  @UiThread
  public StateFinalActivity_ViewBinding(StateFinalActivity target) {
    // Uses the whole window's decor view as root, covering the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StateFinalActivity_ViewBinding(StateFinalActivity target, View source) {
    // Assigned first so unbind can reach the activity later.
    this.target = target;

    target.ivReturn2 = Utils.findRequiredViewAsType(source, R.id.iv_return2, "field 'ivReturn2'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // llState, llOrderCancel and llOrderConduct are container layouts bound like any other view.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.llOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.tvState2Tips = Utils.findRequiredViewAsType(source, R.id.tv_state2_tips, "field 'tvState2Tips'", TextView.class);
    // tvTitleBtn1, tvTitleBtn2 and tvTitleBtnRed are three distinct ids, each bound to its own
    // TextView.
    target.tvTitleBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_title_btn1, "field 'tvTitleBtn1'", TextView.class);
    target.tvTitleBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_title_btn2, "field 'tvTitleBtn2'", TextView.class);
    target.tvTitleBtnRed = Utils.findRequiredViewAsType(source, R.id.tv_title_btn_red, "field 'tvTitleBtnRed'", TextView.class);
    target.llOrderConduct = Utils.findRequiredViewAsType(source, R.id.ll_order_conduct, "field 'llOrderConduct'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llShopTel = Utils.findRequiredViewAsType(source, R.id.ll_shop_tel, "field 'llShopTel'", LinearLayout.class);
    // rvCommodity and rvDiscount receive only the RecyclerView reference; no adapter or layout
    // manager is set here.
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
    target.tvLunchBox = Utils.findRequiredViewAsType(source, R.id.tv_lunch_box, "field 'tvLunchBox'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    target.tvPropaganda = Utils.findRequiredViewAsType(source, R.id.tv_propaganda, "field 'tvPropaganda'", TextView.class);
    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.tvOrderAgain = Utils.findRequiredViewAsType(source, R.id.tv_order_again, "field 'tvOrderAgain'", TextView.class);
    target.tvShopTel = Utils.findRequiredViewAsType(source, R.id.tv_shop_tel, "field 'tvShopTel'", TextView.class);
    target.tvGiveService = Utils.findRequiredViewAsType(source, R.id.tv_give_service, "field 'tvGiveService'", TextView.class);
    target.tvGiveTime = Utils.findRequiredViewAsType(source, R.id.tv_give_time, "field 'tvGiveTime'", TextView.class);
    target.tvGiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_give_address, "field 'tvGiveAddress'", TextView.class);
    target.tvGiveNameTel = Utils.findRequiredViewAsType(source, R.id.tv_give_name_tel, "field 'tvGiveNameTel'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCopyOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_number, "field 'tvCopyOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    // tv_close and tv_closeCopy differ only by suffix in the id, so the id string decides which
    // view each field gets.
    target.tvCloseCopy = Utils.findRequiredViewAsType(source, R.id.tv_closeCopy, "field 'tvCloseCopy'", TextView.class);
    target.svViewWhole = Utils.findRequiredViewAsType(source, R.id.sv_view_whole, "field 'svViewWhole'", NestedScrollView.class);
    target.tvDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.tv_delivery_title, "field 'tvDeliveryTitle'", TextView.class);
    // If any lookup above throws, this and the other following fields are left unassigned.
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateFinalActivity target = this.target;
    // Throws IllegalStateException on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; keep the two lists in step when adding
    // or removing a view.
    target.ivReturn2 = null;
    target.tvState = null;
    target.llState = null;
    target.llOrderCancel = null;
    target.ivState = null;
    target.tvState2 = null;
    target.tvState2Tips = null;
    target.tvTitleBtn1 = null;
    target.tvTitleBtn2 = null;
    target.tvTitleBtnRed = null;
    target.llOrderConduct = null;
    target.tvShopName = null;
    target.llShopTel = null;
    target.rvCommodity = null;
    target.tvLunchBox = null;
    target.tvDelivery = null;
    target.tvPropaganda = null;
    target.rvDiscount = null;
    target.tvDiscount = null;
    target.tvActual = null;
    target.tvOrderAgain = null;
    target.tvShopTel = null;
    target.tvGiveService = null;
    target.tvGiveTime = null;
    target.tvGiveAddress = null;
    target.tvGiveNameTel = null;
    target.tvOrderNumber = null;
    target.tvCopyOrderNumber = null;
    target.tvOrderTime = null;
    target.tvMemo = null;
    target.tvOrderPay = null;
    target.tvClose = null;
    target.tvCloseCopy = null;
    target.svViewWhole = null;
    target.tvDeliveryTitle = null;
    // This is the last of the 36 fields; after it the activity holds no view references set by
    // this binding.
    target.tvAddressTitle = null;
  }
}
