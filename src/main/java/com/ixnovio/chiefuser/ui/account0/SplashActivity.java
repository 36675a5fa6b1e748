/*
 * Shows the launch screen for two seconds, then opens FirstActivity or OriginActivity according to
 * a stored first-launch flag, finishing itself either way. initView resets a stored fragment value
 * and the address and starts location lookup if none is cached. It then schedules the switch on a
 * Handler. onDestroy removes that pending task so it cannot start a screen after the splash is
 * gone.
 */
package com.ixnovio.chiefuser.ui.account0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.location.LocationModel;
import com.ixnovio.chiefuser.utils.location.MyLocation;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity {

    ImageView ivSplash;
    TextView ivSplashName;
    TextView ivSplashIntroduce;
    private LocationModel locationModel;
    /**
     * Created during activity construction, so it uses that thread's looper and the delayed
     * runnable runs there.
     */
    private final Handler handler = new Handler();
    private Runnable splashRunnable;

    //   ============== 初始化绑定布局 ==============
    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    //    ============== 绑定视图 ================
    @Override
    public View bindView() {
        return null;
    }

    //    ================ Activity传参初始化 =================
    @Override
    public void initParms(Bundle parms) {

    }

    //    ================= 视图获取操作 =======================
    @Override
    public void widgetClick(View v) {

    }

    //    ================ 点击监听 ======================
    @Override
    public void setListener() {

    }

    //    ================= easy初始化 ====================
    @Override
    public void initView(View view) {
        // The fragment value "0" and an empty address are written on every launch, so later
        // screens start from these values.
        SPUtils.setFragment("0", getMContext());
        SPUtils.setAddress("", getMContext());//地址
        // MyLocation.locationModel is a static shared value. A new MyLocation is created only when
        // it is null, and the field is read again afterwards.
        locationModel = MyLocation.locationModel;
        //还没有定位信息时开始定位
        if (locationModel == null) {
            new MyLocation(SplashActivity.this);
            locationModel = MyLocation.locationModel;
        }
        //判断是否第一次加载该app
        final boolean b = SPUtils.getFirst(getMContext());
        splashRunnable = new Runnable() {
            public void run() {
                if (b) {//第一次
                    Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), OriginActivity.class);
                    // Only the OriginActivity path passes an extra, type 11; FirstActivity is
                    // started without extras.
                    intent.putExtra("type", 11);
                    startActivity(intent);
                    finish();
                }
            }
        };
        // Delay is 2000 ms; the runnable is kept in a field so onDestroy can cancel it.
        handler.postDelayed(splashRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        // Removing it before super.onDestroy stops a pending run from starting a screen or
        // finishing a destroyed activity, for example when the user leaves within the two seconds.
        handler.removeCallbacks(splashRunnable);
        super.onDestroy();
    }

    //权限
    public boolean jurisdictions(int code, String[] pers) {
        if (EasyPermissions.hasPermissions(this, pers)) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, pers, code);
            return false;
        }
    }

    //    ================= 业务操作 ===================
    @Override
    public void doBusiness(Context mContext) {

    }
}
