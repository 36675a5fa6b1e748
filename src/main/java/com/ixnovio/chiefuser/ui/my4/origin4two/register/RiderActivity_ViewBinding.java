/*
 * Connects RiderActivity's view fields to the widgets in its layout and later releases them,
 * following ButterKnife's Unbinder contract. A constructor resolves every field from a root view
 * by resource id. unbind clears the same fields so the activity no longer holds view references.
 * unbind can be called only once per binder.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class RiderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private RiderActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's window.
   */
  public RiderActivity_ViewBinding(RiderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiderActivity_ViewBinding(RiderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class. The quoted
    // field name appears in that error message.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivSexMan = Utils.findRequiredViewAsType(source, R.id.iv_sex_man, "field 'ivSexMan'", ImageView.class);
    target.ivSexWomen = Utils.findRequiredViewAsType(source, R.id.iv_sex_women, "field 'ivSexWomen'", ImageView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.ivJust = Utils.findRequiredViewAsType(source, R.id.iv_just, "field 'ivJust'", ImageView.class);
    target.llJust = Utils.findRequiredViewAsType(source, R.id.ll_just, "field 'llJust'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.btnRiderGo = Utils.findRequiredViewAsType(source, R.id.btn_rider_go, "field 'btnRiderGo'", Button.class);
  }

  @Override
  public void unbind() {
    RiderActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target just below, so any later call
    // fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.etName = null;
    target.ivSexMan = null;
    target.ivSexWomen = null;
    target.etAge = null;
    target.etTel = null;
    target.etCode = null;
    target.tvCode = null;
    target.etId = null;
    target.ivJust = null;
    target.llJust = null;
    target.ivBack = null;
    target.llBack = null;
    target.btnRiderGo = null;
  }
}
