/*
 * Binds the six views of an Origin4NewsMyAdapter row to the holder's fields and clears them again
 * in unbind. unbind works once and throws IllegalStateException on a repeat call.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4NewsMyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin4NewsMyAdapter.ViewHolder target;

  @UiThread
  public Origin4NewsMyAdapter$ViewHolder_ViewBinding(Origin4NewsMyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // viewTips is looked up as a plain View, so any view type under this id is accepted. The other
    // five must match their declared classes, or the lookup fails with the quoted field name.
    target.viewTips = Utils.findRequiredView(source, R.id.view_tips, "field 'viewTips'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNewsMy = Utils.findRequiredViewAsType(source, R.id.ll_news_my, "field 'llNewsMy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Origin4NewsMyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind hit the exception above.
    this.target = null;

    target.ivHead = null;
    target.viewTips = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llNewsMy = null;
  }
}
