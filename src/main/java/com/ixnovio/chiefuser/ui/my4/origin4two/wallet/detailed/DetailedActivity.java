/*
 * Hosts the account detail screen: three fragments for all, income and expenditure records in a
 * NoSlidingViewPager, chosen through three tab rows. initView builds the fragment list and the
 * FragmentAdapter. setListener registers this activity as the click listener on the back icon and
 * the tab rows. widgetClick then moves the pager to the page for the tapped row and shows only
 * that row's underline view.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed;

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
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.widget.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Describe:账户明细
 */
public class DetailedActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.tv_all)
    TextView tvAll;
    /**
     * viewAll, viewIncome and viewExpenditure serve as the tab underlines that widgetClick shows
     * one at a time.
     */
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.view_income)
    View viewIncome;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.view_expenditure)
    View viewExpenditure;
    @BindView(R.id.ll_expenditure)
    LinearLayout llExpenditure;
    @BindView(R.id.vp_bill)
    NoSlidingViewPager vpBill;


    private FragmentAdapter fragmentAdapter;
    private List<Fragment> listFragment;

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        llAll.setOnClickListener(this);
        llIncome.setOnClickListener(this);
        llExpenditure.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        // The order here is a contract: indexes 0, 1 and 2 are the pages that widgetClick selects
        // for the all, income and expenditure rows.
        listFragment = new ArrayList<>();
        listFragment.add(new AllFragment());
        listFragment.add(new IncomeFragment());
        listFragment.add(new ExpenditureFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        vpBill.setAdapter(fragmentAdapter);
    }

    @Override
    public void widgetClick(View v) {
        // Each tab case ignores the tap when AppUtils.isFastDoubleClick reports a rapid repeat.
        // Otherwise it sets the pager page and leaves exactly one underline visible. INVISIBLE
        // keeps the hidden underlines' space, so the tab row layout does not shift.
        switch (v.getId()) {
            case R.id.iv_ourist:
                // The back icon closes this screen through AppManager and has no double-click
                // check.
                AppManager.finishActivity(DetailedActivity.class);
                break;
            case R.id.ll_all:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                vpBill.setCurrentItem(0);
                viewAll.setVisibility(View.VISIBLE);
                viewIncome.setVisibility(View.INVISIBLE);
                viewExpenditure.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_income:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                vpBill.setCurrentItem(1);
                viewAll.setVisibility(View.INVISIBLE);
                viewIncome.setVisibility(View.VISIBLE);
                viewExpenditure.setVisibility(View.INVISIBLE);

                break;
            case R.id.ll_expenditure:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                vpBill.setCurrentItem(2);
                viewAll.setVisibility(View.INVISIBLE);
                viewIncome.setVisibility(View.INVISIBLE);
                viewExpenditure.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_detailed;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
