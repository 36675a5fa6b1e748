/*
 * Attaches the three views a CommodityRightAdapter row holder needs: the category title and two
 * nested RecyclerViews. Each is looked up by id in the inflated row and checked for type. unbind
 * clears the holder's references and throws IllegalStateException if it is called a second time.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommodityRightAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommodityRightAdapter.ViewHolder target;

    @UiThread
    public CommodityRightAdapter$ViewHolder_ViewBinding(CommodityRightAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.rvClass2 = Utils.findRequiredViewAsType(source, R.id.rv_class2, "field 'rvClass2'", RecyclerView.class);
        target.rvClass2s = Utils.findRequiredViewAsType(source, R.id.rv_class2s, "field 'rvClass2s'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        CommodityRightAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the null check above.
        this.target = null;

        target.tvClass = null;
        target.rvClass2 = null;
        target.rvClass2s = null;
    }
}
