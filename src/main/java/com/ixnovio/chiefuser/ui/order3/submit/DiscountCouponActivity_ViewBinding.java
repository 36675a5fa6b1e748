/*
 * Binds DiscountCouponActivity's four view fields by id from a root view, and nulls them on
 * unbind.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class DiscountCouponActivity_ViewBinding implements Unbinder {
    private DiscountCouponActivity target;

    public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
        // The decor view root means the whole window is searched, so the content view must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the id is missing or the
        // view's type does not match.
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.ivNoNeed = Utils.findRequiredViewAsType(source, R.id.iv_no_need, "field 'ivNoNeed'", ImageView.class);
        target.rvRed = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rvRed'", RecyclerView.class);
        target.llNoCoupon = Utils.findRequiredViewAsType(source, R.id.ll_no_coupon, "field 'llNoCoupon'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DiscountCouponActivity target = this.target;
        // Guards against unbinding twice; target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llReturn = null;
        target.ivNoNeed = null;
        target.rvRed = null;
        target.llNoCoupon = null;
    }
}
