/*
 * Fills BuyVipAdapter.ViewHolder's name, price and row container views when ButterKnife.bind runs
 * in the holder's constructor. unbind nulls these views and can succeed only once.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

/**
 * ViewHolder_ViewBinding
 */
public class BuyVipAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BuyVipAdapter.ViewHolder target;

    @UiThread
    public BuyVipAdapter$ViewHolder_ViewBinding(BuyVipAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes this throw an exception naming the field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyVipAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled first, a second unbind throws at the check above.
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.llVip = null;
    }
}
