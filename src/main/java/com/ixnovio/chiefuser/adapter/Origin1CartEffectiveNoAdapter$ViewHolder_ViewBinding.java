/*
 * Wires the thirteen view fields of Origin1CartEffectiveNoAdapter.ViewHolder to the views of one
 * inflated store row, looking each one up by its R.id and checking its class, and sets them back
 * to null in unbind. The constructor runs once per holder before any field is read, and unbind can
 * succeed only once per instance.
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

public class Origin1CartEffectiveNoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind nulls it, which is how a second unbind call is
     * detected.
     */
    private Origin1CartEffectiveNoAdapter.ViewHolder target;

    /**
     * source is the row's root view, and every lookup below searches it for the given id.
     */
    public Origin1CartEffectiveNoAdapter$ViewHolder_ViewBinding(Origin1CartEffectiveNoAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, when the id is absent from the layout or the view has another class,
        // so a layout change fails at bind time rather than at first use.
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
        target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
        target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
        target.tvPacking = Utils.findRequiredViewAsType(source, R.id.tv_packing, "field 'tvPacking'", TextView.class);
        target.tvDeliveryOld = Utils.findRequiredViewAsType(source, R.id.tv_delivery_old, "field 'tvDeliveryOld'", TextView.class);
        target.tvDeliveryNew = Utils.findRequiredViewAsType(source, R.id.tv_delivery_new, "field 'tvDeliveryNew'", TextView.class);
        target.rvCost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'rvCost'", RecyclerView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
        target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayout.class);
    }

    /**
     * Clears this.target before the fields, so any later call hits the null check and throws
     * instead of nulling again; afterwards every view field of the holder is null.
     */
    @Override
    public void unbind() {
        Origin1CartEffectiveNoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivName = null;
        target.tvName = null;
        target.tvPromotion = null;
        target.llPromotion = null;
        target.rvCommodity = null;
        target.tvPacking = null;
        target.tvDeliveryOld = null;
        target.tvDeliveryNew = null;
        target.rvCost = null;
        target.tvDiscount = null;
        target.tvPrice = null;
        target.tvSettlement = null;
        target.llMask = null;
    }
}
