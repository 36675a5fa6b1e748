/*
 * Connects NewsActivity's view fields to the views in its layout and later releases them. The
 * one-argument constructor searches the activity's decor view. The two-argument one fills seven
 * fields by resource id, casting each to its field type, and unbind nulls them again. Binding must
 * come before any use of those fields, and unbind may run only once.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent or has the wrong type, so
   * a layout missing any of these views stops construction.
   */
  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvNewsMy = Utils.findRequiredViewAsType(source, R.id.tv_news_my, "field 'tvNewsMy'", TextView.class);
    target.viewTips1 = Utils.findRequiredView(source, R.id.view_tips1, "field 'viewTips1'");
    target.tvNewsSystem = Utils.findRequiredViewAsType(source, R.id.tv_news_system, "field 'tvNewsSystem'", TextView.class);
    target.viewTips2 = Utils.findRequiredView(source, R.id.view_tips2, "field 'viewTips2'");
    target.llNewsMy = Utils.findRequiredViewAsType(source, R.id.ll_news_my, "field 'llNewsMy'", LinearLayout.class);
    target.llNewsSystem = Utils.findRequiredViewAsType(source, R.id.ll_news_system, "field 'llNewsSystem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvNewsMy = null;
    target.viewTips1 = null;
    target.tvNewsSystem = null;
    target.viewTips2 = null;
    target.llNewsMy = null;
    target.llNewsSystem = null;
  }
}
