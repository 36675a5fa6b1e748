/*
 * Resolves CardAddOneActivity's back icon, three text inputs and submit button by id, and clears
 * them on unbind. It must be constructed after the layout exists, since every lookup is required
 * and throws when an id is missing or a view has another type. unbind can run only once.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CardAddOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private CardAddOneActivity target;

  public CardAddOneActivity_ViewBinding(CardAddOneActivity target) {
    // Delegates with the decor view as the root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public CardAddOneActivity_ViewBinding(CardAddOneActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etErtificates = Utils.findRequiredViewAsType(source, R.id.et_ertificates, "field 'etErtificates'", EditText.class);
    target.btnIdentityGo = Utils.findRequiredViewAsType(source, R.id.btn_identity_go, "field 'btnIdentityGo'", Button.class);
  }

  @Override
  public void unbind() {
    CardAddOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.etName = null;
    target.etTel = null;
    target.etErtificates = null;
    target.btnIdentityGo = null;
  }
}
