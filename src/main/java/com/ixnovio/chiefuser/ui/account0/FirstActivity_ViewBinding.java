/*
 * Binds the guide screen's pager, start button, dot container, red dot and root layout to
 * FirstActivity's fields by id and expected class, and nulls them again in unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  public FirstActivity_ViewBinding(FirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstActivity_ViewBinding(FirstActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws rather than leaving
    // the field null.
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'startBtn'", Button.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.activityGuide = Utils.findRequiredViewAsType(source, R.id.activity_guide, "field 'activityGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FirstActivity target = this.target;
    // Clearing the target first means unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // FirstActivity's layout callback checks ivRed and llContainer for null because they are
    // cleared here.
    target.vpGuide = null;
    target.startBtn = null;
    target.llContainer = null;
    target.ivRed = null;
    target.activityGuide = null;
  }
}
