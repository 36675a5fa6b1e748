/*
 * Binds the three view fields of Origin1ClassAdapter.ViewHolder to the views of one inflated row
 * by id, and sets them back to null in unbind.
 */
package com.ixnovio.chiefuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin1ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
    private Origin1ClassAdapter.ViewHolder target;

    public Origin1ClassAdapter$ViewHolder_ViewBinding(Origin1ClassAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is absent or the view has
        // another class.
        target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    }

    /**
     * target is cleared first, so a repeated unbind throws; afterwards all three fields are null.
     */
    @Override
    public void unbind() {
        Origin1ClassAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClass = null;
        target.tvClass = null;
        target.llClass = null;
    }
}
