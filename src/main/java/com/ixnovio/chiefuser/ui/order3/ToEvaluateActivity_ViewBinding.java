/*
 * Connects the widgets of an order-rating screen to fields of ToEvaluateActivity and later
 * releases them, through ButterKnife's Unbinder contract. A constructor looks up each view by
 * resource id under a root view and assigns it straight into the activity's fields, so those
 * fields cannot be private. Calling unbind once then nulls the same fields. Binding must happen
 * after the layout is inflated, and unbind must come after binding and only once.
 */
package com.ixnovio.chiefuser.ui.order3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;

public class ToEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and cleared by unbind; null here means the
     * bindings are already released.
     */
    private ToEvaluateActivity target;

    public ToEvaluateActivity_ViewBinding(ToEvaluateActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole
        // content. The layout must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any view whose subtree holds every id below; the activity only receives
     * the results.
     */
    public ToEvaluateActivity_ViewBinding(ToEvaluateActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist under source and to be of the given class. The
        // quoted field name only labels the error. A failure stops the constructor at that line,
        // leaving fields bound by earlier lines assigned and later ones untouched.
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.ivRiderHead = Utils.findRequiredViewAsType(source, R.id.iv_rider_head, "field 'ivRiderHead'", ImageView.class);
        target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
        target.tvRiderTime = Utils.findRequiredViewAsType(source, R.id.tv_rider_time, "field 'tvRiderTime'", TextView.class);
        // The five rider stars are separate fields rather than a list, so code that changes the
        // star count must edit each of them. The flavor and package rows below follow the same
        // pattern.
        target.ivRiderStar1 = Utils.findRequiredViewAsType(source, R.id.iv_rider_star1, "field 'ivRiderStar1'", ImageView.class);
        target.ivRiderStar2 = Utils.findRequiredViewAsType(source, R.id.iv_rider_star2, "field 'ivRiderStar2'", ImageView.class);
        target.ivRiderStar3 = Utils.findRequiredViewAsType(source, R.id.iv_rider_star3, "field 'ivRiderStar3'", ImageView.class);
        target.ivRiderStar4 = Utils.findRequiredViewAsType(source, R.id.iv_rider_star4, "field 'ivRiderStar4'", ImageView.class);
        target.ivRiderStar5 = Utils.findRequiredViewAsType(source, R.id.iv_rider_star5, "field 'ivRiderStar5'", ImageView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
        target.ivAnonymous = Utils.findRequiredViewAsType(source, R.id.iv_anonymous, "field 'ivAnonymous'", ImageView.class);
        target.llAnonymous = Utils.findRequiredViewAsType(source, R.id.ll_anonymous, "field 'llAnonymous'", LinearLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // Six rider label text views, bound one by one like the stars.
        target.tvRiderLabels1 = Utils.findRequiredViewAsType(source, R.id.tv_riderLabels1, "field 'tvRiderLabels1'", TextView.class);
        target.tvRiderLabels2 = Utils.findRequiredViewAsType(source, R.id.tv_riderLabels2, "field 'tvRiderLabels2'", TextView.class);
        target.tvRiderLabels3 = Utils.findRequiredViewAsType(source, R.id.tv_riderLabels3, "field 'tvRiderLabels3'", TextView.class);
        target.tvRiderLabels4 = Utils.findRequiredViewAsType(source, R.id.tv_riderLabels4, "field 'tvRiderLabels4'", TextView.class);
        target.tvRiderLabels5 = Utils.findRequiredViewAsType(source, R.id.tv_riderLabels5, "field 'tvRiderLabels5'", TextView.class);
        target.tvRiderLabels6 = Utils.findRequiredViewAsType(source, R.id.tv_riderLabels6, "field 'tvRiderLabels6'", TextView.class);
        target.ivShopHead = Utils.findRequiredViewAsType(source, R.id.iv_shop_head, "field 'ivShopHead'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
        target.ivFlavor1 = Utils.findRequiredViewAsType(source, R.id.iv_flavor1, "field 'ivFlavor1'", ImageView.class);
        target.ivFlavor2 = Utils.findRequiredViewAsType(source, R.id.iv_flavor2, "field 'ivFlavor2'", ImageView.class);
        target.ivFlavor3 = Utils.findRequiredViewAsType(source, R.id.iv_flavor3, "field 'ivFlavor3'", ImageView.class);
        target.ivFlavor4 = Utils.findRequiredViewAsType(source, R.id.iv_flavor4, "field 'ivFlavor4'", ImageView.class);
        target.ivFlavor5 = Utils.findRequiredViewAsType(source, R.id.iv_flavor5, "field 'ivFlavor5'", ImageView.class);
        target.ivPackage1 = Utils.findRequiredViewAsType(source, R.id.iv_package1, "field 'ivPackage1'", ImageView.class);
        target.ivPackage2 = Utils.findRequiredViewAsType(source, R.id.iv_package2, "field 'ivPackage2'", ImageView.class);
        target.ivPackage3 = Utils.findRequiredViewAsType(source, R.id.iv_package3, "field 'ivPackage3'", ImageView.class);
        target.ivPackage4 = Utils.findRequiredViewAsType(source, R.id.iv_package4, "field 'ivPackage4'", ImageView.class);
        target.ivPackage5 = Utils.findRequiredViewAsType(source, R.id.iv_package5, "field 'ivPackage5'", ImageView.class);
        // The free-text box of the rating form, the only EditText bound here.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.llDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_deliveryType, "field 'llDeliveryType'", LinearLayout.class);
        target.llRider = Utils.findRequiredViewAsType(source, R.id.ll_rider, "field 'llRider'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ToEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first means this object stays unbound even if a later line
        // fails.
        this.target = null;

        // Nulls the same 36 fields the constructor assigned, in the same order, so the activity
        // holds no view references afterwards. A view added to the constructor must also be
        // cleared here, or it keeps its reference after unbind.
        target.llReturn = null;
        target.ivRiderHead = null;
        target.tvRiderName = null;
        target.tvRiderTime = null;
        target.ivRiderStar1 = null;
        target.ivRiderStar2 = null;
        target.ivRiderStar3 = null;
        target.ivRiderStar4 = null;
        target.ivRiderStar5 = null;
        target.rvImage = null;
        target.rvFood = null;
        target.ivAnonymous = null;
        target.llAnonymous = null;
        target.btnSubmit = null;
        target.tvRiderLabels1 = null;
        target.tvRiderLabels2 = null;
        target.tvRiderLabels3 = null;
        target.tvRiderLabels4 = null;
        target.tvRiderLabels5 = null;
        target.tvRiderLabels6 = null;
        target.ivShopHead = null;
        target.tvShopName = null;
        target.tvShopTime = null;
        target.ivFlavor1 = null;
        target.ivFlavor2 = null;
        target.ivFlavor3 = null;
        target.ivFlavor4 = null;
        target.ivFlavor5 = null;
        target.ivPackage1 = null;
        target.ivPackage2 = null;
        target.ivPackage3 = null;
        target.ivPackage4 = null;
        target.ivPackage5 = null;
        target.etContent = null;
        target.llDeliveryType = null;
        target.llRider = null;
    }
}
