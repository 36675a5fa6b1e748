/*
 * Resolves CardActivity's back icon, card list and add row from the window by id, and nulls those
 * three fields on unbind, which may run only once.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardActivity_ViewBinding(CardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.llCardAdd = Utils.findRequiredViewAsType(source, R.id.ll_card_add, "field 'llCardAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.rvCard = null;
    target.llCardAdd = null;
  }
}
