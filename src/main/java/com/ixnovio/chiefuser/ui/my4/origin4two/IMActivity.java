/*
 * Returns the activity_im layout id from bindLayout and null from bindView; every other
 * BaseActivity hook is left empty, so this screen has no click handling, parameters or data
 * loading of its own.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;

public class IMActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_im;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
