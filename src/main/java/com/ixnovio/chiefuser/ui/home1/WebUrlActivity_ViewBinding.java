/*
 * Binds WebUrlActivity's back button, title and WebView fields by id and clears them on unbind.
 * The one-argument constructor searches the window's decor view. A second unbind throws
 * IllegalStateException, because target is nulled on the first call.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  private WebUrlActivity target;

  @UiThread
  public WebUrlActivity_ViewBinding(WebUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebUrlActivity_ViewBinding(WebUrlActivity target, View source) {
    this.target = target;

    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given type.
    target.wvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'wvUrl'", WebView.class);
  }

  @Override
  public void unbind() {
    WebUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvTitle = null;
    target.wvUrl = null;
  }
}
