/*
 * Connects a sub-item holder to its title text, content text and the view named viewQuestion2.
 * Each is found by id under the row root when ButterKnife.bind runs in the holder's constructor,
 * and unbind nulls them and refuses a second call.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4Question2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Origin4Question2Adapter.ViewHolder target;

    @UiThread
    public Origin4Question2Adapter$ViewHolder_ViewBinding(Origin4Question2Adapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // viewQuestion2 is taken as a plain View, so unlike the two TextView lookups no type check
        // is applied to it.
        target.viewQuestion2 = Utils.findRequiredView(source, R.id.view_question2, "field 'viewQuestion2'");
    }

    @Override
    public void unbind() {
        Origin4Question2Adapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.viewQuestion2 = null;
    }
}
