/*
 * Binds the twelve views of one store evaluation row to the holder by finding each id in the row
 * view and casting it to the expected widget type, then lets them be cleared again. The
 * constructor writes straight into the holder's package-private fields, so a missing id or a wrong
 * widget type fails while the holder is being built. unbind may run only once: it drops its own
 * reference first, and a second call throws IllegalStateException.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1Shop2EvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the bindings
   * as cleared.
   */
  private Origin1Shop2EvaluateAdapter.ViewHolder target;

  public Origin1Shop2EvaluateAdapter$ViewHolder_ViewBinding(Origin1Shop2EvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field label is only used in the error message when the id is absent or the view
    // has another type.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The two RecyclerView fields keep their names as spelled; the ids differ only in the trailing
    // digit.
    target.rvEvaluateIamge1 = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_iamge1, "field 'rvEvaluateIamge1'", RecyclerView.class);
    target.rvEvaluateIamge2 = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_iamge2, "field 'rvEvaluateIamge2'", RecyclerView.class);
    target.tvEply = Utils.findRequiredViewAsType(source, R.id.tv_eply, "field 'tvEply'", TextView.class);
  }

  @Override
  public void unbind() {
    Origin1Shop2EvaluateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.ivUserHead = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rvEvaluateIamge1 = null;
    target.rvEvaluateIamge2 = null;
    target.tvEply = null;
  }
}
