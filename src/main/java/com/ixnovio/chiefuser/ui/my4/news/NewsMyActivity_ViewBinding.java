/*
 * Connects NewsMyActivity's return row, list, refresh layout and back arrow to their views, and
 * later releases them. Besides filling fields by resource id, the constructor gives the back arrow
 * a debouncing click listener that forwards to onViewClicked. That view is kept in a field so
 * unbind can detach the listener. unbind clears the target first and throws if it is called a
 * second time.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class NewsMyActivity_ViewBinding implements Unbinder {
  private NewsMyActivity target;

  private View view2131230725;

  public NewsMyActivity_ViewBinding(NewsMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsMyActivity_ViewBinding(final NewsMyActivity target, View source) {
    this.target = target;

    View view;
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.srlNews = Utils.findRequiredViewAsType(source, R.id.srl_news, "field 'srlNews'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.IvReturn, "field 'IvReturn' and method 'onViewClicked'");
    target.IvReturn = Utils.castView(view, R.id.IvReturn, "field 'IvReturn'", ImageView.class);
    // Kept so unbind can still remove the listener after the target's field has been nulled.
    view2131230725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewsMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.rvNews = null;
    target.srlNews = null;
    target.IvReturn = null;

    view2131230725.setOnClickListener(null);
    view2131230725 = null;
  }
}
