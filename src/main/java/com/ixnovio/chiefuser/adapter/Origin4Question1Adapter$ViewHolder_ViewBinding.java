/*
 * Connects a question-row holder to its question text, clickable header and nested list. Each is
 * looked up by id under the row root when ButterKnife.bind runs in the holder's constructor, and
 * unbind nulls those fields and marks the binding as cleared.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4Question1Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Origin4Question1Adapter.ViewHolder target;

    @UiThread
    public Origin4Question1Adapter$ViewHolder_ViewBinding(Origin4Question1Adapter.ViewHolder target, View source) {
        this.target = target;

        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
        // The nested RecyclerView is only located here; the outer adapter sets its layout manager
        // and adapter on each bind.
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Origin4Question1Adapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.llQuestion = null;
        target.rvQuestion = null;
    }
}
