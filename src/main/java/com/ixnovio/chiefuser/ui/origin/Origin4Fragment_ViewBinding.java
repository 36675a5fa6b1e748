/*
 * Connects an Origin4Fragment's view fields to the views inside an inflated layout, and later
 * releases them. The constructor looks up each layout id under source and assigns the typed view
 * to the matching fragment field. unbind clears those same fields and the stored target. The
 * constructor must run first, and each instance can be unbound only once.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class Origin4Fragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private Origin4Fragment target;

    /**
     * source must contain every id below. ButterKnife's findRequiredViewAsType throws
     * IllegalStateException when an id is absent or its view is not of the given class, naming the
     * quoted field in the message.
     */
    public Origin4Fragment_ViewBinding(Origin4Fragment target, View source) {
        this.target = target;

        target.ivTitleBack1 = Utils.findRequiredViewAsType(source, R.id.iv_title_back1, "field 'ivTitleBack1'", ImageView.class);
        target.ivTitleBack2 = Utils.findRequiredViewAsType(source, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
        target.llTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'llTitleBack'", LinearLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSetUp = Utils.findRequiredViewAsType(source, R.id.iv_set_up, "field 'ivSetUp'", ImageView.class);
        target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
        target.tvNewsNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_number, "field 'tvNewsNumber'", TextView.class);
        target.clNews = Utils.findRequiredViewAsType(source, R.id.cl_news, "field 'clNews'", ConstraintLayout.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvVipBuy = Utils.findRequiredViewAsType(source, R.id.tv_vip_buy, "field 'tvVipBuy'", TextView.class);
        target.tvVipPower = Utils.findRequiredViewAsType(source, R.id.tv_vip_power, "field 'tvVipPower'", TextView.class);
        target.tvVipState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvVipState'", TextView.class);
        target.tv_fwxy = Utils.findRequiredViewAsType(source, R.id.tv_fwxy, "field 'tv_fwxy'", TextView.class);
        target.tv_yszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tv_yszc'", TextView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        // Both RecyclerViews are bound as plain views; no adapter or layout manager is attached
        // here.
        target.rvOrigin4One = Utils.findRequiredViewAsType(source, R.id.rv_origin4_one, "field 'rvOrigin4One'", RecyclerView.class);
        target.rvOrigin4Two = Utils.findRequiredViewAsType(source, R.id.rv_origin4_two, "field 'rvOrigin4Two'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be nulled after this.target is cleared.
        Origin4Fragment target = this.target;
        // A second unbind call fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer refers to the fragment.
        this.target = null;

        // Nulling every field drops the fragment's references to the view tree, so the views can
        // be collected while the fragment lives on. The fragment must not use these fields after
        // this point.
        target.ivTitleBack1 = null;
        target.ivTitleBack2 = null;
        target.llTitleBack = null;
        target.ivHead = null;
        target.llHead = null;
        target.tvName = null;
        target.ivSetUp = null;
        target.ivNews = null;
        target.tvNewsNumber = null;
        target.clNews = null;
        target.ivVip = null;
        target.tvVip = null;
        target.tvVipBuy = null;
        target.tvVipPower = null;
        target.tvVipState = null;
        target.tv_fwxy = null;
        target.tv_yszc = null;
        target.llVip = null;
        target.rvOrigin4One = null;
        target.rvOrigin4Two = null;
    }
}
