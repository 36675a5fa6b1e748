/*
 * Connects NewsSystemDetailsActivity's back arrow and its title, time and content text views to
 * their views by resource id, and releases them in unbind. Lookups start from the decor view when
 * only the activity is given. A missing or mistyped view stops construction with an exception
 * naming the field. unbind drops the target before nulling the four fields, so a second call
 * throws instead of clearing twice.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class NewsSystemDetailsActivity_ViewBinding implements Unbinder {
  private NewsSystemDetailsActivity target;

  public NewsSystemDetailsActivity_ViewBinding(NewsSystemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsSystemDetailsActivity_ViewBinding(NewsSystemDetailsActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsSystemDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
