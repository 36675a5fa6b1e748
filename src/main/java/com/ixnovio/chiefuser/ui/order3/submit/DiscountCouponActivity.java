/*
 * Lets the user pick one coupon from a list passed in by the caller, or decline them all, and
 * returns the choice as three string extras: couponId, couponBoolean and couponMoney. initParms
 * reads the list from the "uservouchers" extra, initView hands it to DiscountCouponAdapter along
 * with a selection callback, and widgetClick handles the back and no-coupon rows. couponBoolean is
 * "1" for a picked coupon and "0" for none.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.DiscountCouponAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.PlaceOrderModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.system.AppManager;

import java.util.List;

public class DiscountCouponActivity extends BaseActivity {
    LinearLayout llReturn;
    ImageView ivNoNeed;
    RecyclerView rvRed;
    LinearLayout llNoCoupon;
    private DiscountCouponAdapter discountCouponAdapter;
    /**
     * Shared by the adapter and the selection callback; the callback's position indexes into this
     * same list.
     */
    private List<PlaceOrderModel.UservouchersBean> uservouchersBeanList;

    @Override
    public int bindLayout() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
        llNoCoupon.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // The caller must put a List of UservouchersBean under this key. The cast is unchecked, so
        // element types are not verified here.
        uservouchersBeanList = (List<PlaceOrderModel.UservouchersBean>) parms.getSerializable("uservouchers");
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Back sets no result, so the caller sees RESULT_CANCELED rather than a no-coupon
            // choice.
            case R.id.ll_return:
                AppManager.finishActivity(DiscountCouponActivity.class);
                finish();
                break;
            case R.id.ll_no_coupon:
                // Declining sends an empty id and money with couponBoolean "0", keeping the same
                // three keys as a selection.
                Intent intent = new Intent();
                intent.putExtra("couponId", "");
                intent.putExtra("couponBoolean", "0");
                intent.putExtra("couponMoney", "");
                setResult(RESULT_OK, intent);
                finish();
                AppManager.finishActivity(DiscountCouponActivity.class);
                break;
        }
    }

    @Override
    public void initView(View view) {
        discountCouponAdapter = new DiscountCouponAdapter(getMContext(), uservouchersBeanList, (position) -> {
            Intent intentReturn = new Intent();
            // The id becomes a string by concatenation, so id 42 arrives as "42".
            intentReturn.putExtra("couponId", uservouchersBeanList.get(position).getId() + "");
            intentReturn.putExtra("couponBoolean", "1");
            // Price is scaled by 0.01 exactly before sending, so 500 becomes 5 and 1999 becomes 19.99.
            intentReturn.putExtra("couponMoney", BigDecimalUtils.multiply(uservouchersBeanList.get(position).getPrice(), "0.01"));
            setResult(RESULT_OK, intentReturn);
            finish();
            AppManager.finishActivity(DiscountCouponActivity.class);
        });
        // A one-span grid lays the coupons out as a single column.
        rvRed.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvRed.setAdapter(discountCouponAdapter);
        // With nested scrolling off, the list does not pass its scroll deltas to a scrolling
        // parent.
        rvRed.setNestedScrollingEnabled(false);
    }
}
