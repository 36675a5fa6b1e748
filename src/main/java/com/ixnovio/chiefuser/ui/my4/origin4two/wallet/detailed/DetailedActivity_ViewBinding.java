/*
 * Connects DetailedActivity's twelve annotated fields to views under a root view and releases them
 * on unbind. The one-argument constructor uses the activity window's decor view as that root, so
 * it needs the content view to be set already. It then hands off to the two-argument constructor,
 * which looks up each id; a missing id or mismatched type throws instead of leaving a field null.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.NoSlidingViewPager;

public class DetailedActivity_ViewBinding implements Unbinder {
  private DetailedActivity target;

  public DetailedActivity_ViewBinding(DetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailedActivity_ViewBinding(DetailedActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The three underline fields are plain View, so they use findRequiredView, which checks that
    // the view is present but not its type.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.viewIncome = Utils.findRequiredView(source, R.id.view_income, "field 'viewIncome'");
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    target.viewExpenditure = Utils.findRequiredView(source, R.id.view_expenditure, "field 'viewExpenditure'");
    target.llExpenditure = Utils.findRequiredViewAsType(source, R.id.ll_expenditure, "field 'llExpenditure'", LinearLayout.class);
    target.vpBill = Utils.findRequiredViewAsType(source, R.id.vp_bill, "field 'vpBill'", NoSlidingViewPager.class);
  }

  @Override
  public void unbind() {
    DetailedActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the activity is null, and any later access through them
    // throws NullPointerException.
    target.ivOurist = null;
    target.clOurist = null;
    target.tvAll = null;
    target.viewAll = null;
    target.llAll = null;
    target.tvIncome = null;
    target.viewIncome = null;
    target.llIncome = null;
    target.tvExpenditure = null;
    target.viewExpenditure = null;
    target.llExpenditure = null;
    target.vpBill = null;
  }
}
