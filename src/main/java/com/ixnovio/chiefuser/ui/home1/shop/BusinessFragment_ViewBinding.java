/*
 * Looks up ten widgets of the business details layout by ID inside the given root view and stores
 * them in BusinessFragment's fields. unbind clears the same fields again. There is only the
 * two-argument constructor, so the caller must pass the fragment's inflated view as the root.
 * These fields have to be bound before setListener or the details reply uses them, or those calls
 * would hit null views.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  public BusinessFragment_ViewBinding(BusinessFragment target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, throws here with the field name in the message.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.llQualifications = Utils.findRequiredViewAsType(source, R.id.ll_qualifications, "field 'llQualifications'", LinearLayout.class);
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_song, "field 'tvSong'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.ivPhone = null;
    target.llQualifications = null;
    target.tvSong = null;
    target.tvTime = null;
    target.tvDiscount = null;
    target.tvReport = null;
    target.tvNotice = null;
    target.llInvoice = null;
    target.llDiscount = null;
  }
}
