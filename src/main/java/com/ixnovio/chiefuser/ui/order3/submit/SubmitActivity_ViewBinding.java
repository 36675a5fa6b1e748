/*
 * Connects the order-submission screen's views to SubmitActivity fields and clears them again.
 * Construction looks up forty-one views by id under a source view, checks each against a fixed
 * class and stores it in the same-named field. unbind() drops the activity reference and nulls
 * every one of those fields. unbind() is valid once per binding, and the layout must be inflated
 * before construction.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class SubmitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(); null marks a binding that has
   * already been cleared.
   */
  private SubmitActivity target;

  /**
   * Searches from the window's decor view, so SubmitActivity must have set its content view before
   * this runs.
   */
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pass any root view that contains these ids.
   */
  public SubmitActivity_ViewBinding(SubmitActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field name if its id is missing or the view
    // found is not of the given class. The first failure stops construction and leaves the later
    // fields unset.
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
    target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNameTel = Utils.findRequiredViewAsType(source, R.id.tv_name_tel, "field 'tvNameTel'", TextView.class);
    target.llChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'llChooseAddress'", LinearLayout.class);
    target.llGiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_give_address, "field 'llGiveAddress'", LinearLayout.class);
    // Despite its tv prefix, tvTakeAddress is looked up as a LinearLayout, so both the view with
    // id tv_take_address and the field's declared type must be compatible with LinearLayout.
    target.tvTakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Both RecyclerView lookups check against the support-library class, so the layout must use
    // that same RecyclerView type for the check to pass.
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", TextView.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
    target.llDiscountRed = Utils.findRequiredViewAsType(source, R.id.ll_discount_red, "field 'llDiscountRed'", LinearLayout.class);
    // tvDiscountCoupon is likewise bound as a LinearLayout rather than a TextView.
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", LinearLayout.class);
    target.tvDiscountPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_discount_price1, "field 'tvDiscountPrice1'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    target.ivPayVip = Utils.findRequiredViewAsType(source, R.id.iv_pay_vip, "field 'ivPayVip'", ImageView.class);
    target.llPayVip = Utils.findRequiredViewAsType(source, R.id.ll_pay_vip, "field 'llPayVip'", LinearLayout.class);
    target.llAddRemarks = Utils.findRequiredViewAsType(source, R.id.ll_add_remarks, "field 'llAddRemarks'", LinearLayout.class);
    target.llDrawABill = Utils.findRequiredViewAsType(source, R.id.ll_draw_a_bill, "field 'llDrawABill'", LinearLayout.class);
    target.tvDiscountPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_discount_price2, "field 'tvDiscountPrice2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvEstimatedTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_time, "field 'tvEstimatedTime'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvDrawABill = Utils.findRequiredViewAsType(source, R.id.tv_draw_a_bill, "field 'tvDrawABill'", TextView.class);
    target.tvImmediately = Utils.findRequiredViewAsType(source, R.id.tv_immediately, "field 'tvImmediately'", TextView.class);
    target.llGiveTime = Utils.findRequiredViewAsType(source, R.id.ll_give_time, "field 'llGiveTime'", LinearLayout.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvDoWellTime = Utils.findRequiredViewAsType(source, R.id.tv_do_well_time, "field 'tvDoWellTime'", TextView.class);
    target.llDoWellTime = Utils.findRequiredViewAsType(source, R.id.ll_do_well_time, "field 'llDoWellTime'", LinearLayout.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    // This id is spelled tv_vipName, in mixed case unlike the others, so the layout must keep that
    // exact spelling.
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vipName, "field 'tvVipName'", TextView.class);
    target.llMyPhone = Utils.findRequiredViewAsType(source, R.id.ll_my_phone, "field 'llMyPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear this.target before touching the
    // activity's fields, so a repeat call sees null and throws at once.
    SubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind(), any access through these fields in SubmitActivity meets null rather than a
    // view from the old layout.
    target.llReturn = null;
    target.llTitle = null;
    target.tvGive = null;
    target.tvTake = null;
    target.llAddAddress = null;
    target.tvAddress = null;
    target.tvNameTel = null;
    target.llChooseAddress = null;
    target.llGiveAddress = null;
    target.tvTakeAddress = null;
    target.tvShopName = null;
    target.rvCommodity = null;
    target.tvBox = null;
    target.tvPeisong = null;
    target.tvVipTips = null;
    target.rvDiscount = null;
    target.llDiscountRed = null;
    target.tvDiscountCoupon = null;
    target.tvDiscountPrice1 = null;
    target.tvPrice1 = null;
    target.tvVipMoney = null;
    target.ivPayVip = null;
    target.llPayVip = null;
    target.llAddRemarks = null;
    target.llDrawABill = null;
    target.tvDiscountPrice2 = null;
    target.tvPrice2 = null;
    target.tvPay = null;
    target.tvEstimatedTime = null;
    target.tvRed = null;
    target.tvCoupon = null;
    target.tvRemarks = null;
    target.tvDrawABill = null;
    target.tvImmediately = null;
    target.llGiveTime = null;
    target.tvShopAddress = null;
    target.tvDoWellTime = null;
    target.llDoWellTime = null;
    target.tvMyPhone = null;
    target.tvVipName = null;
    target.llMyPhone = null;
  }
}
