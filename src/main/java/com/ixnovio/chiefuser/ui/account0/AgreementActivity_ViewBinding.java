/*
 * Assigns AgreementActivity's back image, title text and WebView fields from the view tree by id
 * and expected class, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class throws instead of
    // leaving the field null.
    target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tvTile'", TextView.class);
    target.wvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'wvUrl'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // The target is dropped before the fields are nulled, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOurist = null;
    target.tvTile = null;
    target.wvUrl = null;
  }
}
