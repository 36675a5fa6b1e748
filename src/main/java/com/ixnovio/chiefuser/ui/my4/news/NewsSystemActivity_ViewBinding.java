/*
 * Connects NewsSystemActivity's back arrow, list and refresh layout to their views by resource id
 * and releases them in unbind. The one-argument constructor uses the activity's decor view as the
 * search root. A missing id or wrong view type stops construction with an exception naming the
 * field. unbind clears the target first, so a second call throws.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class NewsSystemActivity_ViewBinding implements Unbinder {
  private NewsSystemActivity target;

  public NewsSystemActivity_ViewBinding(NewsSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsSystemActivity_ViewBinding(NewsSystemActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsSystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.rvNews = null;
    target.srlData = null;
  }
}
