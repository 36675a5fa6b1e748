/*
 * Binds the view fields of PresentActivity and clears them again. The one-argument constructor
 * passes the window's decor view to the two-argument one. That constructor looks up each id under
 * the given root, casts it, and assigns it to the matching field of the target. unbind() drops the
 * target reference before nulling each field, so the bindings can be cleared only once.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.present;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class PresentActivity_ViewBinding implements Unbinder {
  private PresentActivity target;

  @UiThread
  public PresentActivity_ViewBinding(PresentActivity target) {
    // Uses the whole window as the search root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentActivity_ViewBinding(PresentActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or has another view
    // type.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.btnPresentGo = Utils.findRequiredViewAsType(source, R.id.btn_present_go, "field 'btnPresentGo'", Button.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.tvNewMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_money, "field 'tvNewMoney'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", EditText.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    // viewAlipay is declared as a plain View, so it needs no type cast.
    target.viewAlipay = Utils.findRequiredView(source, R.id.view_alipay, "field 'viewAlipay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentActivity target = this.target;
    // A second unbind() finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvType = null;
    target.etMoney = null;
    target.tvAll = null;
    target.btnPresentGo = null;
    target.clOurist = null;
    target.tvNewMoney = null;
    target.llView = null;
    target.etAlipay = null;
    target.llAlipay = null;
    target.viewAlipay = null;
  }
}
