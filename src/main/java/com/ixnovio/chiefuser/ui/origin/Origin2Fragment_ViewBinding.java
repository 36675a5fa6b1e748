/*
 * Assigns Origin2Fragment's title text and its two image views from the inflated layout, then
 * nulls them on unbind. The target reference is non-null only between those two calls.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin2Fragment_ViewBinding implements Unbinder {
  private Origin2Fragment target;

  public Origin2Fragment_ViewBinding(Origin2Fragment target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter, but a missing id or a mismatched
    // widget type throws at that lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivAdvertisement = Utils.findRequiredViewAsType(source, R.id.iv_advertisement, "field 'ivAdvertisement'", ImageView.class);
  }

  @Override
  public void unbind() {
    Origin2Fragment target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSearch = null;
    target.ivAdvertisement = null;
  }
}
