/*
 * Binds the single nested RecyclerView of a CommodityRightClass2Adapter row by id, failing if the
 * row lacks it or it is not a RecyclerView. unbind nulls it, throwing on a repeated call.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommodityRightClass2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private CommodityRightClass2Adapter.ViewHolder target;

    @UiThread
    public CommodityRightClass2Adapter$ViewHolder_ViewBinding(CommodityRightClass2Adapter.ViewHolder target, View source) {
        this.target = target;

        target.rvClass2s = Utils.findRequiredViewAsType(source, R.id.rv_class2s, "field 'rvClass2s'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        CommodityRightClass2Adapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the null check.
        this.target = null;

        target.rvClass2s = null;
    }
}
