/*
 * Looks up each view of a comment row by resource id in the inflated source view and stores it in
 * the matching field of CommentAdapter.ViewHolder. unbind later sets those fields back to null.
 * ButterKnife.bind in the holder's constructor creates this binding, so every id here must exist
 * in the row layout and each field's type must match the class passed with it. A failed lookup or
 * a mismatched type stops with an exception whose message uses the field description string.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private CommentAdapter.ViewHolder target;

  /**
   * Every lookup runs here, so a holder has all its fields filled before onBindViewHolder uses
   * them, and the first missing id stops the row from being created.
   */
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.civUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'civUserHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    target.tvFlavor = Utils.findRequiredViewAsType(source, R.id.tv_flavor, "field 'tvFlavor'", TextView.class);
    target.tvPacking = Utils.findRequiredViewAsType(source, R.id.tv_packing, "field 'tvPacking'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvEvaluateIamge1 = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_iamge1, "field 'rvEvaluateIamge1'", RecyclerView.class);
    target.rvEvaluateIamge2 = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_iamge2, "field 'rvEvaluateIamge2'", RecyclerView.class);
    // flFabulous is looked up as a TextView and tvViewZan as a LinearLayout, so changing either
    // view's type in the layout also needs the matching field type changed in the holder.
    target.flFabulous = Utils.findRequiredViewAsType(source, R.id.fl_fabulous, "field 'flFabulous'", TextView.class);
    target.tvViewZan = Utils.findRequiredViewAsType(source, R.id.tv_view_zan, "field 'tvViewZan'", LinearLayout.class);
    target.tvEply = Utils.findRequiredViewAsType(source, R.id.tv_eply, "field 'tvEply'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after the member is
    // set to null.
    CommentAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once each field is nulled, the holder no longer keeps the row's views reachable.
    target.tvName = null;
    target.civUserHead = null;
    target.ivVip = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvTypeName = null;
    target.tvTimeAll = null;
    target.tvFlavor = null;
    target.tvPacking = null;
    target.tvDelivery = null;
    target.tvContent = null;
    target.rvEvaluateIamge1 = null;
    target.rvEvaluateIamge2 = null;
    target.flFabulous = null;
    target.tvViewZan = null;
    target.tvEply = null;
    target.llDelete = null;
  }
}
