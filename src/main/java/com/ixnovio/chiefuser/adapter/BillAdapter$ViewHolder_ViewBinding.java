/*
 * Wires BillAdapter.ViewHolder to its row layout. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name plus "_ViewBinding", and the constructor then fills
 * the five view fields; unbind drops them and works once only.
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
public class BillAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can null the holder's fields; null here means the bindings are already
     * cleared.
     */
    private BillAdapter.ViewHolder target;

    @UiThread
    public BillAdapter$ViewHolder_ViewBinding(BillAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row lacks the id or the view has
        // another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind call throw at the check above.
        this.target = null;

        target.tvName = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvAllMoney = null;
        target.llView = null;
    }
}
