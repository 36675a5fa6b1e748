/*
 * Looks up twenty-three widgets of the commodity screen by ID and stores them in
 * CommodityActivity's fields. These cover the banner, name, introduction, price, discount, count
 * and cart views and the RecyclerView. unbind sets every one of those fields back to null. The
 * one-argument constructor takes the window's decor view as the root, so it works only once the
 * content view is set. Each lookup throws when its ID is missing or has the wrong class, so a
 * layout that drops or retypes a view fails at once during binding.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.youth.banner.Banner;

public class CommodityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. Null means the bindings are already gone.
   */
  private CommodityActivity target;

  public CommodityActivity_ViewBinding(CommodityActivity target) {
    // getWindow() must already carry the inflated content, so call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    // Each lookup stands alone, so the order of these lines does not matter. What matters is that
    // every ID exists in the layout with the stated class.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    // Banner is a library view class, so the layout must declare exactly that class at this ID or
    // the type check throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvMonthSaleAddPraiseRate = Utils.findRequiredViewAsType(source, R.id.tv_monthSale_add_praiseRate, "field 'tvMonthSaleAddPraiseRate'", TextView.class);
    target.tvNewMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_money, "field 'tvNewMoney'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.tvDiscountNumber = Utils.findRequiredViewAsType(source, R.id.tv_discount_number, "field 'tvDiscountNumber'", TextView.class);
    target.ivIconJian = Utils.findRequiredViewAsType(source, R.id.iv_icon_jian, "field 'ivIconJian'", ImageView.class);
    target.tvNumberJiaJian = Utils.findRequiredViewAsType(source, R.id.tv_number_jia_jian, "field 'tvNumberJiaJian'", TextView.class);
    target.ivIconJia = Utils.findRequiredViewAsType(source, R.id.iv_icon_jia, "field 'ivIconJia'", ImageView.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    target.tvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'tvAddNumber'", TextView.class);
    target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_number, "field 'tvEvaluateNumber'", TextView.class);
    // This binds only the RecyclerView itself. No adapter or layout manager is set here.
    target.rlCe = Utils.findRequiredViewAsType(source, R.id.rl_ce, "field 'rlCe'", RecyclerView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvBtnGo = Utils.findRequiredViewAsType(source, R.id.tv_btn_go, "field 'tvBtnGo'", TextView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
    target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityActivity target = this.target;
    // A second unbind throws, since the first call set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here. Adding a binding means adding a
    // matching line in both places, or the new view reference outlives unbind.
    target.ivOurist = null;
    target.image = null;
    target.tvName = null;
    target.clOurist = null;
    target.banner = null;
    target.tvIntroduce = null;
    target.tvMonthSaleAddPraiseRate = null;
    target.tvNewMoney = null;
    target.tvOldMoney = null;
    target.tvDiscountNumber = null;
    target.ivIconJian = null;
    target.tvNumberJiaJian = null;
    target.ivIconJia = null;
    target.tvAddCart = null;
    target.tvAddNumber = null;
    target.tvEvaluateNumber = null;
    target.rlCe = null;
    target.tvDiscount = null;
    target.tvPriceNew = null;
    target.ll = null;
    target.tvBtnGo = null;
    target.cart = null;
    target.tvCartNumber = null;
  }
}
