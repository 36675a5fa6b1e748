/*
 * Shows one food order to its customer. Each time the activity starts it fetches the order from
 * the server, fills the price, item, address and status views, and switches the map and buttons
 * between a pending-payment layout and a delivery layout. When the server reports status 2, the
 * rider's id is stored and a handler loop requests the rider's position every 30 seconds,
 * redrawing the address and rider markers with the distance between them. The shared buttons act
 * on the `status` field: with 2 they remind the shop and contact the rider, otherwise they cancel
 * or edit the order. Cancel and refund pass through a confirmation box, an optional reason popup
 * and the cancel request, which closes the screen on success.
 */
package com.ixnovio.chiefuser.ui.order3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.StateCommodityAdapter;
import com.ixnovio.chiefuser.adapter.StateDiscountAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.OrderModel;
import com.ixnovio.chiefuser.bean.RedesLocationModel;
import com.ixnovio.chiefuser.bean.RiderModel;
import com.ixnovio.chiefuser.bean.SessionIdModel;
import com.ixnovio.chiefuser.bean.SyssetorderModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.news.ChatActivity;
import com.ixnovio.chiefuser.ui.order3.modify.ModifyActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.system.CopyUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Every clickable view is registered with this activity as its listener, so the base class must
 * route those clicks into widgetClick. Network callbacks below write straight into the bound views
 * and into the shared fields declared after them.
 */
public class StateActivity extends BaseActivity {

    @BindView(R.id.iv_return1)
    ImageView ivReturn1;
    /**
     * tvBtnMap1, tvBtnMap12 and tvCancel share one click case, and tvBtnMap2, tvBtnMap22 and
     * tvModify share another. order() relabels only tvBtnMap1 and tvBtnMap2 with the current
     * action, for example reminder and contact rider once a rider is assigned.
     */
    @BindView(R.id.tv_btn_map1)
    TextView tvBtnMap1;
    @BindView(R.id.tv_btn_map12)
    TextView tvBtnMap12;
    @BindView(R.id.ll_state1)
    LinearLayout llState1;
    @BindView(R.id.ll_completed)
    LinearLayout llCompleted;
    @BindView(R.id.tv_explain2)
    TextView tvExplain2;
    @BindView(R.id.ll_state2)
    LinearLayout llState2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Hosts the map. The lifecycle overrides below forward onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy to it, which the map view needs in order to work.
     */
    @BindView(R.id.map_state)
    MapView mvMapState;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_shop_tel)
    LinearLayout llShopTel;
    @BindView(R.id.tv_tel_business)
    TextView tvTelBusiness;
    @BindView(R.id.rv_commodity)
    RecyclerView rvCommodity;
    @BindView(R.id.tv_lunch_box)
    TextView tvLunchBox;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_give_service)
    TextView tvGiveService;
    @BindView(R.id.tv_give_time)
    TextView tvGiveTime;
    @BindView(R.id.tv_give_address)
    TextView tvGiveAddress;
    @BindView(R.id.tv_give_name_tel)
    TextView tvGiveNameTel;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy_order_number)
    TextView tvCopyOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.sv_view_whole)
    NestedScrollView svViewWhole;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_payment2)
    TextView tvPayment2;
    @BindView(R.id.tv_btn_map2)
    TextView tvBtnMap2;
    @BindView(R.id.tv_btn_map22)
    TextView tvBtnMap22;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.iv_return2)
    ImageView ivReturn2;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_explain1)
    TextView tvExplain1;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_tuikan)
    TextView tvTuikan;
    @BindView(R.id.tv_propaganda)
    TextView tvPropaganda;
    @BindView(R.id.tv_again)
    TextView tvAgain;

    /**
     * Map controller taken from mvMapState in initView. ridesLocation clears it on every rider
     * update before it adds the markers again.
     */
    private AMap aMap;
    /**
     * latLng and addressLatLng both hold the delivery address parsed from userLatitude and
     * userLongitude. The rider's own position is passed to ridesLocation and is not kept in a
     * field.
     */
    private LatLng latLng, addressLatLng;
    /**
     * moRider is created in initView and created again by myLocation. ridesLocation moves it to
     * the rider's latest position and sets its icon before each add.
     */
    private MarkerOptions moRider, addressMarkerOptions;
    /**
     * markerRider is either the rider marker or, while the order is unpaid, the address marker
     * with the countdown. getNowSyssetorder and ridesLocation call showInfoWindow on it, so a
     * marker must already have been added.
     */
    private Marker markerRider, addressMarker;
    /**
     * Starts from the launching bundle and is set to 2 when the fetched order has status 2.
     * widgetClick and ridesLocation both branch on 2 versus any other value.
     */
    private int status;
    /**
     * Used in the countdown until getNowSyssetorder returns the server value. It is multiplied by
     * 60 000 to get milliseconds, so the default of 15 minutes gives 900 000 ms.
     */
    private int payTimeout = 15;//未支付自动取消的分钟数
    /**
     * Zero means no rider is known yet, and the polling runnable skips the location request until
     * order() sets a rider id.
     */
    private int riderId = 0;
    private String orderNumber;
    // 地址经纬度
    private String userLatitude;
    /**
     * Both coordinates go through Double.parseDouble in the map methods, so a null or non-numeric
     * value from the bundle throws there.
     */
    private String userLongitude;
    // 骑手位置信息
    private RedesLocationModel redesLocationModel;
    /**
     * Null until the first order() response arrives, and each later response replaces it. Click
     * cases that read it first check for null.
     */
    private OrderModel model;
    /**
     * Rider phone. rider() fills it only while it is empty, but each successful location poll
     * overwrites it with the latest phone.
     */
    private String tel = "";
    /**
     * popupWindow is the contact popup, built again by each popwin call. popupWindow2 is the
     * refund-reason popup, built again by each popwi call.
     */
    private PopupWindow popupWindow, popupWindow2;
    /**
     * Set from the delivery record in order(). widgetClick falls back to the store's own phone
     * while it is still empty.
     */
    private String shopTel = "";
    private Polyline polyline;
    private GlideUtil glideUtil;
    private String userAddress;
    /**
     * Stays true until the first rider marker is placed. The camera therefore zooms and centres on
     * the rider only once, and later polls leave the user's panning alone.
     */
    private boolean initFlag = true;
    /**
     * Saving in yuan used by the promotion text. It keeps "0" for non-members and for orders
     * without discounts.
     */
    private String youhui = "0";
    //商品列表
    private StateCommodityAdapter stateCommodityAdapter;
    private StateDiscountAdapter stateDiscountAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_state;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
        // Handles every click registered in setListener. Several ids share one case because the
        // top and bottom button sets perform the same action.
        switch (v.getId()) {
            case R.id.tv_copy_order_number://复制订单号
                CopyUtils.copy(getMContext(), tvOrderNumber);
                break;
            case R.id.iv_return1:
            case R.id.iv_return2:
                AppManager.finishActivity(StateActivity.class);
                break;
            case R.id.tv_btn_map2:
            case R.id.tv_btn_map22:
            case R.id.tv_modify: //修改 or 联系骑手
                // model is null before the first order() response, so the tap is ignored rather
                // than reading missing fields.
                if (model == null) {
                    break;
                }
                // Status 2 means a rider is on the order, so this button contacts the rider.
                // Otherwise the order can still be edited, and ModifyActivity receives its number
                // and the customer's phone.
                if (status == 2) {//联系骑手
                    rider();
                } else {//修改订单
                    Bundle bundle = new Bundle();
                    bundle.putString("number", model.getJsonObject().getNumber());
                    bundle.putString("tel", model.getJsonObject().getUserPhone());
                    startActivity(ModifyActivity.class, bundle);
                }
                break;
            case R.id.tv_btn_map1:
            case R.id.tv_btn_map12:
            case R.id.tv_cancel: //取消订单 or 催单
                if (model == null) {
                    break;
                }
                // Orders in delivery get a reminder request. Unpaid orders get a confirmation box,
                // which leads to cancelOrder.
                if (status == 2) {//催单
                    reminder(model.getJsonObject().getNumber());
                } else {//取消订单 ,待支付
                    tips("确认要取消订单吗？", 0);
                }
                break;
            case R.id.tv_payment: //支付
            case R.id.tv_payment2: //支付
                if (model == null) {
                    break;
                }
                // Ignores a fast second tap so that two payment screens are not opened.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent2 = new Intent(getMContext(), PaymentActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                bundle2.putString("shopName", model.getJsonObject().getStore().getName());
                bundle2.putString("number", model.getJsonObject().getNumber());
                // The price is sent in yuan. The stored integer is scaled by 0.01, so a stored
                // 2350 is passed as 23.5 in value.
                bundle2.putString("price", "" + BigDecimalUtils.multiply(model.getJsonObject().getPrice(), "0.01"));
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.ll_shop_tel:
            case R.id.tv_tel_business://商家
                // shopTel normally comes from the delivery record in order(). When that is empty
                // the store's phone is used, and it then stays for later taps.
                if (TextUtils.isEmpty(shopTel) && model.getJsonObject().getStore().getPhone() != null) {
                    shopTel = model.getJsonObject().getStore().getPhone();
                }
                // popwin must run before showAtLocation, because it creates the popupWindow shown
                // on the next lines.
                popwin(shopTel, "商家");
                WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                popupWindow.showAtLocation(ivReturn1, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.tv_again: //再来一单
                reorder();
                break;
            case R.id.tv_btn: //申请退款
            case R.id.tv_tuikan: //退款
                // Refund taps use the same confirmation box as cancel. tips then chooses, from the
                // order's server status, between a direct cancel and the reason popup.
                tips("确认要申请退款吗？", 0);
                break;
        }
    }


    /**
     * 联系骑手
     */
    private void rider() {
        // Asks the server for the rider of orderNumber. On msg 1 the phone goes into tel, only if
        // tel is empty, and the contact popup opens with the rider title.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", orderNumber);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserriderDescInfo.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("----------------" + result);
                RiderModel riderModel = JSON.parseObject(result, RiderModel.class);
                // Codes: 1 is success, -1 bad parameters, -3 not logged in or session expired, and
                // -6 no permission. Any other code does nothing.
                switch (riderModel.getMsg()) {
                    case 1:
                        // A missing rider object throws NullPointerException on the next lines.
                        // That is reported as a "no phone" toast instead of stopping the screen.
                        try {
                            if (TextUtils.isEmpty(tel)) {
                                tel = riderModel.getUserrider().getPhone();
                            }
                            popwin(tel, "骑手");
                            WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(outMetrics);
                            popupWindow.showAtLocation(ivReturn1, Gravity.NO_GRAVITY, 0, 0);
                        } catch (NullPointerException e) {
                            T.showShort(getMContext(), "没有电话");
                        }
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -6:
                        T.showShort(getMContext(), "无权限");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询骑手详情", e.toString()); //方法名 ， 错误日志
            }
        });
    }

    @Override
    public void setListener() {
        // Each id handled in widgetClick is registered here. A new button needs both a case there
        // and a line here.
        tvCopyOrderNumber.setOnClickListener(this);
        ivReturn1.setOnClickListener(this);
        ivReturn2.setOnClickListener(this);
        tvModify.setOnClickListener(this);
        tvBtnMap1.setOnClickListener(this);
        tvBtnMap2.setOnClickListener(this);
        tvPayment.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvBtnMap12.setOnClickListener(this);
        tvBtnMap22.setOnClickListener(this);
        tvPayment2.setOnClickListener(this);
        llShopTel.setOnClickListener(this);
        tvAgain.setOnClickListener(this);
        tvTelBusiness.setOnClickListener(this);
        tvTuikan.setOnClickListener(this);
        tvBtn.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // Status, order number and address coordinates come from the launching bundle. Only the
        // address text has a default, an empty string used by the address info window.
        status = parms.getInt("status");
        orderNumber = parms.getString("orderNumber");
        userLatitude = parms.getString("userLatitude");
        userLongitude = parms.getString("userLongitude");
        userAddress = parms.getString("address", "");
    }

    @Override
    public void initView(View view) {
        glideUtil = new GlideUtil();
        // The map controller is taken before polling starts, because the polling path draws on
        // aMap.
        aMap = mvMapState.getMap();
        // 开启循环定位
        handler.postDelayed(runnable, 2000);
        //地图
        moRider = new MarkerOptions();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // MapView.onCreate receives the saved state before the map is used. The overrides below
        // forward the other lifecycle steps in the same way.
        mvMapState.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mvMapState.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mvMapState.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvMapState.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the map is destroyed, pending polls are removed so the runnable no longer
        // reschedules itself.
        mvMapState.onDestroy();
        // 关闭定位循环
        if (handler != null) {
            handler.removeCallbacks(runnable); //停止定位
        }
    }

    /**
     * Created without a looper argument during construction, so it and the runnable run on the
     * activity's thread.
     */
    Handler handler = new Handler();
    /**
     * Polling loop. The first run is 2 seconds after initView, then one every 30 seconds. It
     * reschedules itself even while riderId is 0, so it keeps ticking until onDestroy removes it.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // riderId is set only after order() sees status 2, so unpaid orders never request
            // rider positions.
            if (riderId != 0) {
                // 骑手接单之后
                ridesLocationApi(riderId);
            }
            handler.postDelayed(this, 30000);
        }
    };

    /**
     * 再来一单
     */
    public void reorder() {
        // Sends the order number to the reorder endpoint. Msg 1 opens the shop page for this
        // order's store with type "1". Msg 0 reports a missing order and -3 an expired login.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", orderNumber);
        System.out.println("-------------" + orderNumber);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/reorder.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------" + result);
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);

                switch (codeModel.getMsg()) {
                    case 1:
                        Intent intent = new Intent(getMContext(), ShopActivity.class); //商家界面
                        Bundle bundle1 = new Bundle();
                        // storeId is read from the loaded model, so this path expects an order()
                        // response to have arrived first.
                        bundle1.putString("businessId", model.getJsonObject().getStoreId() + "");
                        bundle1.putString("type", "1");
                        intent.putExtras(bundle1);
                        startActivity(intent);
                        break;
                    case -3:
                        System.out.println("-------------2");
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 0:
                        T.showShort(getMContext(), "订单不存在");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("催单", e.toString());
            }
        });
    }


    /**
     * 获取订单详情
     */
    private void order() {
        // Fetches the full order and rebuilds the screen from it. It runs from onStart, so it
        // repeats each time the activity returns to the foreground and replaces model.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", orderNumber);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsertoorderById.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------A-U-37--------------" + result);
                // model is replaced before msg is checked, so even a failed response becomes the
                // model that later taps read.
                model = JSON.parseObject(result, OrderModel.class);
                System.out.println("-------------A-U-37--------------=" + model.getJsonObject().getStatus());
                switch (model.getMsg()) {
                    case 1:
                        // The discount list goes to its adapter first. A missing order object
                        // makes this throw, and the empty catch swallows it.
                        try {
                            discount(model.getJsonObject().getUsertoorderdiscounts());
                            System.out.println("-------------A-U-37--------------" + "Usertoorderdiscounts" + model.getJsonObject().getUsertoorderdiscounts());
                        } catch (NullPointerException e) {
                        }
                        // Any status other than 2 is treated as waiting for payment. The screen
                        // gets pending labels, a countdown marker at the address, and a request
                        // for the server's payment timeout.
                        if (!(model.getJsonObject().getStatus() == 2)) {
                            System.out.println("-------------A-U-37--------------=99=" + model.getJsonObject().getStatus());
                            tvState.setText("待支付");
                            tvExplain1.setText("请尽快支付");
                            tvExplain2.setText("15分钟内未支付，订单将自动取消");
                            // The first ordered item's image becomes the header picture, so this
                            // branch needs a non-empty goods list.
                            glideUtil.filletImage(getMContext(), "http://www.takeaway.example/files/" + model.getJsonObject().getUsertoordergoods().get(0).getImgs(), ivHead, 3);
                            tvBtnMap1.setText("取消订单");
                            tvBtnMap2.setText("修改信息");
                            tvTuikan.setVisibility(View.GONE);
                            // myLocation must run before getNowSyssetorder, because the success
                            // path of that request calls showInfoWindow on the marker added here.
                            myLocation();
                            llState2.setVisibility(View.GONE);
                            tvBtn.setVisibility(View.GONE);
                            tvState2.setText("请尽快支付");
                            tvExplain.setText("15分钟内未支付，订单将自动取消");
                            getNowSyssetorder();
                        } else {
                            // Setting status to 2 makes later taps remind and contact the rider,
                            // and lets ridesLocation add the rider marker.
                            status = 2;//类型
                            // Storing riderId starts the 30-second poll. The immediate call draws
                            // the first position without waiting for the next poll.
                            riderId = model.getJsonObject().getUsertoorderdelivery().getUserId();
                            ridesLocationApi(riderId);
                            System.out.println("-------------A-U-37--------------=2");
                            System.out.println("-------------A-U-37--------------=" + model.getJsonObject().getRefundStatus());
                            System.out.println("-------------A-U-37--------------=" + model.getJsonObject().getUsertoorderdelivery().getDeliveryStatus());
                            // Layout by refund status. 2 shows delivery with an arrival time. 1
                            // shows a pending refund with the refund controls disabled. 0 and -1
                            // split again on delivery status. Any other value falls back to
                            // waiting for pickup.
                            if (model.getJsonObject().getRefundStatus() == 2) {
                                tvState.setText("配送中");
                                // predictFinishTime is split on a space, and the piece at index 1
                                // is cut with stringHeadTail(…, 0, 5). The value therefore needs a
                                // second space-separated part, or the array index fails.
                                String stringHeadTail = StringUtils.stringHeadTail(StringUtils.strings(model.getJsonObject().getUsertoorderdelivery().getPredictFinishTime(), " ")[1], 0, 5);
                                String s = stringHeadTail + " 送达";
                                tvExplain1.setText("预计 " + s);
                                tvExplain2.setText("骑手正在快速逼近您");
                                tvBtnMap1.setText("催单");
                                tvBtnMap2.setText("联系骑手");
                                tvPayment.setVisibility(View.GONE);
                                tvBtn.setVisibility(View.VISIBLE);
                                llState1.setVisibility(View.GONE);
                                tvState2.setText("预计 " + s);
                                tvExplain.setText("骑手正在快速逼近您");
                            } else if (model.getJsonObject().getRefundStatus() == 1) {
                                if (model.getJsonObject().getUsertoorderdelivery().getDeliveryStatus() == 2) {//骑手配送类型 2骑手已取货 1骑手未取货
                                    tvState.setText("配送中  骑手已取货 申请退款");
                                    tvExplain1.setText("骑手已取货");
                                    tvExplain2.setText("已分配骑手，骑手已取货");
                                    tvState2.setText("骑手已取货");
                                    tvExplain.setText("已分配骑手，骑手已取货");
                                } else {//2骑手已取货 1骑手未取货
                                    tvState.setText("配送中  骑手未取货 申请退款");
                                    tvExplain1.setText("等待骑手取货");
                                    tvExplain2.setText("已分配骑手，骑手未取货");
                                    tvState2.setText("等待骑手取货");
                                    tvExplain.setText("已分配骑手，骑手未取货");
                                }
                                tvBtnMap1.setText("催单");
                                tvBtnMap2.setText("联系骑手");
                                tvPayment.setVisibility(View.GONE);
                                tvBtn.setVisibility(View.VISIBLE);
                                // Both refund controls show the pending label and are disabled, so
                                // a second refund request cannot be started from them while one is
                                // open.
                                tvBtn.setText("申请中");
                                tvBtn.setEnabled(false);
                                llState1.setVisibility(View.GONE);
                                tvTuikan.setText("申请中");
                                tvTuikan.setEnabled(false);
                            } else if (model.getJsonObject().getRefundStatus() == 0) {
                                // 骑手位置
                                if (model.getJsonObject().getUsertoorderdelivery().getDeliveryStatus() == 1) {//骑手配送类型 2骑手已取货 1骑手未取货
                                    tvState.setText("配送中  骑手未取货");
                                    tvExplain1.setText("等待骑手取货");
                                    tvExplain2.setText("已分配骑手，骑手未取货");
                                    tvBtnMap1.setText("催单");
                                    tvBtnMap2.setText("联系骑手");
                                    tvPayment.setVisibility(View.GONE);
                                    tvBtn.setVisibility(View.VISIBLE);
                                    llState1.setVisibility(View.GONE);
                                    tvState2.setText("等待骑手取货");
                                    tvExplain.setText("已分配骑手，骑手未取货");
                                } else {//2骑手已取货 1骑手未取货
                                    String stringHeadTail = StringUtils.stringHeadTail(StringUtils.strings(model.getJsonObject().getUsertoorderdelivery().getPredictFinishTime(), " ")[1], 0, 5);
                                    String s = stringHeadTail + " 送达";
                                    tvState.setText("配送中  骑手已取货");
                                    tvExplain1.setText("预计 " + s);
                                    tvExplain2.setText("骑手正在快速逼近您");
                                    tvBtnMap1.setText("催单");
                                    tvBtnMap2.setText("联系骑手");
                                    tvPayment.setVisibility(View.GONE);
                                    tvBtn.setVisibility(View.VISIBLE);
                                    llState1.setVisibility(View.GONE);
                                    tvState2.setText("骑手已开始配送");
                                    tvExplain.setText("商品即将送达，请耐心等候");
                                }
                            } else if (model.getJsonObject().getRefundStatus() == -1) {
                                // A refused refund hides both refund controls. Delivery status
                                // only decides between the pickup wording and the arrival time.
                                if (model.getJsonObject().getUsertoorderdelivery().getDeliveryStatus() == 1) {//骑手配送类型 2骑手已取货 1骑手未取货
                                    String stringHeadTail = StringUtils.stringHeadTail(StringUtils.strings(model.getJsonObject().getUsertoorderdelivery().getPredictFinishTime(), " ")[1], 0, 5);
                                    tvState.setText("商家拒绝退款");
                                    tvExplain1.setText("等待骑手取货");
                                    tvExplain2.setText("已分配骑手，骑手未取货");
                                    tvBtnMap1.setText("催单");
                                    tvBtnMap2.setText("联系骑手");
                                    tvPayment.setVisibility(View.GONE);
                                    tvBtn.setVisibility(View.GONE);
                                    tvTuikan.setVisibility(View.GONE);
                                    llState1.setVisibility(View.GONE);
                                    tvState2.setText("商家拒绝退款");
                                    tvExplain.setText("退款失败的具体原因请联系商家");
                                } else {//2骑手已取货 1骑手未取货
                                    String stringHeadTail = StringUtils.stringHeadTail(StringUtils.strings(model.getJsonObject().getUsertoorderdelivery().getPredictFinishTime(), " ")[1], 0, 5);
                                    String s = stringHeadTail + " 送达";
                                    tvState.setText("商家拒绝退款");
                                    tvExplain1.setText("预计 " + s);
                                    tvExplain2.setText("骑手正在快速逼近您");
                                    tvBtnMap1.setText("催单");
                                    tvBtnMap2.setText("联系骑手");
                                    tvPayment.setVisibility(View.GONE);
                                    tvBtn.setVisibility(View.GONE);
                                    tvTuikan.setVisibility(View.GONE);
                                    llState1.setVisibility(View.GONE);
                                    tvState2.setText("商家拒绝退款");
                                    tvExplain.setText("退款失败的具体原因请联系商家");
                                }
                            } else {
                                // Fallback for refund statuses not handled above: the order is
                                // shown as assigned but not yet picked up.
                                tvState.setText("配送中  骑手未取货");
                                String stringHeadTail = StringUtils.stringHeadTail(StringUtils.strings(model.getJsonObject().getUsertoorderdelivery().getPredictFinishTime(), " ")[1], 0, 5);
                                tvExplain1.setText("等待骑手取货");
                                tvExplain2.setText("已分配骑手，骑手未取货");
                                tvBtnMap1.setText("催单");
                                tvBtnMap2.setText("联系骑手");
                                tvPayment.setVisibility(View.GONE);
                                tvBtn.setVisibility(View.VISIBLE);
                                llState1.setVisibility(View.GONE);
                                tvState2.setText("等待骑手取货");
                                tvExplain.setText("已分配骑手，骑手未取货");
                            }
                        }
                        // Each field below is set inside its own try, so a missing nested object
                        // leaves only that field unfilled and not the rest of the screen.
                        try {
                            tvShopName.setText(model.getJsonObject().getStore().getName());
                        } catch (NullPointerException e) {
                        }
                        try {
                            // The phone from the delivery record is kept for the shop contact
                            // popup opened from widgetClick.
                            shopTel = model.getJsonObject().getUsertoorderdelivery().getStorePhone();
                        } catch (NullPointerException e) {
                        }
                        // Box-fee total in the stored integer unit. Each item adds packPrice ×
                        // num, and an item whose values throw adds 0.
                        int money = 0;   //商品餐盒费合计
                        try {
                            // The goods adapter is set before the total is summed, so the item
                            // list appears even when one item's fee fields are missing.
                            commodity(model.getJsonObject().getUsertoordergoods());
                            for (int i = 0; i < model.getJsonObject().getUsertoordergoods().size(); i++) {
                                int packPrice = 0;
                                int num = 0;
                                try {
                                    packPrice = model.getJsonObject().getUsertoordergoods().get(i).getPackPrice();  //餐盒打包费
                                    num = model.getJsonObject().getUsertoordergoods().get(i).getNum();  //商品数量
                                } catch (NullPointerException e) {
                                }
                                money += packPrice * num;

                            }
                        } catch (NullPointerException e) {
                        }
                        try {
                            // Worked example: items with box fees 100×2 and 50×1 give 250. With an
                            // order-level packPrice of 100 the sum is 350, which the 0.01 scaling
                            // turns into 3.5.
                            String lunchBox = BigDecimalUtils.multiply(money + model.getJsonObject().getPackPrice(), "0.01");    //包装费 + 商品 * 数量
                            tvLunchBox.setText("￥" + lunchBox);
                        } catch (NullPointerException e) {
                        }
                        System.out.println("-------------------------------" + model.getJsonObject().getIsVip());
                        System.out.println("-------------------------------" + model.getJsonObject().getDeliveryPrice());
                        // The delivery fee uses the same 0.01 scaling as the other amounts, so 500
                        // shows as 5.
                        tvDelivery.setText("￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryPrice(), "0.01"));    //配送费
                        try {
                            // Non-members (isVip 0) see a membership pitch. Members see the saving
                            // from the second discount entry when there are exactly two, otherwise
                            // from the first. With no entries the text stays unchanged.
                            if (model.getJsonObject().getIsVip() == 0) {
                                tvPropaganda.setText("购买星河平台会员，永久免配送费");
                            } else if (model.getJsonObject().getUsertoorderdiscounts().size() == 2) {
                                youhui = BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(1).getDeductPrice(), "0.01");
                                tvPropaganda.setText("星河外卖，永久免配送费，平均每餐省" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(1).getDeductPrice(), "0.01") + "元。");
                            } else if (model.getJsonObject().getUsertoorderdiscounts().size() > 0) {
                                youhui = BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01");
                                tvPropaganda.setText("星河外卖，永久免配送费，平均每餐省" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01") + "元。");
                            }
                        } catch (NullPointerException e) {
                        }
                        //显示优惠
                        try {
                            System.out.println("-------------A-U-37--------------" + "DiscountPrice=" + model.getJsonObject().getDiscountPrice());
                            System.out.println("-------------A-U-37--------------" + "DiscountPrice=" + youhui);
                            // The discount total comes from the order's discountPrice, not from
                            // youhui, which only feeds the promotion text.
                            tvDiscount.setText("已优惠￥" + BigDecimalUtils.multiply(model.getJsonObject().getDiscountPrice(), "0.01"));
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvMemo.setText(model.getJsonObject().getMemo());
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvActual.setText(BigDecimalUtils.multiply(model.getJsonObject().getPrice(), "0.01") + "");    //实付款
                        } catch (NullPointerException e) {
                        }
                        try {
                            //配送类型 1平台配送  0、2店内安排配送
                            switch (model.getJsonObject().getDeliveryType()) {
                                case 0:
                                    tvGiveService.setText("店内安排配送");
                                    break;
                                case 1:
                                    tvGiveService.setText("平台配送");
                                    break;
                                case 2:
                                    tvGiveService.setText("店内安排配送");
                                    break;
                            }
                        } catch (NullPointerException e) {
                        }
                        try {
                            // Both date delivery types show the same time string. Any other value
                            // leaves the text unchanged.
                            switch (model.getJsonObject().getDateDeliveryType()) {
                                case 0:
                                    tvGiveTime.setText(model.getJsonObject().getDateDeliveryTime());
                                    break;
                                case 1:
                                    tvGiveTime.setText(model.getJsonObject().getDateDeliveryTime());
                                    break;
                            }
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvGiveAddress.setText(model.getJsonObject().getUserAddress());
                        } catch (NullPointerException e) {
                        }
                        try {
                            // Shows the recipient's name and phone joined by a space.
                            tvGiveNameTel.setText(model.getJsonObject().getUserName() + " " + model.getJsonObject().getUserPhone());
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvOrderNumber.setText(model.getJsonObject().getNumber());
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvOrderTime.setText(model.getJsonObject().getGmtCreated());
                        } catch (NullPointerException e) {
                        }
                        break;
                    // Only -3 is reported. Other failure codes leave the screen as it was.
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询订单详情", e.toString());  //方法名 ， 错误日志
            }
        });
    }

    /**
     * 申请退款 退款事项提示
     *
     * @param title 申请退款   确认收货
     */
    public void tips(String title, int type) {
        // Builds a confirmation box from view_box with the given message. Its left button only
        // closes the box.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow vp = PopWinUtils.popWin(getMContext(), view);
        TextView tvTitle, tvContent, tvLeft, tvRight;
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvTitle.setText("温馨提示");
        tvContent.setText(title);
        tvLeft.setText("取消");
        tvLeft.setOnClickListener(v -> vp.dismiss());
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> {
            // An order whose server status is -1 is cancelled at once, with no reason sent. Any
            // other status opens the reason popup, and the cancel request is sent only after a
            // reason is picked.
            if (model.getJsonObject().getStatus() == -1) {
                cancelOrder(model.getJsonObject().getNumber(), "");
            } else {
                popwi();
                WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                // popwi has just created popupWindow2, which is shown anchored at ivReturn1. The
                // confirmation box then closes in either branch.
                popupWindow2.showAtLocation(ivReturn1, Gravity.NO_GRAVITY, 0, 0);
            }
            vp.dismiss();
        });
        // The box is shown over the screen, anchored at the return icon with no offset.
        PopWinUtils.popWin(getMContext(), vp, ivReturn1, Gravity.NO_GRAVITY, 0, 0);
    }


    /**
     * 选择退款原因的弹出菜单
     */
    public void popwi() {
        // Builds the refund-reason popup from view_origin, which uses the same ids as the contact
        // layout. The texts of tvTel, tvCopy and tvAdd serve as the three reasons to choose from.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_origin, null);
        // 取得popupwindow的view
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 取得popupwindow的outMetrics
        WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // popupwindow的背景不能为空，否则无法dismiss  取得popupwindow的背景
        popupWindow2.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 点击空白处时，隐藏掉popupwindow
        popupWindow2.setFocusable(true);
        // 设置popupwindow可触摸
        popupWindow2.setTouchable(true);
        // 设置非popupwindow区域可触摸
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.update();
        LinearLayout llViewTel;
        TextView tvTelTitle, tvTel, tvCopy, tvAdd, tvCancel, tvChat;
        View viewChat;
        llViewTel = (LinearLayout) view.findViewById(R.id.ll_view_tel);
        tvTelTitle = (TextView) view.findViewById(R.id.tv_tel_title);
        tvTel = (TextView) view.findViewById(R.id.tv_tel);
        tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        viewChat = (View) view.findViewById(R.id.view_chat);
        tvChat = (TextView) view.findViewById(R.id.tv_chat);
        // 以所选文本作为退款原因取消订单
        tvTel.setOnClickListener(v -> {
            cancelOrder(model.getJsonObject().getNumber(), tvTel.getText().toString());
            popupWindow2.dismiss();
        });
        tvCopy.setOnClickListener(v -> {
            cancelOrder(model.getJsonObject().getNumber(), tvCopy.getText().toString());
            popupWindow2.dismiss();
        });
        tvAdd.setOnClickListener(v -> {
            cancelOrder(model.getJsonObject().getNumber(), tvAdd.getText().toString());
            popupWindow2.dismiss();
        });
        // Tapping the outer area only closes the popup and sends nothing.
        llViewTel.setOnClickListener(v -> {
            popupWindow2.dismiss();
        });
        // 底部“取消”文本， pop消失
        tvCancel.setOnClickListener(v -> {
            popupWindow2.dismiss();
        });
    }

    /**
     * 获取当前系统订单设置
     */
    private void getNowSyssetorder() {

        // Fetches the system order settings, with no form fields. On success the timeout texts and
        // payTimeout take the server value.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getNowSyssetorder.do", null, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                SyssetorderModel syssetorderModel = JSON.parseObject(result, SyssetorderModel.class);
                switch (syssetorderModel.getMsg()) {
                    case 1:
                        tvExplain.setText(syssetorderModel.getJsonObject().getPayTimeout() + "分钟内未支付，订单将自动取消");
                        tvExplain2.setText(syssetorderModel.getJsonObject().getPayTimeout() + "分钟内未支付，订单将自动取消");
                        payTimeout = syssetorderModel.getJsonObject().getPayTimeout();
                        // Showing the info window again rebuilds the countdown with the new
                        // payTimeout. markerRider here is the address marker that myLocation added
                        // just before this request.
                        markerRider.showInfoWindow();
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询当前系统订单设置", e.toString());  //方法名 ， 错误日志
            }
        });
    }


    /**
     * 商品
     */
    private void commodity(List<OrderModel.JsonObjectBean.UsertoordergoodsBean> list) {
        // Each load replaces the previous adapter. A one-column grid acts as a vertical list, and
        // nested scrolling is off so the list moves with svViewWhole.
        stateCommodityAdapter = new StateCommodityAdapter(getMContext(), list);
        rvCommodity.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCommodity.setAdapter(stateCommodityAdapter);
        rvCommodity.setNestedScrollingEnabled(false);
    }

    /**
     * 优惠
     */
    private void discount(List<OrderModel.JsonObjectBean.UsertoorderdiscountsBean> list) {
        // Same setup as the goods list. A new adapter replaces the old one on every order()
        // response.
        stateDiscountAdapter = new StateDiscountAdapter(getMContext(), list);
        rvDiscount.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvDiscount.setAdapter(stateDiscountAdapter);
        rvDiscount.setNestedScrollingEnabled(false);
    }

    /**
     * 骑手当前经纬度
     */
    private void ridesLocationApi(int riderId) {
        // Posts the rider id. On msg 1 it refreshes tel, the header image and the map. It runs
        // once when order() sees status 2 and then from each poll.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(context));
        map.put("riderId", riderId + "");
        NetRequest.postFormRequest(context, "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getRriderInfo.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------------------------" + result);
                redesLocationModel = JSON.parseObject(result, RedesLocationModel.class);
                switch (redesLocationModel.getMsg()) {
                    case 1:
                        tel = redesLocationModel.getPhone();
                        glideUtil.filletImage(getMContext(), "http://www.takeaway.example/files/" + redesLocationModel.getImgs(), ivHead, 3);
                        // Latitude and longitude arrive as strings. A null or non-numeric value
                        // throws here, and the map is not redrawn for that poll.
                        LatLng ridersLatLng = new LatLng(Double.parseDouble(redesLocationModel.getLatitude()), Double.parseDouble(redesLocationModel.getLongitude()));
                        L.e("骑手位置", redesLocationModel.getLatitude() + " ----- " + redesLocationModel.getLongitude());
                        ridesLocation(ridersLatLng);
                        break;
                    case -3:
                        T.showShort(context, "未登录或超时");
                        break;
                    case -1:
                        T.showShort(context, "参数错误");
                        break;
                    case 0:
                        T.showShort(context, "空数据 ");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("获取骑手当前经纬度", e.toString());  //方法名 ， 错误日志
            }
        });
    }

    private void ridesLocation(LatLng ridersLatLng) {
        // Redraws from scratch on each poll. Clearing the map removes the earlier markers, so the
        // address and rider markers are both added again.
        aMap.clear();
        addressLatLng = new LatLng(Double.parseDouble(userLatitude), Double.parseDouble(userLongitude));
        addressMarkerOptions = new MarkerOptions();
        addressMarkerOptions.position(addressLatLng);
        // 自定义信息窗口
        AMap.ImageInfoWindowAdapter addressAdapter = new AMap.ImageInfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                String address = userAddress;
                View view = LayoutInflater.from(context).inflate(R.layout.view_custom_address, null);
                TextView tvAddress;
                tvAddress = (TextView) view.findViewById(R.id.tv_address);
                tvAddress.setText(address);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            @Override
            public long getInfoWindowUpdateTime() {
                return 0;
            }
        };
        aMap.setInfoWindowAdapter(addressAdapter);
        addressMarker = aMap.addMarker(addressMarkerOptions);
        // This showInfoWindow uses the address adapter set just above. The rider adapter installed
        // later also hands this marker back to that adapter.
        addressMarker.showInfoWindow();
        //地图
        latLng = new LatLng(Double.parseDouble(userLatitude), Double.parseDouble(userLongitude));
        System.out.println("-----------------------------" + latLng);
        // Straight-line distance in metres from the delivery address to the rider, cut to an int,
        // so 1234.8 becomes 1234.
        float distance2 = AMapUtils.calculateLineDistance(latLng, ridersLatLng);
        int distance = (int) distance2;
        moRider.position(ridersLatLng);
        moRider.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_qzzs)); //设置图标。
        // 自定义信息窗口，显示骑手距离
        AMap.ImageInfoWindowAdapter riderAdapter = new AMap.ImageInfoWindowAdapter() {

            @Override
            public long getInfoWindowUpdateTime() {
                return 0;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                // The map holds one info window adapter at a time. After
                // setInfoWindowAdapter(riderAdapter), this adapter must also serve the address
                // marker, so it passes that marker to addressAdapter.
                if (marker.equals(addressMarker)) {
                    return addressAdapter.getInfoWindow(marker);
                }
                String m;
                // Above 1000 m the distance is shown in kilometres with one decimal, rounded half
                // up, so 1250 gives 1.25 and shows "1.3km". At 1000 m or less it shows whole
                // metres, so 1000 shows "1000m" and 850 shows "850m".
                if (distance > 1000) {
                    float kilometres = distance / 1000f;
                    BigDecimal decimal = new BigDecimal(kilometres);
                    float rounded = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                    m = rounded + "km";
                } else {
                    float metres = (distance * 1f);
                    BigDecimal decimal = new BigDecimal(metres);
                    float rounded = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                    m = (int) rounded + "m";
                }
                View view = LayoutInflater.from(context).inflate(R.layout.view_map, null);
                TextView tvm;
                tvm = (TextView) view.findViewById(R.id.tv_m);
                tvm.setText(m);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        aMap.setInfoWindowAdapter(riderAdapter);

        // Only orders in the rider stage get the rider marker. The first such call also zooms to
        // level 16 and centres on the rider.
        if (status == 2) {
            markerRider = aMap.addMarker(moRider);
            if (initFlag) { //判断用于第一次自动调整 界面大小
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));//设置缩放级别
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(ridersLatLng));
                initFlag = false;
            }
        }
        markerRider.showInfoWindow();
    }

    /**
     * 根据视图高度设置地图中心点
     */
    private void setMapCenter(View view) {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        final int centerX = width / 2;
        if (view.getVisibility() == View.VISIBLE) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int viewHeight = view.getHeight();
                    int centerY = (height - viewHeight) / 2;
                    aMap.setPointToCenter(centerX, centerY);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * 待支付时在收货地址显示标记
     */
    private void myLocation() {
        // Unpaid orders get a single marker at the delivery address. Its info window counts down
        // to automatic cancellation.
        latLng = new LatLng(Double.parseDouble(userLatitude), Double.parseDouble(userLongitude));
        moRider = new MarkerOptions();
        moRider.position(latLng);
        moRider.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_qzzs)); //设置图标。
        // 自定义信息窗口
        AMap.ImageInfoWindowAdapter riderAdapter = new AMap.ImageInfoWindowAdapter() {

            @Override
            public long getInfoWindowUpdateTime() {
                return 0;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_map, null);
                TextView tvTitle, tvContent, tvm;
                tvTitle = (TextView) view.findViewById(R.id.tv_marker_title);
                tvContent = (TextView) view.findViewById(R.id.tv_marker_content);
                tvm = (TextView) view.findViewById(R.id.tv_m);
                tvTitle.setText("等待支付");
                tvContent.setText("剩余");
                // Deadline = gmtModify + payTimeout minutes. A gmtModify at 12:00:00 with
                // payTimeout 15 adds 900000 ms, since the final 1000L makes the product a long,
                // giving 12:15:00, which differenceDate compares with now. Timestamp.valueOf needs
                // the yyyy-mm-dd hh:mm:ss form and throws IllegalArgumentException otherwise.
                tvm.setText(DateUtils.differenceDate(new Date(java.sql.Timestamp.valueOf(model.getJsonObject().getGmtModify()).getTime() + payTimeout * 60 * 1000L), new Date()));
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        // Zoom buttons are hidden and the camera moves to the address before the marker and
        // adapter are set.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));// 移动到标记位置
        aMap.setInfoWindowAdapter(riderAdapter);
        markerRider = aMap.addMarker(moRider);
        markerRider.showInfoWindow();
        // The zoom is applied after the marker is added. The centre set earlier stays on the
        // address.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));//设置缩放级别
    }

    /**
     * 我的位置
     */
    private void myAddress() {
        addressLatLng = new LatLng(Double.parseDouble(userLatitude), Double.parseDouble(userLongitude));
        addressMarkerOptions = new MarkerOptions();
        addressMarkerOptions.position(addressLatLng);
        AMap.ImageInfoWindowAdapter addressAdapter = new AMap.ImageInfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                String address = "这是我的地址。。。。";
                View view = LayoutInflater.from(context).inflate(R.layout.view_custom_address, null);
                TextView tvAddress;
                tvAddress = (TextView) view.findViewById(R.id.tv_address);
                tvAddress.setText(address);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            @Override
            public long getInfoWindowUpdateTime() {
                return 0;
            }
        };
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setInfoWindowAdapter(addressAdapter);
        addressMarker = aMap.addMarker(addressMarkerOptions);
        addressMarker.showInfoWindow();
    }

    /**
     * 催单
     */
    public void reminder(String number) {
        // Posts the order number to the reminder endpoint. -6 shows the server's own info text, 1
        // and -3 have fixed messages, and other codes are silent.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/remindToOrder.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch (codeModel.getMsg()) {
                    case 1:
                        T.showShort(getMContext(), "催单成功");
                        break;
                    case -6:
                        T.showShort(getMContext(), codeModel.getInfo());
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("催单", e.toString());  //方法名 ， 错误日志
            }
        });
    }

    /**
     * 联系
     *
     * @param tel 电话
     */
    public void popwin(String tel, String title) {
        // 取得布局
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_tel, null);
        // 取得popupwindow的view
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 取得popupwindow的outMetrics
        WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        // Builds a new full-screen contact popup on each call and stores it in popupWindow.
        // Callers must show it themselves, anchored at ivReturn1.
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // popupwindow的背景不能为空，否则无法dismiss  取得popupwindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 点击空白处时，隐藏掉popupwindow
        popupWindow.setFocusable(true);
        // 设置popupwindow可触摸
        popupWindow.setTouchable(true);
        // 设置非popupwindow区域可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        LinearLayout llViewTel;
        TextView tvTelTitle, tvTel, tvCopy, tvAdd, tvCancel, tvChat;
        View viewChat;
        llViewTel = (LinearLayout) view.findViewById(R.id.ll_view_tel);
        tvTelTitle = (TextView) view.findViewById(R.id.tv_tel_title);
        tvTel = (TextView) view.findViewById(R.id.tv_tel);
        tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        viewChat = (View) view.findViewById(R.id.view_chat);
        tvChat = (TextView) view.findViewById(R.id.tv_chat);
        // The chat entry is made visible only when the title is the rider label. For the shop it
        // keeps the layout's own visibility.
        if (title.equals("骑手")) {
            viewChat.setVisibility(View.VISIBLE);
            tvChat.setVisibility(View.VISIBLE);
        }
        //跳转im聊天
        tvChat.setOnClickListener(v -> {
            // The chat lookup uses the delivery user id from model, not the tel shown here.
            sessionId();
        });
        tvTelTitle.setText("联系" + title);
        tvTel.setText(tel);
        // 点击文本， 拨打电话
        tvTel.setOnClickListener(view1 -> {
            // Direct calling needs the phone permission. Without it, the permission is requested
            // with code 1387 and the popup closes without calling.
            if (EasyPermissions.hasPermissions(StateActivity.this, Status.callPhone)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // Uses the tel parameter captured by this lambda, not the field, so the number
                // matches the one shown in the popup.
                String phone = tel;
                Uri data = Uri.parse("tel:" + phone);//传入的是Uri类型，将String类型的电话号码通过Uri.parse()转化为Uri类型
                intent.setData(data);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(StateActivity.this, Status.callPhone, 1387);
                popupWindow.dismiss();
            }
        });
        tvCopy.setOnClickListener(view12 -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getMContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the shown number as plain text, then confirms with a toast and closes the
            // popup.
            cm.setText(tel);
            T.showShort(getMContext(), "复制成功");
            popupWindow.dismiss();
        });
        //跳转拨号界面
        tvAdd.setOnClickListener(view13 -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission. The popup stays open.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + tel);
            intent.setData(data);
            startActivity(intent);
        });
        llViewTel.setOnClickListener(view14 -> {
            popupWindow.dismiss();
        });
        // 底部“取消”文本， pop消失
        tvCancel.setOnClickListener(view13 -> {
            popupWindow.dismiss();
        });
    }

    /**
     * 取消订单  退款
     */
    public void cancelOrder(String number, String text) {
        // Posts the cancel request. refundReason is sent only when the reason is non-empty, so the
        // direct cancel from tips sends only the token and number.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);
        if (!TextUtils.isEmpty(text)) {
            map.put("refundReason", text);
        }
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/cancelToOrder.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------------" + result);
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch (codeModel.getMsg()) {
                    case 1:
                        System.out.println("-----------------=" + model.getJsonObject().getStatus());
                        // Success closes this screen. Failures show a toast and leave it open.
                        AppManager.finishActivity(StateActivity.class);
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -6:
                        T.showShort(getMContext(), codeModel.getInfo());
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

                L.e("取消订单", e.toString());  //方法名 ， 错误日志
            }
        });
    }

    /**
     * 查询会话id
     */
    public void sessionId() {
        // Looks up the chat session with the delivery user. On success ChatActivity receives the
        // session id, the rider's name from the last location response (empty if none has
        // arrived), and the user id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("userId", "" + model.getJsonObject().getUsertoorderdelivery().getUserId());
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkUsersession.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                SessionIdModel sessionIdModel = JSON.parseObject(result, SessionIdModel.class);
                switch (sessionIdModel.getMsg()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("sessionId", sessionIdModel.getSessionId() + "");
                        bundle.putString("OtherUserName", redesLocationModel != null ? redesLocationModel.getName() : ""); //用户名
                        bundle.putString("OtherUserId", model.getJsonObject().getUsertoorderdelivery().getUserId() + "");
                        startActivity(ChatActivity.class, bundle);
                        break;
                    case -3:
                        T.showShort(getMContext(), "查询会话id未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询会话id参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "查询会话id空数据 ");
                        break;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询会话id", e.toString());  //方法名 ， 错误日志
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here refreshes the order on every start, including after returning from the
        // payment, modify or chat screens.
        order();
    }
}
