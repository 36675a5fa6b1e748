/*
 * Binds a qualification row's name text and thumbnail image to the holder by id and type, failing
 * while the holder is built if either is missing. unbind nulls both fields once; a second call
 * throws IllegalStateException because the target reference is already gone.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1ShopQualificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Origin1ShopQualificationsAdapter.ViewHolder target;

  public Origin1ShopQualificationsAdapter$ViewHolder_ViewBinding(Origin1ShopQualificationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted label appears only in the error raised when the view is missing or has another
    // type.
    target.tvQualificationsName = Utils.findRequiredViewAsType(source, R.id.tv_qualifications_name, "field 'tvQualificationsName'", TextView.class);
    target.ivQualifications = Utils.findRequiredViewAsType(source, R.id.iv_qualifications, "field 'ivQualifications'", ImageView.class);
  }

  @Override
  public void unbind() {
    Origin1ShopQualificationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQualificationsName = null;
    target.ivQualifications = null;
  }
}
