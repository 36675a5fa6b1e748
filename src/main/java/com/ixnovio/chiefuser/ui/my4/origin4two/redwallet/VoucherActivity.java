/*
 * Hosts two pages in a NoSlidingViewPager, a GoRedPackageFragment at index 0 and a
 * GoVoucherFragment at index 1, switched by tapping two header tabs. initView fills the fragment
 * list and sets the pager adapter. setListener routes the back image and both tabs to widgetClick,
 * which moves the pager and shows only the chosen tab's underline view.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.FragmentAdapter;
import com.ixnovio.chiefuser.base.BaseFragmentActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.widget.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class VoucherActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.view_red)
    View viewRed;
    @BindView(R.id.ll_red)
    LinearLayout llRed;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view_evaluate)
    View viewEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.vp_red)
    NoSlidingViewPager vpRed;
    private FragmentAdapter fragmentAdapter;
    /**
     * Filled in initView; widgetClick selects pages by index 0 and 1, which follows the order of
     * the two add calls there.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                finish();
                break;
            case R.id.ll_red:
                // A tap that AppUtils.isFastDoubleClick flags as a quick repeat is ignored; break
                // leaves the pager and the underlines unchanged.
                if (AppUtils.isFastDoubleClick()) {
                    break;
                }
                vpRed.setCurrentItem(0);
                // Only the selected tab's underline shows; INVISIBLE rather than GONE keeps the
                // hidden underline's space in the layout.
                viewRed.setVisibility(View.VISIBLE);
                viewEvaluate.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_evaluate:
                if (AppUtils.isFastDoubleClick()) {
                    break;
                }
                // Mirrors the red tab: page 1 is selected and the underlines swap visibility.
                vpRed.setCurrentItem(1);
                viewRed.setVisibility(View.INVISIBLE);
                viewEvaluate.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        llRed.setOnClickListener(this);
        llEvaluate.setOnClickListener(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_voucher;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(final View view) {
        // The red-packet page is added first so it sits at index 0.
        fragments.add(new GoRedPackageFragment());
        fragments.add(new GoVoucherFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpRed.setAdapter(fragmentAdapter);
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
