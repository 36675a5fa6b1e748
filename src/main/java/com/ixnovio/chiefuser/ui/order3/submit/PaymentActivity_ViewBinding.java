/*
 * Connects the payment screen's views to PaymentActivity fields and later detaches them.
 * Construction looks up thirteen views by id under a source view and stores each one in the
 * matching target field. unbind() drops the reference to the activity and sets every one of those
 * fields back to null. unbind() may run only once per binding, and the views must already be
 * inflated when the binding is built.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * first or every lookup fails.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the given class, so a layout change breaks construction instead of leaving a null
    // field.
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btnPayment'", Button.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTime15 = Utils.findRequiredViewAsType(source, R.id.tv_time_15, "field 'tvTime15'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind() throws here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.btnPayment = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.ivAlipay = null;
    target.llAlipay = null;
    target.ivWechat = null;
    target.llWechat = null;
    target.ivBalance = null;
    target.llBalance = null;
    target.tvBalance = null;
    target.tvTime15 = null;
    target.et = null;
  }
}
