/*
 * Looks up each widget of the search result screen by ID inside a root view and stores it in the
 * matching field of SearchResultActivity. unbind sets those same sixteen fields back to null. The
 * one-argument constructor uses the activity window's decor view as the root, so it can run only
 * after the activity's content view has been set. Each lookup throws if its ID is missing or if
 * the view found has another class. A binding can be cleared only once, because unbind first drops
 * its own target.
 */
package com.ixnovio.chiefuser.ui.home1.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. A null value here marks the bindings as already cleared.
   */
  private SearchResultActivity target;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // getWindow().getDecorView() must already hold the inflated layout, so call this after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the ID is absent or the view is not of the
    // given class. The quoted field name appears in the error, so a layout change fails here at
    // bind time and not at some later use.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llX = Utils.findRequiredViewAsType(source, R.id.ll_x, "field 'llX'", LinearLayout.class);
    target.tvOnClick = Utils.findRequiredViewAsType(source, R.id.tv_on_click, "field 'tvOnClick'", TextView.class);
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", LinearLayout.class);
    target.tvChooseAll2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_all2, "field 'tvChooseAll2'", TextView.class);
    target.ivChooseAll2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_all2, "field 'ivChooseAll2'", ImageView.class);
    target.chooseAll2 = Utils.findRequiredViewAsType(source, R.id.choose_all2, "field 'chooseAll2'", LinearLayout.class);
    target.chooseAmount2 = Utils.findRequiredViewAsType(source, R.id.choose_amount2, "field 'chooseAmount2'", TextView.class);
    target.chooseDistance2 = Utils.findRequiredViewAsType(source, R.id.choose_distance2, "field 'chooseDistance2'", TextView.class);
    target.tvChooseThis2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_this2, "field 'tvChooseThis2'", TextView.class);
    target.ivChooseThis2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_this2, "field 'ivChooseThis2'", ImageView.class);
    target.chooseThis2 = Utils.findRequiredViewAsType(source, R.id.choose_this2, "field 'chooseThis2'", LinearLayout.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind call finds a null target and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references. Any code that reads these
    // fields after unbind gets null.
    target.ivReturn = null;
    target.etSearch = null;
    target.llX = null;
    target.tvOnClick = null;
    target.llView1 = null;
    target.tvChooseAll2 = null;
    target.ivChooseAll2 = null;
    target.chooseAll2 = null;
    target.chooseAmount2 = null;
    target.chooseDistance2 = null;
    target.tvChooseThis2 = null;
    target.ivChooseThis2 = null;
    target.chooseThis2 = null;
    target.llView2 = null;
    target.rvSearch = null;
    target.srlRefresh = null;
  }
}
