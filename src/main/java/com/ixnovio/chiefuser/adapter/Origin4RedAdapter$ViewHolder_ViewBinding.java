/*
 * Connects an Origin4RedAdapter row holder to its nine views: seven text views, the ivGuoqi image
 * and the llView layout. ButterKnife.bind in the holder's constructor runs this constructor before
 * the holder reads llView's background, so that field must be set here first. unbind nulls all
 * nine fields and rejects a second call.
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

public class Origin4RedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private Origin4RedAdapter.ViewHolder target;

    @UiThread
    public Origin4RedAdapter$ViewHolder_ViewBinding(Origin4RedAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears in the exception thrown when an id is missing from the row
        // or its view is not of the requested class.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tvFullReduction'", TextView.class);
        target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.ivGuoqi = Utils.findRequiredViewAsType(source, R.id.iv_guoqi, "field 'ivGuoqi'", ImageView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        // llView is required because the holder constructor calls getBackground on it right after
        // binding.
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Origin4RedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvFullReduction = null;
        target.tvRange = null;
        target.tvTime = null;
        target.tvUse = null;
        target.ivGuoqi = null;
        target.tvLimit = null;
        target.tvReceive = null;
        target.llView = null;
    }
}
