/*
 * Finds the single ImageView of a comment image row by id and assigns it to
 * CommentImageAdapter.ViewHolder.ivCommentImage. unbind nulls that field again, and a missing or
 * mistyped view fails the lookup.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommentImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentImageAdapter.ViewHolder target;

  public CommentImageAdapter$ViewHolder_ViewBinding(CommentImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCommentImage = Utils.findRequiredViewAsType(source, R.id.iv_comment_image, "field 'ivCommentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentImageAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentImage = null;
  }
}
