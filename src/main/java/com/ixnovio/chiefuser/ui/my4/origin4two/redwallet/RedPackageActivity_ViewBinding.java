/*
 * Fills RedPackageActivity's header, underline and pager fields by looking up their ids under a
 * root view, and clears them on unbind. Each lookup throws if the id is missing or the view has
 * the wrong type, so the layout must contain all nine views.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class RedPackageActivity_ViewBinding implements Unbinder {
  private RedPackageActivity target;

  public RedPackageActivity_ViewBinding(RedPackageActivity target) {
    // The window's decor view is used as the root, so this constructor needs the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public RedPackageActivity_ViewBinding(RedPackageActivity target, View source) {
    this.target = target;

    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    // The underline fields are plain View, so they are looked up without a type check.
    target.viewRed = Utils.findRequiredView(source, R.id.view_red, "field 'viewRed'");
    target.llRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llRed'", LinearLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.viewEvaluate = Utils.findRequiredView(source, R.id.view_evaluate, "field 'viewEvaluate'");
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.vpRed = Utils.findRequiredViewAsType(source, R.id.vp_red, "field 'vpRed'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RedPackageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbind.
    target.llReturn = null;
    target.tvRed = null;
    target.viewRed = null;
    target.llRed = null;
    target.tvEvaluate = null;
    target.viewEvaluate = null;
    target.llEvaluate = null;
    target.llShop = null;
    target.vpRed = null;
  }
}
