/*
 * Fills the five view fields of Origin1CartNullAdapter.ViewHolder by id from one inflated row, and
 * sets them back to null in unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1CartNullAdapter$ViewHolder_ViewBinding implements Unbinder {
    private Origin1CartNullAdapter.ViewHolder target;

    public Origin1CartNullAdapter$ViewHolder_ViewBinding(Origin1CartNullAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is not in the
        // layout or the view has another class.
        target.ivGuess = Utils.findRequiredViewAsType(source, R.id.iv_guess, "field 'ivGuess'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMonthlySale = Utils.findRequiredViewAsType(source, R.id.tv_monthly_sale, "field 'tvMonthlySale'", TextView.class);
        target.llGuess = Utils.findRequiredViewAsType(source, R.id.ll_guess, "field 'llGuess'", LinearLayout.class);
    }

    /**
     * Clearing target first makes a second unbind throw instead of running again; afterwards the
     * holder's view fields are all null.
     */
    @Override
    public void unbind() {
        Origin1CartNullAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGuess = null;
        target.tvName = null;
        target.tvMoney = null;
        target.tvMonthlySale = null;
        target.llGuess = null;
    }
}
