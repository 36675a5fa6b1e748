/*
 * Binds CardAddCodeActivity's seven view fields from its layout by id and nulls all of them on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one accepts any root. unbind throws if the binder has already been cleared.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CardAddCodeActivity_ViewBinding implements Unbinder {
  private CardAddCodeActivity target;

  public CardAddCodeActivity_ViewBinding(CardAddCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardAddCodeActivity_ViewBinding(CardAddCodeActivity target, View source) {
    this.target = target;

    // A lookup throws if an id is missing or the widget is of another class, and the quoted text
    // names the field in that error.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnAddcardGo = Utils.findRequiredViewAsType(source, R.id.btn_addcard_go, "field 'btnAddcardGo'", Button.class);
  }

  @Override
  public void unbind() {
    CardAddCodeActivity target = this.target;
    // The target reference is dropped below, which is what makes a repeated unbind call
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvName = null;
    target.tvCard = null;
    target.etTel = null;
    target.tvCode = null;
    target.etCode = null;
    target.btnAddcardGo = null;
  }
}
