/*
 * Shows the fragment_origin2 layout and reacts only to taps on the search icon; the other hooks
 * are left empty.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.utils.tl.T;

public class Origin2Fragment extends BaseFragment {

    /**
     * These fields are package-private because Origin2Fragment_ViewBinding assigns them directly
     * from the same package.
     */
    ImageView ivAdvertisement;
    ImageView ivSearch;
    TextView tvTitle;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_origin2;
    }

    @Override
    public void widgetClick(View v) {
        // Only iv_search is handled; clicks from any other view match no case and do nothing.
        switch (v.getId()){
            case R.id.iv_search:
                T.showShort(getMContext(),"去搜索！");
                break;
        }
    }


    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {
        // ivSearch must already be bound when this runs, or the call fails on null.
        ivSearch.setOnClickListener(this);
    }

    @Override
    public void fetchData() {

    }


}
