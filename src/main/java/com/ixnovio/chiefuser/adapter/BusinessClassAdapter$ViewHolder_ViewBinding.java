/*
 * Fills BusinessClassAdapter.ViewHolder's checkbox image, label text and row container when
 * ButterKnife.bind runs in the holder's constructor. unbind clears these views again and may be
 * called only once.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

/**
 * ViewHolder_ViewBinding
 */
public class BusinessClassAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BusinessClassAdapter.ViewHolder target;

    @UiThread
    public BusinessClassAdapter$ViewHolder_ViewBinding(BusinessClassAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Throws an exception naming the field if the id is missing or the view is not an
        // ImageView.
        target.ivClassBox = Utils.findRequiredViewAsType(source, R.id.iv_class_box, "field 'ivClassBox'", ImageView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessClassAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call throw at the check above.
        this.target = null;

        target.ivClassBox = null;
        target.tvClass = null;
        target.llClass = null;
    }
}
