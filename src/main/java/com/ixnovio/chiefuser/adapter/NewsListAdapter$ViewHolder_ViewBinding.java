/*
 * Attaches the six row views of a NewsListAdapter.ViewHolder. The constructor finds each view by
 * id in the source view and assigns it to the holder field of the same name, and unbind releases
 * them. unbind sets the holder reference and every field to null, so the binder cannot be used
 * again afterwards.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  public NewsListAdapter$ViewHolder_ViewBinding(NewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNewsNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_number, "field 'tvNewsNumber'", TextView.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvNew = null;
    target.tvTime = null;
    target.tvNewsNumber = null;
    target.llNews = null;
  }
}
