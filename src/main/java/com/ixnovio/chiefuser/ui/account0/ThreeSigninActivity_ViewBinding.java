/*
 * Fills ThreeSigninActivity's seven view fields by looking up each id under a root view, and
 * clears them again on unbind.
 */
package com.ixnovio.chiefuser.ui.account0;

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

public class ThreeSigninActivity_ViewBinding implements Unbinder {
  private ThreeSigninActivity target;

  @UiThread
  public ThreeSigninActivity_ViewBinding(ThreeSigninActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeSigninActivity_ViewBinding(ThreeSigninActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so every
    // id listed must exist in the layout.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
    target.signinTel = Utils.findRequiredViewAsType(source, R.id.signin_tel, "field 'signinTel'", EditText.class);
    target.signinCode = Utils.findRequiredViewAsType(source, R.id.signin_code, "field 'signinCode'", EditText.class);
    target.comeCode = Utils.findRequiredViewAsType(source, R.id.come_code, "field 'comeCode'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.ThreeSigninOk = Utils.findRequiredViewAsType(source, R.id.ThreeSignin_ok, "field 'ThreeSigninOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeSigninActivity target = this.target;
    // A second unbind throws. The target reference is nulled before the fields are cleared, so the
    // binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view references; the activity must not touch these views
    // after unbind.
    target.ivOurist = null;
    target.clOurist = null;
    target.signinTel = null;
    target.signinCode = null;
    target.comeCode = null;
    target.llInput = null;
    target.ThreeSigninOk = null;
  }
}
