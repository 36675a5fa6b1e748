/*
 * Binds the views of an AppreciationActivity layout to the activity's package-visible fields, and
 * releases them again under ButterKnife's Unbinder contract. The one-argument constructor searches
 * the activity window's decor view, and the two-argument form searches any root view it is given.
 * Every lookup is required: Utils.findRequiredViewAsType throws if an id is absent or the view is
 * not of the named class, and the quoted field name is used in that error. unbind may run once,
 * and after it every bound field of the activity is null.
 */
package com.ixnovio.chiefuser.ui.order3.appreciation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.FlowLayout;

public class AppreciationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private AppreciationActivity target;

  @UiThread
  public AppreciationActivity_ViewBinding(AppreciationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppreciationActivity_ViewBinding(AppreciationActivity target, View source) {
    this.target = target;

    // The lookups run one after another. If one id is missing, the constructor throws at that
    // point, and the fields assigned before it stay set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvHealthCertificate = Utils.findRequiredViewAsType(source, R.id.tv_health_certificate, "field 'tvHealthCertificate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvOnTime = Utils.findRequiredViewAsType(source, R.id.tv_on_time, "field 'tvOnTime'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvDaily = Utils.findRequiredViewAsType(source, R.id.tv_daily, "field 'tvDaily'", TextView.class);
    target.tvHereYouAre = Utils.findRequiredViewAsType(source, R.id.tv_here_you_are, "field 'tvHereYouAre'", TextView.class);
    target.tvEncourageNumber = Utils.findRequiredViewAsType(source, R.id.tv_encourage_number, "field 'tvEncourageNumber'", TextView.class);
    target.llDaikin = Utils.findRequiredViewAsType(source, R.id.ll_daikin, "field 'llDaikin'", LinearLayout.class);
    // FlowLayout is the app's own widget class, and it is type-checked the same way as the
    // platform widgets.
    target.flImpression = Utils.findRequiredViewAsType(source, R.id.fl_impression, "field 'flImpression'", FlowLayout.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.llAppreciation1 = Utils.findRequiredViewAsType(source, R.id.ll_appreciation_1, "field 'llAppreciation1'", LinearLayout.class);
    target.llAppreciation2 = Utils.findRequiredViewAsType(source, R.id.ll_appreciation_2, "field 'llAppreciation2'", LinearLayout.class);
    target.llAppreciation3 = Utils.findRequiredViewAsType(source, R.id.ll_appreciation_3, "field 'llAppreciation3'", LinearLayout.class);
    target.llAppreciation4 = Utils.findRequiredViewAsType(source, R.id.ll_appreciation_4, "field 'llAppreciation4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciationActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the local copy is used to null the fields below.
    this.target = null;

    target.tvName = null;
    target.et = null;
    target.tvHealthCertificate = null;
    target.ivHead = null;
    target.tvOnTime = null;
    target.tvPraise = null;
    target.tvDaily = null;
    target.tvHereYouAre = null;
    target.tvEncourageNumber = null;
    target.llDaikin = null;
    target.flImpression = null;
    target.llTel = null;
    target.ivReturn = null;
    target.llAppreciation1 = null;
    target.llAppreciation2 = null;
    target.llAppreciation3 = null;
    target.llAppreciation4 = null;
  }
}
