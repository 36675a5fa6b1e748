/*
 * Connects the views of the shop activity's layout to the matching fields of ShopActivity and
 * later clears them again. Either constructor fills every field at once: the one-argument form
 * searches the activity's window, and the two-argument form searches a given root view, looking up
 * each id, checking its class and assigning the result. unbind() then sets the same fields back to
 * null. Construct the binding once, after the content view exists, and call unbind() at most once,
 * since a second call throws.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.NoSlidingViewPager;

public class ShopActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null is the marker unbind() checks to reject a
     * second call.
     */
    private ShopActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found; the content view must already be set, or every required lookup fails.
     */
    public ShopActivity_ViewBinding(ShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType looks up the id under source and casts the view to the given class.
     * The quoted field text is used only in the exception message when the view is missing or of
     * the wrong class. A failing lookup aborts the constructor with an IllegalStateException,
     * leaving the fields before it assigned and the later ones untouched.
     */
    public ShopActivity_ViewBinding(ShopActivity target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.ivLittelLogo = Utils.findRequiredViewAsType(source, R.id.iv_littel_logo, "field 'ivLittelLogo'", ImageView.class);
        target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.flWelfare = Utils.findRequiredViewAsType(source, R.id.fl_welfare, "field 'flWelfare'", FlowLayout.class);
        // The class argument, not the field name, decides the check: the view with id tv_drop_down
        // must be an ImageView, and a TextView there would fail the cast.
        target.tvDropDown = Utils.findRequiredViewAsType(source, R.id.tv_drop_down, "field 'tvDropDown'", ImageView.class);
        target.clOurist = Utils.findRequiredViewAsType(source, R.id.cl_ourist, "field 'clOurist'", ConstraintLayout.class);
        target.llReturnTop = Utils.findRequiredViewAsType(source, R.id.ll_return_top, "field 'llReturnTop'", LinearLayout.class);
        target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'tvNameTop'", TextView.class);
        target.llStarTop = Utils.findRequiredViewAsType(source, R.id.ll_star_top, "field 'llStarTop'", LinearLayout.class);
        target.llTitleTop = Utils.findRequiredViewAsType(source, R.id.ll_title_top, "field 'llTitleTop'", LinearLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        // findRequiredView returns a plain View with no class check, so any view type with this id
        // is accepted; the same holds for viewEvaluate and viewBusiness.
        target.viewOrder = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder'");
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.viewEvaluate = Utils.findRequiredView(source, R.id.view_evaluate, "field 'viewEvaluate'");
        target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
        target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
        target.viewBusiness = Utils.findRequiredView(source, R.id.view_business, "field 'viewBusiness'");
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        target.ablView = Utils.findRequiredViewAsType(source, R.id.abl_view, "field 'ablView'", AppBarLayout.class);
        // The view must be the app's own NoSlidingViewPager; a stock ViewPager with this id would
        // fail the class check.
        target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", NoSlidingViewPager.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.llViewNotice = Utils.findRequiredViewAsType(source, R.id.ll_view_notice, "field 'llViewNotice'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        target.tvNameData = Utils.findRequiredViewAsType(source, R.id.tv_name_data, "field 'tvNameData'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivStarTop = Utils.findRequiredViewAsType(source, R.id.iv_star_top, "field 'ivStarTop'", ImageView.class);
        target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.conLl = Utils.findRequiredViewAsType(source, R.id.con_ll, "field 'conLl'", ConstraintLayout.class);
        target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
        target.llTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title_2, "field 'llTitle2'", LinearLayout.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'ivStar2'", ImageView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvBtnGo = Utils.findRequiredViewAsType(source, R.id.tv_btn_go, "field 'tvBtnGo'", TextView.class);
        target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
        target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
        // The field name and the id differ here (tvPrice and tv_price_new), so renaming either one
        // means updating this pairing by hand.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPrice'", TextView.class);
        target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    }

    /**
     * Copies target into a local and nulls this.target before clearing any fields, so a repeated
     * call hits the null check and throws instead of silently running twice.
     */
    @Override
    public void unbind() {
        ShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 46 fields the constructor assigned is reset here. After unbind(),
        // ShopActivity code that reads these fields sees null, so nothing may touch them once the
        // bindings are cleared.
        target.ivLogo = null;
        target.ivLittelLogo = null;
        target.tvGive = null;
        target.tvCost = null;
        target.flWelfare = null;
        target.tvDropDown = null;
        target.clOurist = null;
        target.llReturnTop = null;
        target.tvNameTop = null;
        target.llStarTop = null;
        target.llTitleTop = null;
        target.tvOrder = null;
        target.viewOrder = null;
        target.llOrder = null;
        target.tvEvaluate = null;
        target.viewEvaluate = null;
        target.llEvaluate = null;
        target.tvBusiness = null;
        target.viewBusiness = null;
        target.llBusiness = null;
        target.llShop = null;
        target.ablView = null;
        target.vpShop = null;
        target.llReturn = null;
        target.llViewNotice = null;
        target.tvName = null;
        target.llStar = null;
        target.llTitle = null;
        target.ivSign = null;
        target.tvNameData = null;
        target.tvNotice = null;
        target.tvDescription = null;
        target.ivStarTop = null;
        target.ivStar = null;
        target.tvSave = null;
        target.conLl = null;
        target.tvFree = null;
        target.llTitle2 = null;
        target.tvName2 = null;
        target.ivStar2 = null;
        target.tvDiscount = null;
        target.tvBtnGo = null;
        target.cart = null;
        target.tvCartNumber = null;
        target.tvPrice = null;
        target.llCart = null;
    }
}
