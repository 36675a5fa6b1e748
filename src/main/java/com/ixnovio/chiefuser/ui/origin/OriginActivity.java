/*
 * Hosts the app's main screen, where a TabLayout of custom icon-and-title tabs drives a
 * NoScrollViewPager over three fragments. The selected index is saved as a string through SPUtils:
 * onStart restores it and onDestroy resets it to "0". At startup the activity fetches the user
 * profile. When the VIP status is 0 and the application-wide flag allows it, a membership dialog
 * appears first. Otherwise, or once that dialog is closed, red packets and store vouchers are
 * queried in parallel, and two flags join the results so that unclaimed items are claimed and may
 * be shown in one dialog. The activity also runs an update check, listens for a broadcast that
 * returns to the first tab, and needs two back presses within two seconds to exit.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.FragmentAdapter;
import com.ixnovio.chiefuser.adapter.RedPackageAdapter;
import com.ixnovio.chiefuser.adapter.VoucherAdapter;
import com.ixnovio.chiefuser.app.MyApplication;
import com.ixnovio.chiefuser.base.BaseFragmentActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.CouponModel;
import com.ixnovio.chiefuser.bean.MyMessageModel;
import com.ixnovio.chiefuser.bean.RedGoModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.download.APPVersionVM;
import com.ixnovio.chiefuser.download.CheckUpdateManager;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.location.LocationModel;
import com.ixnovio.chiefuser.utils.location.MyLocation;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.system.JurisdictionUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.NoScrollViewPager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OriginActivity extends BaseFragmentActivity implements CheckUpdateManager.RequestPermissions {
    @BindView(R.id.vp_origin)
    NoScrollViewPager vpOrigin;
    @BindView(R.id.tl_origin)
    TabLayout tlOrigin;
    private LocationModel locationModel;
    /**
     * Set in initView and cleared in onDestroy only while it still holds this instance's context,
     * so a newer instance's value is not wiped.
     */
    public static Context context;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments;
    private APPVersionVM mVersion;
    Button bt_vip;
    ImageView image_close;
    Dialog dialog;
    Dialog dialog2;
    //广播接收器
    private GoBackToIndex receiver = new GoBackToIndex();
    /**
     * Parallel to TAB_IMGS, so index i gives tab i's title. setTabs loops over the image count, so
     * this array must be at least as long.
     */
    private final int[] TAB_TITLES = {R.string.Origin1, R.string.Origin3, R.string.Origin4};
    private final int[] TAB_IMGS = {
            R.drawable.origin_home,
            R.drawable.origin_order,
            R.drawable.origin_my,
    };

    /**
     * Read from the launching intent's "type" extra in initView. It stays -1 when the extra is
     * absent.
     */
    public int type = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_origin;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Builds the membership dialog. The VIP button opens VipActivity, and closing it starts the
     * red-packet and voucher queries unless the stored token equals the literal "token".
     */
    private void showdialog() {
        dialog = new Dialog(this, R.style.custom_dialog);
        // The dialog is shown before its content exists. The inflated view and its size are
        // attached at the end with setContentView.
        dialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_store, null);
        Display display = getWindowManager().getDefaultDisplay();
        image_close = view.findViewById(R.id.image_close);
        bt_vip = view.findViewById(R.id.bt_vip);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!"token".equals(SPUtils.getToken(getMContext()))) {
                    queryRed();
                    queryVoucher();
                }
            }
        });
        bt_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VipActivity.class);
                dialog.dismiss();
            }
        });
        // The width is 85% of the display, so a 1080 px wide screen gives 918 px. The height wraps
        // the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) ((display.getWidth()) * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void initView(View mView) {
        // Runs first because its callback chooses between the membership dialog and the red-packet
        // and voucher queries.
        myMessage();
        if (SPUtils.getFirst(getMContext())) {
            SPUtils.setFirst(false, getMContext());
        }
        type = getIntent().getIntExtra("type", -1);
        context = getMContext();
        // Location is copied from MyLocation only when no address is stored yet. locationModel can
        // still be null here, which the next block checks.
        if (TextUtils.isEmpty(SPUtils.getAddress(getMContext()))) {
            locationModel = MyLocation.locationModel;
        }
        // Any NullPointerException while storing the location values is swallowed so that startup
        // continues.
        try {
            if (locationModel != null) {
                SPUtils.setAddress(locationModel.getAoiName(), getMContext());
                SPUtils.setLongitude(locationModel.getLongitude() + "", getMContext());
                SPUtils.setLatitude(locationModel.getLatitude() + "", getMContext());
                SPUtils.setCity(locationModel.getCity() + "", getMContext());
                SPUtils.setPoiName(locationModel.getPoiName() + "", getMContext());
            }
        } catch (NullPointerException e) {

        }

        // The tabs must exist before the listeners below are attached, because those listeners map
        // tab positions to pager pages.
        setTabs(tlOrigin, this.getLayoutInflater(), TAB_TITLES, TAB_IMGS);
        fragments = new ArrayList<>();
        Origin1Fragment origin1Fragment = new Origin1Fragment();
        Origin3Fragment origin3Fragment = new Origin3Fragment();
        Origin4Fragment origin4Fragment = new Origin4Fragment();
        fragments.add(origin1Fragment);
        fragments.add(origin3Fragment);
        fragments.add(origin4Fragment);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // A limit of 3 with only three pages keeps every fragment alive while switching tabs.
        vpOrigin.setOffscreenPageLimit(3);
        vpOrigin.setAdapter(fragmentAdapter);
        // These two listeners keep the pager and the tabs in step in both directions.
        vpOrigin.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlOrigin));
        tlOrigin.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpOrigin));
        tlOrigin.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saves the position as a string such as "1". onStart reads it back to restore the
                // page.
                SPUtils.setFragment(tab.getPosition() + "", OriginActivity.this);
                vpOrigin.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Origin3Fragment's button callback returns to the first page and records "0". The tab
        // follows through the page-change listener.
        origin3Fragment.setOnButtonClick(index -> {
            vpOrigin.setCurrentItem(0);
            SPUtils.setFragment("0", OriginActivity.this);
        });

        // This activity receives the update manager's callbacks: call stores the version, and
        // checkPermission starts the storage-permission flow.
        CheckUpdateManager checkUpdateManager = new CheckUpdateManager(this, false);
        checkUpdateManager.setCaller(this);
        checkUpdateManager.checkUpdate();

        // Any "goBackToIndex" broadcast reaches GoBackToIndex, which selects the first tab.
        IntentFilter filter = new IntentFilter();
        filter.addAction("goBackToIndex");
        registerReceiver(receiver, filter);
    }

    /**
     * Shows a confirm popup with the given text, anchored on the view pager. Both buttons only
     * dismiss it.
     */
    public void tips(String content, int check) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow popBox = PopWinUtils.popWin(getMContext(), view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView btnCancel = view.findViewById(R.id.tv_left);
        TextView btnOK = view.findViewById(R.id.tv_right);
        tvTitle.setText("温馨提示");
        tvContent.setText(content);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(v -> popBox.dismiss());
        btnOK.setText("确定");
        btnOK.setOnClickListener(v -> {
            popBox.dismiss();
        });
        PopWinUtils.popWin(getMContext(), popBox, vpOrigin, 0, 0, 0);

    }

    /**
     * Adds one tab per image with an inflated custom view holding its title and icon, so titles[i]
     * and images[i] must describe the same tab.
     */
    private void setTabs(TabLayout layout, LayoutInflater inflater, int[] titles, int[] images) {
        for (int i = 0; i < images.length; i++) {
            TabLayout.Tab tab = layout.newTab();
            View tabview = inflater.inflate(R.layout.view_origin_tablayout, null);
            TextView tvTab = tabview.findViewById(R.id.tv_tab);
            tvTab.setText(titles[i]);
            ImageView tabTitle = tabview.findViewById(R.id.img_tab);
            tabTitle.setImageResource(images[i]);
            layout.addTab(tab);
            tab.setCustomView(tabview);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!JurisdictionUtils.seePermission(this, JurisdictionUtils.ADDRESS)) {
            JurisdictionUtils.requestPermission(this, "获取位置信息", 1001, JurisdictionUtils.ADDRESS);
        }
        System.out.println("-------------SPUtils.getFragment----" + SPUtils.getFragment(this));
        // Only "0", "1" and "2" move the pager. Any other stored value leaves the current page as
        // it is.
        switch (SPUtils.getFragment(this)) {

            case "0":
                vpOrigin.setCurrentItem(0);
                break;
            case "1":
                vpOrigin.setCurrentItem(1);
                break;
            case "2":
                vpOrigin.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Posts the token for the user's profile. The response, parsed with fastjson, is acted on only
     * when msg is 1.
     */
    public void myMessage() {
        Map<String, String> uploads = new HashMap<String, String>();
        uploads.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserPersonalInfo.do", uploads, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                System.out.println("---------result--------" + result);
                MyMessageModel myMessageModel = JSON.parseObject(result, MyMessageModel.class);
                if (myMessageModel.getMsg() == 1) {
                    // Shows the membership dialog when VIP status is 0 and
                    // MyApplication.showVipDialog is true. In that case the red-packet and voucher
                    // queries wait until the dialog's close button is pressed.
                    if (myMessageModel.getJsonObject().getVipStatus() == 0 && MyApplication.showVipDialog) {
                        showdialog();
                        SPUtils.setFirst(false, getMContext());
                    } else {
                        if (!"token".equals(SPUtils.getToken(getMContext()))) {
                            // Waits 1000 ms on the main thread before querying red packets and
                            // vouchers, and only for a token other than the literal "token".
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    queryRed();
                                    queryVoucher();

                                }
                            }, 1000);

                        }

                    }
                    // Set after every msg == 1 response, so a later profile call can show the
                    // membership dialog again.
                    MyApplication.showVipDialog = true;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure the profile is only logged, and no dialog or query follows.
                L.e("查询个人信息", e.toString());
            }
        });
    }

    //广播
    private class GoBackToIndex extends BroadcastReceiver {

        /**
         * Selecting tab 0 fires the tab listeners, which move the pager and save "0".
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            tlOrigin.getTabAt(0).select();
        }
    }

    @Override
    protected void onDestroy() {
        // Saving "0" means the next instance of this screen opens on the first tab.
        super.onDestroy();
        SPUtils.setFragment("0", OriginActivity.this);
        if (context == getMContext()) {
            context = null;
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // For example, a press at 10000 ms shows the toast and stores 10000. A press at 11500
            // ms is 1500 ≤ 2000 apart, so every activity is finished and the process exits. A
            // press at 12500 ms instead shows the toast again.
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(OriginActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {                                                    //两次按键小于2秒时，退出应用
                AppManager.finishAllActivity();
                System.exit(0);

            }
        }
        // Keys other than back go to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void call(APPVersionVM version) {
        // Kept for requestExternalStorage, which needs the download URL.
        mVersion = version;
    }

    @Override
    public void checkPermission() {
        requestExternalStorage();
    }

    /*
     * 检测是否成功开启权限
     * */
    @AfterPermissionGranted(1)
    public void requestExternalStorage() {
        // EasyPermissions calls this method again after request code 1 is granted. With the
        // storage permission held and a version known, it opens the download URL in an ACTION_VIEW
        // intent. Without a version it does nothing. Any exception is only printed.
        try {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (mVersion != null) {
                    System.out.println("--------------------开启下载服务------");
                    Uri uri = Uri.parse(mVersion.getJsonObject().getDownloadUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, "需要开启储存权限",
                        1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These flags join the two parallel queries. Whichever callback finishes second sees the other
     * flag set and calls showdialog. A request that ends in requestFailure never sets its flag, so
     * no dialog follows.
     */
    private boolean queryRedFlag = false;
    private boolean queryVoucherFlag = false;
    /**
     * Collects the items the server reports as not yet taken. The query callbacks add to these
     * lists, and showdialog claims and displays them.
     */
    private List<RedGoModel.JsonObjectListBean> redList = new ArrayList<>();
    private List<CouponModel.JsonObjectListBean> voucherList = new ArrayList<>();
    private int vipStatus = 0;

    /**
     * Posts a claim for one red packet. The response is parsed but its code does not change
     * anything shown, and a failure is only logged.
     */
    private void receiveRed(int redpacketid) {
        Map<String, String> uploads = new HashMap<String, String>();
        uploads.put("token", SPUtils.getToken(getMContext()));
        uploads.put("redpacketId", redpacketid + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserredpacket.do", uploads, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                codeModel.getMsg();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("领取红包", e.toString());
            }
        });
    }

    /**
     * Posts a claim for one voucher under the "id" field. Like receiveRed, the outcome is not
     * shown to the user.
     */
    private void receiveVoucher(int voucherId) {
        Map<String, String> uploads = new HashMap<String, String>();
        uploads.put("token", SPUtils.getToken(getMContext()));
        uploads.put("id", voucherId + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUservoucher.do", uploads, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                codeModel.getMsg();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("领取代金卷", e.toString());
            }
        });
    }

    /**
     * Fetches every configured red packet and keeps those whose state is 0.
     */
    private void queryRed() {
        Map<String, String> uploads = new HashMap<String, String>();
        uploads.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getAllSyssetredpacket.do", uploads, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------red-----" + result);
                RedGoModel redGoModel = JSON.parseObject(result, RedGoModel.class);
                if (redGoModel.getMsg() == 1) {
                    for (int i = 0; i < redGoModel.getJsonObjectList().size(); i++) {
                        RedGoModel.JsonObjectListBean jsonObjectListBean = redGoModel.getJsonObjectList().get(i);
                        if (jsonObjectListBean.getState() == 0) {
                            redList.add(jsonObjectListBean);
                        }
                    }

                }
                // The flag is set even when msg is not 1, so an error status still completes the
                // join, just with no new red packets.
                queryRedFlag = true;
                if (queryVoucherFlag) {
                    if (redList.size() > 0 || voucherList.size() > 0) {
                        showdialog(redList, voucherList);

                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

                System.out.println("-----------red-----" + e.toString());
                L.e("我的红包", e.toString());
            }
        });
    }

    /**
     * Fetches vouchers near the stored coordinates and keeps those with userHaveStatus 0.
     */
    private void queryVoucher() {
        Map<String, String> uploads = new HashMap<String, String>();
        uploads.put("token", SPUtils.getToken(getMContext()));

        // Page 1 with 10 per page, so at most ten vouchers are considered.
        uploads.put("pageIndex", 1 + "");
        uploads.put("pageNum", 10 + "");
        uploads.put("longitude", SPUtils.getLongitude(getMContext()));
        uploads.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getStorevoucher.do", uploads, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CouponModel couponModel = JSON.parseObject(result, CouponModel.class);

                if (couponModel.getMsg() == 1) {
                    for (int i = 0; i < couponModel.getJsonObjectList().size(); i++) {
                        CouponModel.JsonObjectListBean jsonObjectListBean = couponModel.getJsonObjectList().get(i);
                        if (jsonObjectListBean.getUserHaveStatus() == 0) {
                            voucherList.add(jsonObjectListBean);
                        }
                    }

                }
                // Mirrors queryRed: the flag is set whatever msg says, and the dialog appears only
                // if at least one list has items.
                queryVoucherFlag = true;
                if (queryRedFlag) {
                    if (redList.size() > 0 || voucherList.size() > 0) {
                        showdialog(redList, voucherList);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查领卷中心列表", e.toString());
            }
        });
    }

    /**
     * Claims every listed red packet and voucher at once, then decides from the previously saved
     * show time whether to display them.
     */
    private void showdialog(List<RedGoModel.JsonObjectListBean> redList, List<CouponModel.JsonObjectListBean> voucherList) {
        for (int i = 0; i < redList.size(); i++) {
            receiveRed(redList.get(i).getId());
        }
        for (int i = 0; i < voucherList.size(); i++) {
            receiveVoucher(voucherList.get(i).getId());
        }
        String lastShowTime = SPUtils.getLastShowRed(getMContext());
        Date date = new Date();
        // The current time is saved as a string in this pattern, and DateUtils.diffSecond later
        // measures from it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd :HH:mm:ss");
        String dateStr = format.format(date);
        boolean toShow = false;
        // The new time is saved before the check, so the check still uses the previous value.
        SPUtils.setLastShowRed(dateStr, getMContext());

        // With no earlier time the dialog shows. Otherwise it shows only when diffSecond gives 1
        // to 359. For example, 100 shows the dialog, while 0 or 400 does not.
        if (!TextUtils.isEmpty(lastShowTime)) {
            long diff = DateUtils.diffSecond(lastShowTime);
            if (diff > 0 && diff < 360) {
                toShow = true;
            } else {
                toShow = false;
            }
        } else {
            toShow = true;

        }
        if (toShow) {
            dialog2 = new Dialog(this, R.style.custom_dialog);
            dialog2.show();
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_red_package, null);
            RelativeLayout rl_content = view.findViewById(R.id.rl_content);


            // With one item the content area is 550dp − 176dp = 374dp tall, and with two items it
            // is 550dp − 88dp = 462dp. Three or more items keep the layout's own height.
            if (redList.size() + voucherList.size() == 1) {
                int height = DensityUtil.dp2px(550) - DensityUtil.dp2px(176);
                ViewGroup.LayoutParams layoutParams = rl_content.getLayoutParams();
                layoutParams.height = height;
                rl_content.setLayoutParams(layoutParams);
            } else if (redList.size() + voucherList.size() == 2) {
                int height = DensityUtil.dp2px(550) - DensityUtil.dp2px(88);
                ViewGroup.LayoutParams layoutParams = rl_content.getLayoutParams();
                layoutParams.height = height;
                rl_content.setLayoutParams(layoutParams);
            }

            Display display = getWindowManager().getDefaultDisplay();
            RecyclerView rv_red_package = view.findViewById(R.id.rv_red_package);
            RecyclerView rv_voucher = view.findViewById(R.id.rv_voucher);
            ImageView image_close = view.findViewById(R.id.image_close);
            if (redList.size() > 0) {
                // If shopId is 0, the packet is claimed again when its id is positive, otherwise a
                // failure toast appears. For any other shopId it is claimed and the dialog closes.
                RedPackageAdapter redPackageAdapter = new RedPackageAdapter(getMContext(), redList, (position, id, shopId, v) -> {
                    if (shopId == 0) {
                        if (id > 0) {
                            receiveRed(id);
                        } else {
                            Toast.makeText(getMContext(), "领取失败", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        receiveRed(id);
                        dialog2.dismiss();
                    }
                });

                // A one-column grid, so the items stack vertically.
                rv_red_package.setLayoutManager(new GridLayoutManager(getMContext(), 1));
                rv_red_package.setAdapter(redPackageAdapter);
            }

            if (voucherList.size() > 0) {
                // Type 0 claims the voucher when its id is positive, otherwise a failure toast
                // appears. Any other type closes the dialog, claims the voucher, and, for a
                // positive shopId, opens ShopActivity with that id as "businessId". A fast double
                // click skips opening the shop.
                VoucherAdapter voucherAdapter = new VoucherAdapter(getMContext(), voucherList, (position, id, shopId, type, v) -> {
                    if (type == 0) {
                        if (id > 0) {
                            receiveVoucher(id);
                        } else {
                            Toast.makeText(getMContext(), "领取失败", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        dialog2.dismiss();
                        receiveVoucher(id);
                        if (shopId > 0) {
                            if (AppUtils.isFastDoubleClick()) {
                                return;
                            }
                            Intent intent = new Intent(getMContext(), ShopActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("businessId", shopId + "");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }
                });
                rv_voucher.setLayoutManager(new GridLayoutManager(getMContext(), 1));
                rv_voucher.setAdapter(voucherAdapter);
            }
            image_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog2.dismiss();

                }
            });
            // The width is 95% of the display, so 1080 px gives 1026 px.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (display.getWidth() * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog2.setContentView(view, layoutParams);
        }


    }
}
