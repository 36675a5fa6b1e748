/*
 * Links the 46 view fields of StateActivity to views found by id under a root view and drops those
 * references again in unbind. The one-argument constructor uses the window's decor view as root,
 * so it must run after the activity's layout is set. Utils.findRequiredViewAsType throws when an
 * id is absent or the view is of another type, naming the field from its description string.
 * Fields are written directly, so StateActivity must declare them non-private in this package. The
 * constructor and unbind list the same fields in the same order, and a new view needs a line in
 * each.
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

import com.amap.api.maps.MapView;
import com.ixnovio.chiefuser.R;

public class StateActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private StateActivity target;

    @UiThread
    public StateActivity_ViewBinding(StateActivity target) {
        // Delegates with the decor view, which holds the content layout and the window
        // decorations, so every id is looked up in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StateActivity_ViewBinding(StateActivity target, View source) {
        // Stored before any lookup so unbind can later reach the same instance.
        this.target = target;

        // The map is an AMap MapView; binding only stores the reference and calls none of its
        // methods.
        target.mvMapState = Utils.findRequiredViewAsType(source, R.id.mv_map_state, "field 'mvMapState'", MapView.class);
        // iv_return1 and iv_return2 are distinct views, and both must exist in the layout.
        target.ivReturn1 = Utils.findRequiredViewAsType(source, R.id.iv_return1, "field 'ivReturn1'", ImageView.class);
        target.ivReturn2 = Utils.findRequiredViewAsType(source, R.id.iv_return2, "field 'ivReturn2'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvExplain1 = Utils.findRequiredViewAsType(source, R.id.tv_explain1, "field 'tvExplain1'", TextView.class);
        target.tvExplain2 = Utils.findRequiredViewAsType(source, R.id.tv_explain2, "field 'tvExplain2'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // tvBtnMap1, tvBtnMap2 and, further down, tvBtnMap12 and tvBtnMap22 are four separate
        // views with their own ids; the names differ only by suffix, so check the id string when
        // changing one.
        target.tvBtnMap1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_map1, "field 'tvBtnMap1'", TextView.class);
        target.tvTuikan = Utils.findRequiredViewAsType(source, R.id.tv_tuikan, "field 'tvTuikan'", TextView.class);
        target.tvBtnMap2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_map2, "field 'tvBtnMap2'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
        target.tvPayment2 = Utils.findRequiredViewAsType(source, R.id.tv_payment2, "field 'tvPayment2'", TextView.class);
        // llState1, llState2 and llCompleted are separate LinearLayout containers, each looked up
        // like any leaf view.
        target.llState1 = Utils.findRequiredViewAsType(source, R.id.ll_state_1, "field 'llState1'", LinearLayout.class);
        target.tvBtnMap12 = Utils.findRequiredViewAsType(source, R.id.tv_btn_map12, "field 'tvBtnMap12'", TextView.class);
        target.tvBtnMap22 = Utils.findRequiredViewAsType(source, R.id.tv_btn_map22, "field 'tvBtnMap22'", TextView.class);
        target.llState2 = Utils.findRequiredViewAsType(source, R.id.ll_state_2, "field 'llState2'", LinearLayout.class);
        target.llCompleted = Utils.findRequiredViewAsType(source, R.id.ll_completed, "field 'llCompleted'", LinearLayout.class);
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
        // The view with id sv_view_whole must be a NestedScrollView, because a plain ScrollView
        // with this id fails the type check.
        target.svViewWhole = Utils.findRequiredViewAsType(source, R.id.sv_view_whole, "field 'svViewWhole'", NestedScrollView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvGiveService = Utils.findRequiredViewAsType(source, R.id.tv_give_service, "field 'tvGiveService'", TextView.class);
        target.tvGiveTime = Utils.findRequiredViewAsType(source, R.id.tv_give_time, "field 'tvGiveTime'", TextView.class);
        target.tvGiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_give_address, "field 'tvGiveAddress'", TextView.class);
        target.tvGiveNameTel = Utils.findRequiredViewAsType(source, R.id.tv_give_name_tel, "field 'tvGiveNameTel'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvCopyOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_number, "field 'tvCopyOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
        target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
        target.tvTelBusiness = Utils.findRequiredViewAsType(source, R.id.tv_tel_business, "field 'tvTelBusiness'", TextView.class);
        // This is the last lookup; if any earlier id is missing, the exception stops the
        // constructor there and the later fields stay unassigned.
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before nulling the field lets the remaining lines clear the
        // activity's views after the binding itself has let go.
        StateActivity target = this.target;
        // A second unbind throws IllegalStateException rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only references are set to null; the views themselves, the MapView included, are not
        // touched.
        target.mvMapState = null;
        target.ivReturn1 = null;
        target.ivReturn2 = null;
        target.tvState = null;
        target.tvExplain1 = null;
        target.tvExplain2 = null;
        target.ivHead = null;
        target.tvBtnMap1 = null;
        target.tvTuikan = null;
        target.tvBtnMap2 = null;
        target.tvPayment = null;
        target.tvBtn = null;
        target.llView = null;
        target.ivState = null;
        target.tvState2 = null;
        target.tvExplain = null;
        target.tvCancel = null;
        target.tvModify = null;
        target.tvPayment2 = null;
        target.llState1 = null;
        target.tvBtnMap12 = null;
        target.tvBtnMap22 = null;
        target.llState2 = null;
        target.llCompleted = null;
        target.tvShopName = null;
        target.llShopTel = null;
        target.rvCommodity = null;
        target.tvLunchBox = null;
        target.tvDelivery = null;
        target.tvPropaganda = null;
        target.rvDiscount = null;
        target.tvDiscount = null;
        target.tvActual = null;
        target.svViewWhole = null;
        target.llContent = null;
        target.tvGiveService = null;
        target.tvGiveTime = null;
        target.tvGiveAddress = null;
        target.tvGiveNameTel = null;
        target.tvOrderNumber = null;
        target.tvCopyOrderNumber = null;
        target.tvOrderTime = null;
        target.tvOrderPay = null;
        target.tvAgain = null;
        target.tvTelBusiness = null;
        // Clearing ends with tvMemo, matching the last lookup in the constructor; a field left out
        // here would keep its view reachable from the activity.
        target.tvMemo = null;
    }
}
