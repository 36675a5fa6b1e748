/*
 * Hosts two tabs in a ViewPager, with a RedPackageFragment at index 0 and a VoucherFragment at
 * index 1. Tapping a tab header and swiping both select the page and show that tab's underline
 * while hiding the other's, so the header follows the pager whichever way the page changes. The
 * back control finishes the activity.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.FragmentAdapter;
import com.ixnovio.chiefuser.base.BaseFragmentActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RedPackageActivity extends BaseFragmentActivity {


    /**
     * The view fields are assigned by RedPackageActivity_ViewBinding before they are used here.
     */
    LinearLayout llReturn;
    TextView tvRed;
    View viewRed;
    LinearLayout llRed;
    TextView tvEvaluate;
    View viewEvaluate;
    LinearLayout llEvaluate;
    LinearLayout llShop;
    ViewPager vpRed;
    private FragmentAdapter fragmentAdapter;
    /**
     * The order of this list sets the page indices that widgetClick and onPageSelected rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_red_package;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_red:
                // Ignores a rapid repeat tap on the header.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                } else {
                    vpRed.setCurrentItem(0);
                    viewRed.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the underline's space, so the header does
                    // not shift when the selection changes.
                    viewEvaluate.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_evaluate:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                } else {
                    vpRed.setCurrentItem(1);
                    viewRed.setVisibility(View.INVISIBLE);
                    viewEvaluate.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
        llRed.setOnClickListener(this);
        llEvaluate.setOnClickListener(this);

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        // Index 0 must stay the red-packet page and index 1 the voucher page to match viewRed and
        // viewEvaluate.
        fragments.add(new RedPackageFragment());
        fragments.add(new VoucherFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpRed.setAdapter(fragmentAdapter);
        // setOnPageChangeListener sets a single listener, replacing any set before.
        vpRed.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Swipes update the underlines exactly as the header clicks in widgetClick do.
                switch (arg0) {
                    case 0:
                        vpRed.setCurrentItem(0);
                        viewRed.setVisibility(View.VISIBLE);
                        viewEvaluate.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        vpRed.setCurrentItem(1);
                        viewRed.setVisibility(View.INVISIBLE);
                        viewEvaluate.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }
}
