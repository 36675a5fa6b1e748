/*
 * Butter Knife binding for AddAdressActivity: the constructor looks up each bound view by id
 * inside a root view and stores it in the activity's matching field, and unbind clears those
 * fields and the stored target.
 */
package com.ixnovio.chiefuser.ui.my4.origin4one.address;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class AddAdressActivity_ViewBinding implements Unbinder {
  private AddAdressActivity target;

  public AddAdressActivity_ViewBinding(AddAdressActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAdressActivity_ViewBinding(AddAdressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.etAddressBig = Utils.findRequiredViewAsType(source, R.id.et_address_big, "field 'etAddressBig'", EditText.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.etAddressSmall = Utils.findRequiredViewAsType(source, R.id.et_address_small, "field 'etAddressSmall'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.ivWomen = Utils.findRequiredViewAsType(source, R.id.iv_women, "field 'ivWomen'", ImageView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.btnPreservation = Utils.findRequiredViewAsType(source, R.id.btn_preservation, "field 'btnPreservation'", Button.class);
  }

  @Override
  public void unbind() {
    AddAdressActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivOurist = null;
    target.clOurist = null;
    target.etAddressBig = null;
    target.ivLocation = null;
    target.etAddressSmall = null;
    target.etName = null;
    target.ivMan = null;
    target.ivWomen = null;
    target.etTel = null;
    target.btnPreservation = null;
  }
}
