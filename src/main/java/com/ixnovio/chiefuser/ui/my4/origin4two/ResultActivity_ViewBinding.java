/*
 * Binds ResultActivity's view fields to the views in its layout by resource id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * needs the content view already set; the two-argument form searches whatever view it is given.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class ResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; null after unbind.
   */
  private ResultActivity target;

  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the named type, with
    // the quoted field name in the message, so a layout change that drops one of these ids fails
    // here rather than later in initView.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.ivGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'ivGou'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    target.tvMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'tvMoneyName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvModeName = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tvModeName'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.btnReturnGo = Utils.findRequiredViewAsType(source, R.id.btn_return_go, "field 'btnReturnGo'", Button.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree.
    target.ivOurist = null;
    target.tvTitle = null;
    target.clOurist = null;
    target.ivGou = null;
    target.tvContent = null;
    target.tvTips = null;
    target.tvCountDown = null;
    target.llCountDown = null;
    target.tvMoneyName = null;
    target.tvMoney = null;
    target.tvModeName = null;
    target.tvMode = null;
    target.llResult = null;
    target.btnReturnGo = null;
    target.llView = null;
  }
}
