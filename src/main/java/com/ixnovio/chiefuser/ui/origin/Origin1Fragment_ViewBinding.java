/*
 * Wires the views of Origin1Fragment's inflated layout into the fragment's fields and later clears
 * them again. The constructor looks up each view by resource id in the given root view and stores
 * it on the target, cast to the declared widget type. unbind then drops the binding's own
 * reference and nulls the same 38 fields in the same order. The two methods share only the target
 * reference, which is non-null from construction until the first unbind call, so each binding
 * instance can be unbound once.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.AutoVerticalScrollTextView;
import com.youth.banner.Banner;

public class Origin1Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; its being null is what marks the binding
   * as already cleared.
   */
  private Origin1Fragment target;

  /**
   * source must be the root of the fragment's inflated layout. Each lookup searches it by id, so
   * if a listed id is missing, or is held by a different widget class, the constructor throws, and
   * the fields assigned before that point stay set on target.
   */
  public Origin1Fragment_ViewBinding(Origin1Fragment target, View source) {
    this.target = target;

    // The quoted string only describes the field in Butter Knife's error message when the lookup
    // fails; it does not affect which view is found.
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.bannerCentral = Utils.findRequiredViewAsType(source, R.id.banner_central, "field 'bannerCentral'", Banner.class);
    target.tvOptimization = Utils.findRequiredViewAsType(source, R.id.tv_optimization, "field 'tvOptimization'", TextView.class);
    target.rvOptimization = Utils.findRequiredViewAsType(source, R.id.rv_optimization, "field 'rvOptimization'", RecyclerView.class);
    // chooseAll1 through chooseThis1 are the first of two parallel sets; chooseAll2 through
    // chooseThis2 below bind the same four widget types under ids ending in 2, so the layout must
    // supply both sets.
    target.chooseAll1 = Utils.findRequiredViewAsType(source, R.id.choose_all1, "field 'chooseAll1'", LinearLayout.class);
    target.chooseAmount1 = Utils.findRequiredViewAsType(source, R.id.choose_amount1, "field 'chooseAmount1'", TextView.class);
    target.chooseDistance1 = Utils.findRequiredViewAsType(source, R.id.choose_distance1, "field 'chooseDistance1'", TextView.class);
    target.chooseThis1 = Utils.findRequiredViewAsType(source, R.id.choose_this1, "field 'chooseThis1'", LinearLayout.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.llSearchWhite = Utils.findRequiredViewAsType(source, R.id.ll_search_white, "field 'llSearchWhite'", LinearLayout.class);
    target.chooseAll2 = Utils.findRequiredViewAsType(source, R.id.choose_all2, "field 'chooseAll2'", LinearLayout.class);
    target.chooseAmount2 = Utils.findRequiredViewAsType(source, R.id.choose_amount2, "field 'chooseAmount2'", TextView.class);
    target.chooseDistance2 = Utils.findRequiredViewAsType(source, R.id.choose_distance2, "field 'chooseDistance2'", TextView.class);
    target.chooseThis2 = Utils.findRequiredViewAsType(source, R.id.choose_this2, "field 'chooseThis2'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llSearchRedLower = Utils.findRequiredViewAsType(source, R.id.ll_search_red_lower, "field 'llSearchRedLower'", LinearLayout.class);
    target.llSearchRed = Utils.findRequiredViewAsType(source, R.id.ll_search_red, "field 'llSearchRed'", LinearLayout.class);
    target.llOurist = Utils.findRequiredViewAsType(source, R.id.ll_ourist, "field 'llOurist'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    // Although the name starts with ll, the lookup casts to ConstraintLayout, so the view at
    // ll_veiw must be a ConstraintLayout or a subclass of it.
    target.llVeiw = Utils.findRequiredViewAsType(source, R.id.ll_veiw, "field 'llVeiw'", ConstraintLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.llSlide = Utils.findRequiredViewAsType(source, R.id.ll_slide, "field 'llSlide'", LinearLayout.class);
    target.llChoose1 = Utils.findRequiredViewAsType(source, R.id.ll_choose1, "field 'llChoose1'", LinearLayout.class);
    target.llChoose2 = Utils.findRequiredViewAsType(source, R.id.ll_choose2, "field 'llChoose2'", LinearLayout.class);
    target.llHeadlines = Utils.findRequiredViewAsType(source, R.id.ll_headlines, "field 'llHeadlines'", LinearLayout.class);
    // The text and image children of the All and This containers are bound separately, four views
    // for each of the two sets, eight in all.
    target.tvChooseAll1 = Utils.findRequiredViewAsType(source, R.id.tv_choose_all1, "field 'tvChooseAll1'", TextView.class);
    target.ivChooseAll1 = Utils.findRequiredViewAsType(source, R.id.iv_choose_all1, "field 'ivChooseAll1'", ImageView.class);
    target.tvChooseThis1 = Utils.findRequiredViewAsType(source, R.id.tv_choose_this1, "field 'tvChooseThis1'", TextView.class);
    target.ivChooseThis1 = Utils.findRequiredViewAsType(source, R.id.iv_choose_this1, "field 'ivChooseThis1'", ImageView.class);
    target.tvChooseAll2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_all2, "field 'tvChooseAll2'", TextView.class);
    target.ivChooseAll2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_all2, "field 'ivChooseAll2'", ImageView.class);
    target.tvChooseThis2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_this2, "field 'tvChooseThis2'", TextView.class);
    target.ivChooseThis2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_this2, "field 'ivChooseThis2'", ImageView.class);
    // Cast to the project's AutoVerticalScrollTextView, so the layout must declare that class or a
    // subclass at this id, not a plain TextView.
    target.avstv = Utils.findRequiredViewAsType(source, R.id.avstv, "field 'avstv'", AutoVerticalScrollTextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields below still be cleared after this.target is set to null.
    Origin1Fragment target = this.target;
    // A second unbind call finds null here and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, any further unbind call on this instance throws.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added there must also be
    // added here, or the fragment keeps holding that view after unbinding.
    target.rvClass = null;
    target.bannerCentral = null;
    target.tvOptimization = null;
    target.rvOptimization = null;
    target.chooseAll1 = null;
    target.chooseAmount1 = null;
    target.chooseDistance1 = null;
    target.chooseThis1 = null;
    target.rvStore = null;
    target.srlRefresh = null;
    target.nsvView = null;
    target.llSearchWhite = null;
    target.chooseAll2 = null;
    target.chooseAmount2 = null;
    target.chooseDistance2 = null;
    target.chooseThis2 = null;
    target.llAddress = null;
    target.llSearchRedLower = null;
    target.llSearchRed = null;
    target.llOurist = null;
    target.tvCarNumber = null;
    target.llVeiw = null;
    target.llRecommend = null;
    target.tvAddress = null;
    target.ivBanner = null;
    target.llSlide = null;
    target.llChoose1 = null;
    target.llChoose2 = null;
    target.llHeadlines = null;
    target.tvChooseAll1 = null;
    target.ivChooseAll1 = null;
    target.tvChooseThis1 = null;
    target.ivChooseThis1 = null;
    target.tvChooseAll2 = null;
    target.ivChooseAll2 = null;
    target.tvChooseThis2 = null;
    target.ivChooseThis2 = null;
    target.avstv = null;
  }
}
