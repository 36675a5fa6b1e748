/*
 * Finds the seven views that VipPurchaseActivity marks with @BindView in a root view, assigns them
 * to its fields and clears them in unbind. Each lookup throws if the id is missing or the view has
 * another type. The one-argument constructor uses the window's decor view, so the content view
 * must already be set.
 */
package com.ixnovio.chiefuser.ui.my4.vip;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class VipPurchaseActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where null marks the bindings as released.
     */
    private VipPurchaseActivity target;

    @UiThread
    public VipPurchaseActivity_ViewBinding(VipPurchaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipPurchaseActivity_ViewBinding(VipPurchaseActivity target, View source) {
        this.target = target;

        target.ivOurist = Utils.findRequiredViewAsType(source, R.id.iv_ourist, "field 'ivOurist'", ImageView.class);
        // The same cl_ourist id is bound here as a ConstraintLayout, so this layout must use that
        // widget type for it.
        target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
        target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llSetMeal = Utils.findRequiredViewAsType(source, R.id.ll_set_meal, "field 'llSetMeal'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBtnPay = Utils.findRequiredViewAsType(source, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    }

    @Override
    public void unbind() {
        VipPurchaseActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOurist = null;
        target.clOurist = null;
        target.rvVip = null;
        target.tvTime = null;
        target.llSetMeal = null;
        target.tvPrice = null;
        target.tvBtnPay = null;
    }
}
