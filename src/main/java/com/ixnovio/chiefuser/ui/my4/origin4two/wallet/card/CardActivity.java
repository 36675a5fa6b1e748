/*
 * Lists the user's cards in a single-column RecyclerView and offers a way to add one. initView
 * creates the adapter and attaches it. widgetClick closes the screen from the back icon or opens
 * CardAddActivity from the add row, and only the add row ignores rapid repeat taps.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4CardAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;

public class CardActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.ll_card_add)
    LinearLayout llCardAdd;
    private Origin4CardAdapter origin4CardAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_card;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        llCardAdd.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        origin4CardAdapter = new Origin4CardAdapter(getMContext(), (type, l) -> {
            //adapter点击
        });
        // A GridLayoutManager with a span count of 1 lays the items out as a one-column list.
        rvCard.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCard.setAdapter(origin4CardAdapter);
        // With nested scrolling off, an enclosing scrolling parent moves the list along with the
        // rest of the page.
        rvCard.setNestedScrollingEnabled(false);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(CardActivity.class);
                break;
            case R.id.ll_card_add:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(CardAddActivity.class);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through CardActivity_ViewBinding, which throws if any id is
        // missing from the layout.
        ButterKnife.bind(this);
    }
}
