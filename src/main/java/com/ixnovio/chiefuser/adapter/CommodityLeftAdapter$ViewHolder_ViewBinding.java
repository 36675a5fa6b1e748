/*
 * Connects a CommodityLeftAdapter.ViewHolder to the views inside one inflated row, and later
 * releases them. The constructor looks up each id in the source view and stores the view in the
 * holder's matching field. unbind nulls those fields and can run only once, because a second call
 * finds the target already cleared.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class CommodityLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommodityLeftAdapter.ViewHolder target;

    @UiThread
    public CommodityLeftAdapter$ViewHolder_ViewBinding(CommodityLeftAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the AsType calls also check the view's
        // class, so a row layout missing any of the four ids fails at bind time.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        CommodityLeftAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.ivIcon = null;
        target.tvClass = null;
        target.llView = null;
    }
}
