/*
 * Connects CartSettlementAdapter.ViewHolder to its row. When ButterKnife.bind runs in the holder,
 * the constructor looks up the name, price and count text views and the two step buttons. unbind
 * drops them and works only once.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

/**
 * ViewHolder_ViewBinding
 */
public class CartSettlementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CartSettlementAdapter.ViewHolder target;

    @UiThread
    public CartSettlementAdapter$ViewHolder_ViewBinding(CartSettlementAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartSettlementAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.ivJian = null;
        target.tvNumber = null;
        target.ivJia = null;
    }
}
