/*
 * Looks up CardAddActivity's back icon, two input fields and submit button by id, and clears them
 * on unbind. The binder holds the activity only until unbind, and a second unbind throws.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CardAddActivity_ViewBinding implements Unbinder {
  private CardAddActivity target;

  /**
   * The root for all lookups is the window's decor view.
   */
  public CardAddActivity_ViewBinding(CardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardAddActivity_ViewBinding(CardAddActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the widget has a different type.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.btnAddcardGo = Utils.findRequiredViewAsType(source, R.id.btn_addcard_go, "field 'btnAddcardGo'", Button.class);
  }

  @Override
  public void unbind() {
    CardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.etName = null;
    target.etCard = null;
    target.btnAddcardGo = null;
  }
}
