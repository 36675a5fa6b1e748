/*
 * Connects a news-row holder to the views in its item layout and later releases them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name and
 * runs this constructor, which looks up each view id under the row root; unbind clears the fields
 * again.
 */
package com.ixnovio.chiefuser.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4NewsSystemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private Origin4NewsSystemAdapter.ViewHolder target;

    @UiThread
    public Origin4NewsSystemAdapter$ViewHolder_ViewBinding(Origin4NewsSystemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is absent from the
        // row or the view is not of the given class.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewTips = Utils.findRequiredView(source, R.id.view_tips, "field 'viewTips'");
        target.tvNewsMy = Utils.findRequiredViewAsType(source, R.id.tv_news_my, "field 'tvNewsMy'", TextView.class);
        target.llNewsSystem = Utils.findRequiredViewAsType(source, R.id.ll_news_system, "field 'llNewsSystem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Origin4NewsSystemAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvTitle = null;
        target.viewTips = null;
        target.tvNewsMy = null;
        target.llNewsSystem = null;
    }
}
