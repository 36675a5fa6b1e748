/*
 * Lets the user pick one red packet from a list passed in by the caller, or decline them all, and
 * returns the choice as the string extras redId, redBoolean and redMoney. initParms reads the list
 * from the "userredpackets" extra, and initView feeds it to DiscountRedAdapter with a callback
 * that builds the result from the tapped position. redBoolean is "1" for a picked packet and "0"
 * when the no-packet row is chosen.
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
import com.ixnovio.chiefuser.adapter.DiscountRedAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.PlaceOrderModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.system.AppManager;

import java.util.List;

public class DiscountRedActivity extends BaseActivity {
    LinearLayout llReturn;
    ImageView ivNoNeed;
    RecyclerView rvRed;
    LinearLayout llNoRed;
    private DiscountRedAdapter discountRedAdapter;
    /**
     * Read by both the adapter and the selection callback, so a position from the adapter indexes
     * this list directly.
     */
    private List<PlaceOrderModel.UserredpacketsBean> userredpacketsBeanList;

    @Override
    public int bindLayout() {
        return R.layout.activity_discount_red;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
        llNoRed.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // Unchecked cast: the extra must hold a List of UserredpacketsBean under "userredpackets",
        // and element types are not checked here.
        userredpacketsBeanList = (List<PlaceOrderModel.UserredpacketsBean>) parms.getSerializable("userredpackets");
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // No setResult here, so the caller gets RESULT_CANCELED. Unlike the other branches,
            // finish() is not called directly; this branch relies only on AppManager.
            case R.id.ll_return:
                AppManager.finishActivity(DiscountRedActivity.class);
                break;
            case R.id.ll_no_red:
                Intent intent = new Intent();
                // Declining keeps all three keys but leaves id and money empty, with redBoolean
                // "0".
                intent.putExtra("redId", "");
                intent.putExtra("redBoolean", "0");
                intent.putExtra("redMoney", "");
                setResult(RESULT_OK, intent);
                finish();
                AppManager.finishActivity(DiscountRedActivity.class);
                break;
        }
    }

    @Override
    public void initView(View view) {
        discountRedAdapter = new DiscountRedAdapter(getMContext(), userredpacketsBeanList, (position) -> {
            Intent intentReturn = new Intent();
            // String concatenation turns the id into text, e.g. 7 becomes "7".
            intentReturn.putExtra("redId", userredpacketsBeanList.get(position).getId() + "");
            intentReturn.putExtra("redBoolean", "1");
            // Price is scaled by 0.01 exactly before sending, so 500 becomes 5 and 1999 becomes 19.99.
            intentReturn.putExtra("redMoney", BigDecimalUtils.multiply(userredpacketsBeanList.get(position).getPrice(), "0.01"));
            setResult(RESULT_OK, intentReturn);
            finish();
            AppManager.finishActivity(DiscountRedActivity.class);
        });
        // A grid of span 1 gives a plain vertical list of packets.
        rvRed.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvRed.setAdapter(discountRedAdapter);
        rvRed.setNestedScrollingEnabled(false);
    }
}
