/*
 * Connects the activity's view fields to the views with matching ids and clears them again. The
 * one-argument constructor searches the activity's decor view, and each findRequiredViewAsType
 * throws when an id is missing or its view has another type, so the layout must contain all
 * seventeen ids. unbind nulls every field and may run only once.
 */
package com.ixnovio.chiefuser.ui.home1.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class HomeAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings are cleared.
   */
  private HomeAddressActivity target;

  @UiThread
  public HomeAddressActivity_ViewBinding(HomeAddressActivity target) {
    // Searches the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeAddressActivity_ViewBinding(HomeAddressActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message when the lookup fails.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNewAddress = Utils.findRequiredViewAsType(source, R.id.tv_new_address, "field 'tvNewAddress'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchAddress = Utils.findRequiredViewAsType(source, R.id.tv_search_address, "field 'tvSearchAddress'", TextView.class);
    target.rvSearchAddress = Utils.findRequiredViewAsType(source, R.id.rv_search_address, "field 'rvSearchAddress'", RecyclerView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rvInCityAddress = Utils.findRequiredViewAsType(source, R.id.rv_in_city_address, "field 'rvInCityAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding keeps no reference to the activity.
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object is still
    // reachable.
    target.ivOurist = null;
    target.tvAddAddress = null;
    target.clOurist = null;
    target.llSearch = null;
    target.tvAddress = null;
    target.tvNewAddress = null;
    target.llView = null;
    target.tvView = null;
    target.rvAddress = null;
    target.srlRefresh = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.tvSearchAddress = null;
    target.rvSearchAddress = null;
    target.llCity = null;
    target.tvCity = null;
    target.rvInCityAddress = null;
  }
}
